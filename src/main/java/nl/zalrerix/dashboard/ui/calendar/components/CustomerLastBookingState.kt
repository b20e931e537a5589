/*
 * Records the outcome of loading a customer's last booking, keeping a failed load apart from a
 * load that found no booking.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import nl.zalrerix.dashboard.models.api.CustomerStatsResource

sealed interface CustomerLastBookingState {
    /**
     * Both Failed and Loaded(null) report null here, so callers that need to tell them apart must
     * check the type.
     */
    val lastBooking: CustomerStatsResource.LastBooking?

    data object Failed : CustomerLastBookingState {
        override val lastBooking: CustomerStatsResource.LastBooking? = null
    }

    data class Loaded(override val lastBooking: CustomerStatsResource.LastBooking?) : CustomerLastBookingState
}
