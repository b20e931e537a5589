package nl.zalrerix.dashboard.ui.calendar

import kotlinx.b.v

/**
 * Every kind carries an employee; only bookings, private appointments and recurring bookings carry
 * times, each null by default.
 */
sealed interface ScheduleEntry {
    val employeeUuid: String
    data class Booking(override val employeeUuid: String, val startAt: v? = null) : ScheduleEntry
    data class PrivateAppointment(override val employeeUuid: String, val startAt: v? = null, val endAt: v? = null) : ScheduleEntry
    data class RecurringBooking(override val employeeUuid: String, val startAt: v? = null) : ScheduleEntry
    data class Holiday(override val employeeUuid: String) : ScheduleEntry
    data class RecurringBreak(override val employeeUuid: String) : ScheduleEntry
}
