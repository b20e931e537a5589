package nl.zalrerix.dashboard.ui.customers

import androidx.compose.runtime.MutableState
import nl.zalrerix.dashboard.models.api.CustomerBookingHistoryResource
import nl.zalrerix.dashboard.platform.PlatformActions

internal class BookingSelector(
    private val resource: CustomerBookingHistoryResource,
    private val selection: MutableState<BookingHistoryDetailRoute?>
) : () -> Unit {
    /**
     * The selection feedback runs before the new route is set. Of resource, the route keeps only
     * its uuid and final price.
     */
    fun selectBooking() {
        PlatformActions.select()
        setSelectedBooking(
            this.selection,
            BookingHistoryDetailRoute(
                this.resource.uuid,
                this.resource.finalPrice
            )
        )
    }

    override fun invoke() {
        selectBooking()
    }
}

private fun setSelectedBooking(state: MutableState<BookingHistoryDetailRoute?>, value: BookingHistoryDetailRoute?) {
    state.value = value
}
