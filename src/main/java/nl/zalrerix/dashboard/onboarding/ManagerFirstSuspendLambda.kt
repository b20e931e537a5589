/*
 * Suspending scope extension that asks the dashboard data manager to load employees.
 */
package nl.zalrerix.dashboard.onboarding

import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.DashboardDataManager

private suspend inline fun CoroutineScope.runSuspend(manager: DashboardDataManager) {
    manager.loadEmployees()
}
