/*
 * Serializable input for moving a booking: startAt is required, while allowOverlap may be omitted.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class CalendarBookingRescheduleForm(
    val startAt: String,
    val allowOverlap: Boolean? = null,
)
