/*
 * Carries a booking's uuid and its final price in cents, which may be null.
 */
package nl.zalrerix.dashboard.ui.bookings

data class BookingDetailRoute(
    val uuid: String,
    val finalPriceCents: Int?
)
