package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable
import nl.zalrerix.dashboard.models.serializers.StringOrIntSerializer

/**
 * Number decodes through StringOrIntSerializer (string or integer); a missing addition becomes null, while every other
 * field must be present.
 */
@Serializable
data class AddressLookupResponse(
    val placeId: String,
    val formattedAddress: String,
    val street: String,
    val city: String,
    val postalCode: String,
    @Serializable(with = StringOrIntSerializer::class)
    val number: String,
    val addition: String? = null,
    val province: String,
    val municipality: String,
    val countryCode: String,
    val lat: String,
    val long: String
)
