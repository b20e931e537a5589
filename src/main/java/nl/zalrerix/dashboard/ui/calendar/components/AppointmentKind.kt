/*
 * Lists the kinds of appointment quick create can make, including Booking, which Enter picks.
 */
package nl.zalrerix.dashboard.ui.calendar.components

enum class AppointmentKind {
    Booking,
    PrivateAppointment,
    RecurringBooking,
}
