package nl.zalrerix.dashboard.ui.recurringbookings

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.managers.RecurringBookingManager
import nl.zalrerix.dashboard.platform.RealtimeEvent
import nl.zalrerix.dashboard.platform.RefreshEventFilter

/**
 * Collects platform events and triggers a refresh only for refresh-worthy events.
 */
internal class PlatformStateCollector(
    private val callback: MutableState<Job?>,
    private val scope: CoroutineScope,
    private val manager: RecurringBookingManager,
) : FlowCollector<RealtimeEvent> {
    /**
     * @param realtimeEvent The incoming realtime event.
     */
    override suspend fun emit(realtimeEvent: RealtimeEvent) {
        // Events that fail the filter are dropped without starting a refresh.
        if (RefreshEventFilter.isRefreshEvent(realtimeEvent)) {
            // Each refresh-worthy event passes the shared MutableState<Job?> to startRefreshJob.
            startRefreshJob(callback, scope, manager)
        }
    }
}

// Debounces like the screen's scheduleRefresh: the pending job is cancelled and the fetch starts
// 800 ms after the last event.
private fun startRefreshJob(job: MutableState<Job?>, scope: CoroutineScope, manager: RecurringBookingManager) {
    job.value?.cancel()
    job.value = scope.launch {
        delay(800L)
        manager.fetchBookings()
    }
}
