/*
 * A serializable employee schedule that pairs working hours for each weekday with recurring
 * breaks, each break having an id and string start and end times.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class EmployeeScheduleResource(
    val workingHours: List<WorkingHour>,
    val recurringBreaks: List<RecurringBreak>
) {
    /**
     * Start and end times default to null, so decoding accepts entries that omit them, such as
     * days off.
     */
    @Serializable
    data class WorkingHour(
        val dayOfWeek: Int,
        val isDayOff: Boolean,
        val startTime: String? = null,
        val endTime: String? = null,
    )

    @Serializable
    data class RecurringBreak(
        val id: Int,
        val dayOfWeek: Int,
        val startTime: String,
        val endTime: String,
    )
}
