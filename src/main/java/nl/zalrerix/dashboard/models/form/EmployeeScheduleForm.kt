/*
 * Serializable nested payload that maps string day keys to entries, each holding a day-off flag
 * and a list of start/end time slots.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class EmployeeScheduleForm(
    val days: Map<String, DayEntry>,
) {
    @Serializable
    data class DayEntry(
        val isDayOff: Boolean,
        val slots: List<TimeSlot>,
    )

    /**
     * Times are kept as unparsed strings, and nothing here checks that start comes before end.
     */
    @Serializable
    data class TimeSlot(
        val startTime: String,
        val endTime: String,
    )
}
