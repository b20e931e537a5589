package nl.zalrerix.dashboard.ui.bookings

/**
 * Private to this file. It names which end of a range is meant.
 */
private enum class RangeEdge { Start, End }
