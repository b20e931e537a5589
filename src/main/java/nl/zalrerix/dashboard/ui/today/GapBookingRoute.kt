package nl.zalrerix.dashboard.ui.today

import kotlinx.datetime.LocalDateTime

/** A route to a new booking for [employeeUuid] starting at [start]. */
internal data class GapBookingRoute(val employeeUuid: String, val start: LocalDateTime) {
    /** Key built from the employee uuid and the start time. */
    fun toKey(): String = "$employeeUuid-$start"
}
