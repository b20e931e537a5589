/*
 * Pairs a BookingPrefill with an allowsViewAction flag that defaults to true.
 */
package nl.zalrerix.dashboard.ui.calendar.components

data class BookingPrefillRoute(
    val prefill: BookingPrefill,
    val allowsViewAction: Boolean = true,
)
