package nl.zalrerix.dashboard.ui.calendar.components

/**
 * Route to the booking's treatment picker for the entry at [index].
 */
data class BookingTreatmentPickerRoute(val index: Int)
