/*
 * Models a holiday record decoded with kotlinx.serialization, with the JSON "id" key mapped to
 * holidayId. Start and end strings are parsed once at construction into transient LocalDateTime
 * values, which isFullDay reads.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nl.zalrerix.dashboard.config.LocaleDates

@Serializable
data class HolidayResource constructor(
    val uuid: String? = null,
    @SerialName("id")
    val holidayId: Int? = null,
    val employee: Employee? = null,
    val status: HolidayStatus,
    val startAt: String,
    val endAt: String,
    val description: String? = null,
) {
    @Serializable
    data class Employee(
        val uuid: String,
        val fullName: String,
    )

    @Transient
    val startTime: LocalDateTime? = LocaleDates.parseDate(startAt)
    @Transient
    val endTime: LocalDateTime? = LocaleDates.parseDate(endAt)
    val displayId: String
        get() = uuidOrHolidayId
    val uuidOrHolidayId: String
        get() = if (!uuid.isNullOrEmpty()) uuid else holidayId?.toString().orEmpty()
    val isFullDay: Boolean
        get() {
            // A null parsed time counts as a full day.
            val startTime = this.startTime ?: return true
            val endTime = this.endTime ?: return true
            val startIsMidnight = startTime.hour == 0 && startTime.minute == 0
            // An end of 23:59 or 00:00 counts as end of day, so 00:00 to 23:59 is full day, while
            // a 09:00 start is not.
            val endsAtEndOfDay = (endTime.hour == 23 && endTime.minute == 59) || (endTime.hour == 0 && endTime.minute == 0)
            return startIsMidnight && endsAtEndOfDay
        }
}
