package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable
import nl.zalrerix.dashboard.models.serialization.HouseNumberSerializer

/**
 * Number decodes through HouseNumberSerializer; a missing addition becomes null, while every other
 * field must be present.
 */
@Serializable
data class AddressLookupResponse(
    val placeId: String,
    val formattedAddress: String,
    val street: String,
    val city: String,
    val postalCode: String,
    @Serializable(with = HouseNumberSerializer::class)
    val number: String,
    val addition: String? = null,
    val province: String,
    val municipality: String,
    val countryCode: String,
    val lat: String,
    val long: String
)
