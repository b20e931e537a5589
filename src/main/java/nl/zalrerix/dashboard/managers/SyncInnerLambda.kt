/*
 * Loads orders through the manager and adds no session wrapper of its own.
 */
package nl.zalrerix.dashboard.managers

internal class SyncInnerLambda(
    private val manager: OrderManager,
) {
    suspend operator fun invoke() {
        manager.loadOrders()
    }
}
