package nl.zalrerix.dashboard.ui.bookings

/**
 * It names which end of a range is meant (the booking filter bar's period).
 */
internal enum class RangeEdge { Start, End }
