package nl.zalrerix.dashboard.platform

internal object PlatformHooks {
    /**
     * Always `false` here.
     */
    fun isEnabled(): Boolean {
        return false
    }

    /**
     * Discards the message; nothing is logged or sent.
     */
    fun report(message: String) {
    }
}
