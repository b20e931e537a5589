/*
 * Serializable form carrying a location update: street, house number, postal code and city are
 * required, and the other optional fields default to null.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * The opt-in is needed because EncodeDefault on countryCode is experimental API, which the
 * compiler would otherwise flag.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class LocationUpdateForm(
    val street: String,
    val houseNumber: String,
    val addition: String? = null,
    val postalCode: String,
    val city: String,
    // Always written, even when it holds the default value
    @EncodeDefault
    val countryCode: String = "NL",
    val placeId: String? = null,
    val sessionToken: String? = null,
    val keepCoordinates: Boolean? = null,
    val language: String? = null,
)
