/*
 * Waits delayMillis and then fetches the overview; cancelling the coroutine during the wait means
 * the fetch never runs.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.delay

internal class DelayedRefreshAction(
    private val delayMillis: Long,
    private val manager: DashboardManager,
) {
    suspend operator fun invoke() {
        delay(delayMillis)
        manager.fetchOverview()
    }
}
