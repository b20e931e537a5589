package nl.zalrerix.dashboard.platform

/** Host capabilities implemented per platform. */
interface PlatformBridge {
    fun isAvailable(): Boolean

    fun isActive(): Boolean

    fun exportBytes(): ByteArray?

    /** Exported bytes at [scale]. */
    fun exportScaled(scale: Double): ByteArray?

    fun release()
}
