package nl.zalrerix.dashboard.ui.calendar.components

/** Status badges on a calendar event card, in display order. */
enum class CalendarEventBadge {
    NoShow,
    UnconfirmedGuest,
    Paid,
}
