/*
 * Internal accessibility hooks with no state: isRunning returns a constant and announce ignores
 * its argument, so either can be called at any time.
 */
package nl.zalrerix.dashboard.platform

internal object ScreenReader {
    /**
     * Whether a screen reader is running; always `false` here.
     */
    fun isRunning(): Boolean {
        return false
    }

    /**
     * Would have a screen reader announce [message]; here it is discarded, nothing is logged or sent.
     */
    fun announce(message: String) {
    }
}
