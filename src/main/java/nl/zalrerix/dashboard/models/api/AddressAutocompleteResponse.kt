/*
 * Carries autocomplete predictions; a missing field decodes to an empty list.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class AddressAutocompleteResponse(
    val predictions: List<AddressPrediction> = emptyList()
)
