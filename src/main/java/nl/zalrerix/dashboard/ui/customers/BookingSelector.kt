package nl.zalrerix.dashboard.ui.customers

import androidx.compose.d.aB
import nl.zalrerix.dashboard.models.api.CustomerBookingHistoryResource
import nl.zalrerix.dashboard.platform.PlatformActions

class BookingSelector(
    private val resource: CustomerBookingHistoryResource,
    private val selection: aB<BookingHistoryDetailRoute?>
) : () -> Unit {
    /**
     * onSelection runs before the new route is set. Of resource, the route keeps only bookingUuid
     * and finalPriceCents.
     */
    fun selectBooking() {
        PlatformActions.onSelection()
        setSelectedBooking(
            this.selection,
            BookingHistoryDetailRoute(
                this.resource.bookingUuid,
                this.resource.finalPriceCents
            )
        )
    }

    override fun invoke() {
        selectBooking()
    }
}
