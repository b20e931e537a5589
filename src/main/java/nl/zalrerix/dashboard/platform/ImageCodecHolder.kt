package nl.zalrerix.dashboard.platform

/**
 * Fixed at initialisation; use prepareImageSync to run with a different codec.
 */
object ImageCodecHolder {
    /**
     * The codec used by [ImagePreparer.prepareImage].
     */
    val codec: ImageCodec = SkiaImageDecoder
}
