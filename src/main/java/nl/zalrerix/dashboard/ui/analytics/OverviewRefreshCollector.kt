/*
 * Flow collector that ignores each emitted value and asks DashboardManager to schedule an overview
 * refresh once per emission.
 */
package nl.zalrerix.dashboard.ui.analytics

import kotlinx.coroutines.flow.FlowCollector
import nl.zalrerix.dashboard.managers.DashboardManager

private class OverviewRefreshCollector<T>(private val manager: DashboardManager) : FlowCollector<T> {
    override suspend fun emit(value: T) { manager.scheduleOverviewRefresh() }
}
