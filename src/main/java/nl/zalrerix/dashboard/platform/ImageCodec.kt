package nl.zalrerix.dashboard.platform

/**
 * Platform image decoder used by [ImagePreparer].
 */
interface ImageCodec {
    /**
     * Reads format, dimensions and frame count of [bytes].
     */
    fun probe(bytes: ByteArray): ImageMetadata?

    /**
     * Decodes [bytes] scaled so the longest edge is at most [maxSize].
     * The caller must [DecodedImage.release] the result when done.
     */
    fun decodeScaled(bytes: ByteArray, maxSize: Int): DecodedImage?
}
