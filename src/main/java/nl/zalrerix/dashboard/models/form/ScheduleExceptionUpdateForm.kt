/*
 * Serializable form updating one date's exception; times, description and cancelBookings default
 * to null when omitted.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleExceptionUpdateForm(
    val date: String,
    val isClosed: Boolean,
    val startTime: String? = null,
    val endTime: String? = null,
    val description: String? = null,
    val cancelBookings: Boolean? = null,
)
