/*
 * Carries an address plus its coordinates as a kotlinx-serializable value type.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any key still decodes; coordinates stay
 * strings.
 */
@Serializable
data class LocationResource(
    val street: String? = null,
    val number: String? = null,
    val addition: String? = null,
    val postalCode: String? = null,
    val city: String? = null,
    val municipality: String? = null,
    val province: String? = null,
    val long: String? = null,
    val lat: String? = null,
    val countryCode: String? = null,
)
