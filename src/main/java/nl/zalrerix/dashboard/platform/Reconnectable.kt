package nl.zalrerix.dashboard.platform

/**
 * Reconnect contract for owners of a connection.
 */
internal interface Reconnectable {
    /**
     * Tears down and reinitializes the connection state.
     */
    suspend fun reconnect()

    /**
     * Default is a no-op, so implementers override it only when they need it.
     */
    fun onDisconnect() {
    }

    /**
     * Runs [reconnect] by default.
     */
    suspend fun awaitReconnect() {
        reconnect()
    }

    /**
     * Returns a session-scoped credential, or null when none is available.
     */
    suspend fun fetchSessionToken(): String? {
        // Default null means callers must handle a missing token.
        return null
    }
}
