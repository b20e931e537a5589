/*
 * Serializable form holding the text body of a calendar booking comment.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class CalendarBookingCommentForm(
    val body: String,
)
