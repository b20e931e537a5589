package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits [delayMillis] (at least zero), clears the delayed job, then syncs
 * the day's events if an employee is still selected.
 */
internal class DelayedRefresh(
    private val delayMillis: Long,
    private val manager: AgendaManager
) {

    suspend fun CoroutineScope.invokeRefresh() {
        // A negative delay, e.g. -500, becomes 0 and refreshes at once.
        delay(delayMillis.coerceAtLeast(0L))
        // Cleared before the uuid check, so the job is reset even when no refresh follows.
        manager.widgetDelayJob = null
        if (manager.selectedEmployee.value?.uuid == null) return
        manager.launchRefresh()
    }
}
