/*
 * Holds optional click handlers for the KPI tiles and hands out the one for a given KpiType, or
 * null when it was not supplied.
 */
package nl.zalrerix.dashboard.ui.today

data class TodayKPIActions(
    val onOpenAgenda: (() -> Unit)? = null,
    val onOpenBookings: (() -> Unit)? = null,
    val onOpenUnconfirmed: (() -> Unit)? = null,
    val onOpenCanceled: (() -> Unit)? = null,
) {
    /**
     * The when is exhaustive, so a new KpiType entry fails to compile until it is mapped here.
     */
    fun actionFor(kpi: KpiType): (() -> Unit)? =
        when (kpi) {
            KpiType.Bookings -> onOpenAgenda
            KpiType.ExpectedRevenue -> onOpenBookings
            KpiType.Unconfirmed -> onOpenUnconfirmed
            KpiType.Canceled -> onOpenCanceled
        }
}
