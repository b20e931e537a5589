/*
 * Declares three plain badge kinds, with no fields or behaviour of their own.
 */
package nl.zalrerix.dashboard.ui.calendar.components

/**
 * Status badges on a calendar event card, in display order. Entries keep declaration order, which
 * fixes their ordinals.
 */
enum class CalendarEventBadge {
    NoShow,
    UnconfirmedGuest,
    Paid,
}
