package nl.zalrerix.dashboard.platform

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Process-wide bus of "the data is stale, re-pull it" signals.
 */
internal object RefreshBus {
    /**
     * Emits a refresh signal without suspending; a full buffer drops it.
     */
    fun refresh() {
        mutableRefreshEvents.tryEmit(Unit)
    }

    /**
     * Buffer of one: with a slow collector, one signal queues and later ones are dropped.
     */
    private val mutableRefreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Read-only view of the refresh signals. */
    val refreshEvents: SharedFlow<Unit> = mutableRefreshEvents
}
