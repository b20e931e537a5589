/*
 * Wraps SyncInnerLambda's order load in manager.runInSession so it runs inside that session.
 */
package nl.zalrerix.dashboard.managers

internal class SyncLambda(
    private val manager: OrderManager,
) {
    suspend operator fun invoke() {
        manager.runInSession {
            SyncInnerLambda(manager).invoke()
        }
    }
}
