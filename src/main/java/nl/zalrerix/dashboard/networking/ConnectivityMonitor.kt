package nl.zalrerix.dashboard.networking

import kotlin.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Device connectivity, polled from [isNetworkAvailable] on a background
 * thread or set manually via [apply].
 */
class ConnectivityMonitor @Suppress("unused") constructor(observesSystem: Boolean = true) {
    /**
     * Starts connected, so awaitConnected returns at once until a poll reports otherwise.
     */
    private val state = MutableStateFlow(true)

    val connectivity: StateFlow<Boolean> = state.asStateFlow()

    init {
        // A failure to start the poller leaves the monitor manually driven.
        if (observesSystem) runCatching { startMonitor(this::apply) }
    }

    fun apply(connected: Boolean) {
        state.value = connected
    }

    /**
     * Suspends until connectivity is true; returns `false` if [timeout] elapses
     * first.
     */
    suspend fun awaitConnected(timeout: Duration): Boolean {
        if (state.value) return true
        // A zero or negative timeout checks once and never suspends.
        if (timeout <= Duration.ZERO) return false
        // A timeout yields null, which becomes false. first resumes on the first true value.
        return withTimeoutOrNull(timeout) { state.first { it } } ?: false
    }

    companion object {
        /** Shared monitor, created lazily on first use. */
        val instance: ConnectivityMonitor by lazy { ConnectivityMonitor() }
    }
}
