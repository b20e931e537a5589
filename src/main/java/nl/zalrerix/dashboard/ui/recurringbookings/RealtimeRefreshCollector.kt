/*
 * Collects a realtime event flow, passing each event through RefreshEventFilter and starting a
 * refresh only when the event matches. The refresh job state, scope and manager are held here and
 * handed to startRefreshJob unchanged.
 */
package nl.zalrerix.dashboard.ui.recurringbookings

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import nl.zalrerix.dashboard.managers.RecurringBookingManager
import nl.zalrerix.dashboard.platform.RealtimeEvent
import nl.zalrerix.dashboard.platform.RefreshEventFilter

/**
 * Collects realtime events and starts a refresh only for refresh-worthy events.
 */
internal class RealtimeRefreshCollector(
    private val refreshJob: MutableState<Job?>,
    private val scope: CoroutineScope,
    private val manager: RecurringBookingManager,
) : FlowCollector<RealtimeEvent> {
    /**
     * @param realtimeEvent The incoming realtime event.
     */
    override suspend fun emit(realtimeEvent: RealtimeEvent) {
        // Events that do not match are dropped without any effect.
        if (RefreshEventFilter.isRefreshEvent(realtimeEvent)) {
            startRefreshJob(refreshJob, scope, manager)
        }
    }
}

