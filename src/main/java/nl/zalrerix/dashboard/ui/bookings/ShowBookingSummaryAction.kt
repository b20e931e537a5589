package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.runtime.MutableState
import nl.zalrerix.dashboard.models.api.DashboardBookingListResource
import nl.zalrerix.dashboard.platform.PlatformActions

private class ShowBookingSummaryAction(
    private val resource: DashboardBookingListResource,
    private val selected: MutableState<PortfolioItem?>,
) : () -> Unit {
    override fun invoke() {
        // Tracking runs on every click, before the selection changes.
        PlatformActions.AnalyticsTracker.track()
        // Replaces any earlier selection with this booking's id and effective price.
        selected.value = PortfolioItem(
            bookingUUID = resource.getUuid(),
            bookingTotalPrice = resource.getEffectivePrice()
        )
    }
}
