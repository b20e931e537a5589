/*
 * Serializable lookup request by place and session token; no field has a default.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class AddressLookupRequest(
    val placeId: String,
    val sessionToken: String,
    val language: String
)
