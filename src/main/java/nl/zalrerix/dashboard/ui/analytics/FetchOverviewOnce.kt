/*
 * Suspends on a single DashboardManager.fetchOverview call, adding nothing around it.
 */
package nl.zalrerix.dashboard.ui.analytics

import nl.zalrerix.dashboard.managers.DashboardManager

private suspend fun fetchOverviewOnce(manager: DashboardManager) {
    manager.fetchOverview()
}
