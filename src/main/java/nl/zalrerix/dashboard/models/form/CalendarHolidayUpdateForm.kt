/*
 * Holds a holiday's start and end times, as strings, for a calendar holiday update.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class CalendarHolidayUpdateForm(
    val startAt: String,
    val endAt: String
)
