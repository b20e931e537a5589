package nl.zalrerix.dashboard.platform

/** A decoded image, checked for transparency and encoded as PNG or JPEG; [release] frees it. */
interface DecodedImage {
    fun isAvailable(): Boolean

    fun isActive(): Boolean

    fun exportBytes(): ByteArray?

    /** Exported bytes at [scale]. */
    fun exportScaled(scale: Double): ByteArray?

    fun release()
}
