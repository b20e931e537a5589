/*
 * Wraps OrderManager.loadOrders as a suspend action that only delegates to it.
 */
package nl.zalrerix.dashboard.managers

internal class ManagerRefreshAction(private val outer: OrderManager) {
    suspend fun runSuspend() {
        outer.loadOrders()
    }
}
