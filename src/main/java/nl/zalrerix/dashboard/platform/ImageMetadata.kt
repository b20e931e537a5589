package nl.zalrerix.dashboard.platform

/**
 * What [ImageCodec.probe] reads without decoding: size, EXIF orientation (1..8), format and frame count.
 */
data class ImageMetadata(
    val width: Int,
    val height: Int,
    val orientation: Int,
    val format: ImageFormat,
    val frameCount: Int,
)
