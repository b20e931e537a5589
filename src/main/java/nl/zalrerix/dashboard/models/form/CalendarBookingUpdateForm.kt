/*
 * Holds the data for updating a calendar booking, serializable via kotlinx.serialization.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

/**
 * The last four fields default to null, so they may be absent from decoded input.
 */
@Serializable
data class CalendarBookingUpdateForm(
    val customerUuid: String,
    val treatmentUuids: List<String>,
    val treatmentUuid: String,
    val startAt: String,
    val addOnUuids: List<String>? = null,
    val allowOverlap: Boolean? = null,
    val customDuration: Int? = null,
    val customPrice: Int? = null
)
