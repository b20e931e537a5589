/*
 * Serializable form with a date and new start and end times, all required.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class CalendarRecurringBreakRescheduleForDateForm(
    val date: String,
    val newStartTime: String,
    val newEndTime: String
)
