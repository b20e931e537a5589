package nl.zalrerix.dashboard.managers

internal class RefreshInnerLambda(
    private val manager: OrderManager,
) {
    /**
     * Only calls loadDayCloseReport; RefreshLambda supplies the session wrapper around it.
     */
    suspend operator fun invoke() {
        manager.loadDayCloseReport()
    }
}
