/*
 * Models the stages of a connection as a closed set of singleton states, plus a Failed case that
 * carries details, and decides which stages count as online.
 */
package nl.zalrerix.dashboard.managers

sealed class ConnectionState {
    data object Idle : ConnectionState() { override fun toString() = "Idle" }

    data object Collecting : ConnectionState() { override fun toString() = "Collecting" }

    data object TokenProviderSet : ConnectionState() { override fun toString() = "TokenProviderSet" }

    data object Discovering : ConnectionState() { override fun toString() = "Discovering" }

    data object Connecting : ConnectionState() { override fun toString() = "Connecting" }

    data object TermsPending : ConnectionState() { override fun toString() = "TermsPending" }

    data object Connected : ConnectionState() { override fun toString() = "Connected" }

    data object Disconnected : ConnectionState() { override fun toString() = "Disconnected" }

    /**
     * Failed is the only state that holds data, a message and a retry flag, so its toString is the
     * generated data-class form.
     */
    data class Failed(val failureMessage: String, val retryable: Boolean) : ConnectionState()

    data object Processing : ConnectionState() { override fun toString() = "Processing" }
    data object Succeeded : ConnectionState() { override fun toString() = "Succeeded" }

    /**
     * Only these four objects give true; every other state, including Failed, gives false.
     */
    fun isOnline(): Boolean = when (this) {
        TokenProviderSet, Discovering, Connecting, TermsPending -> true
        else -> false
    }
}
