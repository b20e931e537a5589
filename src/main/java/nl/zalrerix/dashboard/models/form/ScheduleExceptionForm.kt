/*
 * Carries a schedule exception as serializable data: only date and isClosed are required, and
 * every other field defaults to null when absent from the input.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleExceptionForm(
    val date: String,
    val isClosed: Boolean,
    val startTime: String? = null,
    val endTime: String? = null,
    val description: String? = null,
    val cancelBookings: Boolean? = null,
    val employeeUuids: List<String>? = null,
    val mode: String? = null,
    val endDate: String? = null,
    val weekdays: List<Int>? = null,
)
