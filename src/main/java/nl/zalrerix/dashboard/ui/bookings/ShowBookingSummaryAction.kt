/*
 * Click handler that first calls PlatformActions.track. It then selects the booking by storing a
 * BookingDetailRoute, built from the booking's uuid and effectivePrice, in the shared selected
 * state.
 */
package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.runtime.MutableState
import nl.zalrerix.dashboard.models.api.DashboardBookingListResource
import nl.zalrerix.dashboard.platform.PlatformActions

internal class ShowBookingSummaryAction(
    private val resource: DashboardBookingListResource,
    private val selected: MutableState<BookingDetailRoute?>,
) : () -> Unit {
    override fun invoke() {
        PlatformActions.track()
        selected.value = BookingDetailRoute(
            uuid = resource.uuid,
            finalPriceCents = resource.effectivePrice
        )
    }
}
