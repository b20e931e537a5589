package nl.zalrerix.dashboard.platform

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Tiny in-process event bus: [eventFlow] replays the last event; [resetCache] clears the replayed state.
 */
object EventHub {
    /**
     * New subscribers get the latest event. Up to four more are buffered for slow collectors
     * before emit suspends.
     */
    private val events = MutableSharedFlow<String>(replay = 1, extraBufferCapacity = 4)
    val eventFlow: SharedFlow<String> = events

    /**
     * Only new subscribers are affected. Events already buffered for existing collectors stay.
     */
    fun resetCache() = events.resetReplayCache()
}
