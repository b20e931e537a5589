/*
 * Six navigation choices; declaration order fixes ordinals, Mode 0 through Interval 5.
 */
package nl.zalrerix.dashboard.ui.calendar

internal enum class CalendarNavigation {
    Mode,
    Previous,
    Date,
    Next,
    Today,
    Interval,
}
