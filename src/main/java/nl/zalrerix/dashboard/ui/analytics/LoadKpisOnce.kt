/*
 * Suspends on one DashboardManager.loadKpis call with no extra handling.
 */
package nl.zalrerix.dashboard.ui.analytics

import nl.zalrerix.dashboard.managers.DashboardManager

private suspend fun loadKpisOnce(manager: DashboardManager) {
    manager.loadKpis()
}
