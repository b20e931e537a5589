/*
 * Holds the data needed to create a calendar booking, serializable with kotlinx.serialization.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

/**
 * Nullable properties default to null, so decoding accepts them when absent; the other five are
 * required.
 */
@Serializable
data class CalendarBookingCreateForm(
    val employeeUuid: String,
    val customerUuid: String,
    val treatmentUuids: List<String>,
    val treatmentUuid: String,
    val startAt: String,
    val addOnUuids: List<String>? = null,
    val allowOverlap: Boolean? = null,
    val customDuration: Int? = null,
    val customPrice: Int? = null,
    val comment: String? = null,
)
