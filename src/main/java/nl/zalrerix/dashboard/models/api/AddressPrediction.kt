/*
 * Carries one address suggestion as four strings for kotlinx.serialization.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding needs all four present.
 */
@Serializable
data class AddressPrediction(
    val placeId: String,
    val description: String,
    val mainText: String,
    val secondaryText: String
)
