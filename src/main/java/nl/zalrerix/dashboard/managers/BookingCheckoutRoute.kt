package nl.zalrerix.dashboard.managers

import kotlinx.datetime.LocalDate

/**
 *  The dashboard-scoped booking-checkout destination: the booking to open and
 *  its date.
 */
data class BookingCheckoutRoute(
    val bookingUuid: String,
    val date: LocalDate,
)
