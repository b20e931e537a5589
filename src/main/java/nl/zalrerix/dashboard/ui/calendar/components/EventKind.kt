package nl.zalrerix.dashboard.ui.calendar.components

/** Soort agenda-item. */
enum class EventKind { Booking, Customer }
