/*
 * A sealed hierarchy of schedule entry kinds, so a when over ScheduleEntry is exhaustive; every
 * kind carries employeeUuid, and only three carry optional times.
 */
package nl.zalrerix.dashboard.ui.calendar

import kotlinx.datetime.LocalDateTime

sealed interface ScheduleEntry {
    val employeeUuid: String
    data class Booking(override val employeeUuid: String, val startAt: LocalDateTime? = null) : ScheduleEntry
    /**
     * Both times default to null, and no order between them is checked here.
     */
    data class PrivateAppointment(override val employeeUuid: String, val startAt: LocalDateTime? = null, val endAt: LocalDateTime? = null) : ScheduleEntry
    data class RecurringBooking(override val employeeUuid: String, val startAt: LocalDateTime? = null) : ScheduleEntry
    data class Holiday(override val employeeUuid: String) : ScheduleEntry
    data class RecurringBreak(override val employeeUuid: String) : ScheduleEntry
}
