/*
 * Runs the day-close report load inside manager.runInSession by delegating to RefreshInnerLambda.
 */
package nl.zalrerix.dashboard.managers

internal class RefreshLambda(
    private val manager: OrderManager,
) {
    suspend operator fun invoke() {
        manager.runInSession {
            RefreshInnerLambda(manager).invoke()
        }
    }
}
