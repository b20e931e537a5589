/*
 * Serializable request describing an address by its separate parts.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class AddressFieldsLookupRequest(
    val street: String,
    val houseNumber: String,
    val addition: String? = null,
    val city: String,
    val countryCode: String,
    val language: String,
)
