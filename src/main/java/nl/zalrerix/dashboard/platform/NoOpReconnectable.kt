/*
 * Reconnectable whose reconnects return at once and which never supplies a session token.
 */
package nl.zalrerix.dashboard.platform

/**
 * No-op [Reconnectable].
 */
internal object NoOpReconnectable : Reconnectable {
    override suspend fun reconnect() = Unit

    override suspend fun awaitReconnect() = Unit

    override suspend fun fetchSessionToken(): String? = null
}
