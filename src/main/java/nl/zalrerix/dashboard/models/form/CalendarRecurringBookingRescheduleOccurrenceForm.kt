/*
 * Serializable form with an original date and new start and end times; newDate may be omitted and
 * defaults to null.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class CalendarRecurringBookingRescheduleOccurrenceForm(
    val originalDate: String,
    val newStartTime: String,
    val newEndTime: String,
    val newDate: String? = null
)
