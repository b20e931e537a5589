package nl.zalrerix.dashboard.managers

private class RefreshInnerLambda(
    private val manager: OrderManager,
) {
    /**
     * Only calls refreshDayClose; RefreshLambda supplies the session wrapper around it.
     */
    suspend operator fun invoke() {
        manager.refreshDayClose()
    }
}
