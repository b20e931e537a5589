package nl.zalrerix.dashboard.platform

/**
 * Receives the new state whenever it changes.
 */
fun interface ChangeListener {
    /**
     * fun interface, so callers can pass a lambda.
     */
    fun onStateChanged(active: Boolean)
}
