/*
 * Serializable address lookup request; only countryCode is optional and defaults to null.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class AddressAutocompleteRequest(
    val query: String,
    val sessionToken: String,
    val countryCode: String? = null,
    val language: String
)
