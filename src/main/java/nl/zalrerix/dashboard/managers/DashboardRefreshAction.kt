/*
 * Forwards every suspend invocation to the held manager's refreshEmployeesIfEmpty and keeps no
 * state of its own.
 */
package nl.zalrerix.dashboard.managers

internal class DashboardRefreshAction(
    private val manager: DashboardManager,
) {
    suspend operator fun invoke() {
        manager.refreshEmployeesIfEmpty()
    }
}
