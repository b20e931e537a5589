/*
 * Contract for an in-memory decoded image: query alpha and transparency, encode to PNG or JPEG
 * bytes, then call release.
 */
package nl.zalrerix.dashboard.platform

/** A decoded image, checked for transparency and encoded as PNG or JPEG; [release] frees it. */
interface DecodedImage {
    fun hasAlphaChannel(): Boolean

    fun hasTransparentPixels(): Boolean

    fun encodePng(): ByteArray?

    /** JPEG bytes at [quality], a fraction (0.85 is quality 85). */
    fun encodeJpeg(quality: Double): ByteArray?

    fun release()
}
