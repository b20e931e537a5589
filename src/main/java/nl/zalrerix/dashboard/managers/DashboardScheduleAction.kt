/*
 * Holds one Instant fixed at construction and hands that same value to refreshOverviewIfStale each
 * time it is invoked.
 */
package nl.zalrerix.dashboard.managers

import kotlin.time.Instant

internal class DashboardScheduleAction(
    private val manager: DashboardManager,
    private val instant: Instant,
) {
    suspend operator fun invoke() {
        manager.refreshOverviewIfStale(instant)
    }
}
