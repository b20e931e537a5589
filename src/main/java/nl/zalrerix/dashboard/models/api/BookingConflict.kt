/*
 * Serializable booking record where only uuid is required; missing fields default to null.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class BookingConflict(
    val uuid: String,
    val startAt: String? = null,
    val duration: Int? = null,
    val customerName: String? = null,
)
