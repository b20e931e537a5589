/*
 * Overloads rememberRefreshLambda by parameter type: this block reloads employees through the
 * dashboard data manager and ignores its coroutine scope.
 */
package nl.zalrerix.dashboard.ui.company

import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.DashboardDataManager

internal fun rememberRefreshLambda(
    dashboardDataManager: DashboardDataManager,
): suspend CoroutineScope.() -> Unit = object : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dashboardDataManager.loadEmployees()
    }
}
