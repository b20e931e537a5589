/*
 * Suspends for the given milliseconds, then reloads yearly data through DashboardManager.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.delay

internal suspend fun runDelayedRefresh(delay: Long, manager: DashboardManager) {
    delay(delay)
    manager.loadYearly()
}
