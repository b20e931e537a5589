/*
 * Serializable customer image record: id and url are required, while missing optional fields
 * deserialize to null.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class CustomerImageResource(
    val id: Int,
    val url: String,
    val thumbnailUrl: String? = null,
    val description: String? = null,
    val order: Int? = null,
    val booking: CustomerDossierBookingReference? = null,
)
