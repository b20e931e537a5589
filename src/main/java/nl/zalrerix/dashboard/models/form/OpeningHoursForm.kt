/*
 * Serializable opening-hours form mapping each day key to an enabled flag and time slots; confirm
 * defaults to null, so input may omit it.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class OpeningHoursForm(
    val days: Map<String, DayEntry>,
    val confirm: Boolean? = null
) {
    @Serializable
    data class DayEntry(
        val enabled: Boolean,
        val slots: List<TimeSlot>
    )

    /**
     * Times stay plain strings; nothing here checks their format or order.
     */
    @Serializable
    data class TimeSlot(
        val startTime: String,
        val endTime: String
    )
}
