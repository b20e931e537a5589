/*
 * Serializable container pairing a list of customers with a list of treatments, decoded and
 * encoded through kotlinx.serialization; each treatment can hold nested add-ons and category
 * details.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class CalendarBookingEditMetadataResource(
    val customers: List<Customer>,
    val treatments: List<Treatment>,
) {
    /**
     * email and phoneNumber default to null, so input without those keys still decodes, while uuid
     * and name must be present.
     */
    @Serializable
    data class Customer(
        val uuid: String,
        val name: String,
        val email: String? = null,
        val phoneNumber: String? = null,
    )

    /**
     * Treatment uses TreatmentSerializer rather than the generated serializer, so that class alone
     * sets its wire format.
     */
    @Serializable(with = TreatmentSerializer::class)
    data class Treatment(
        val uuid: String,
        val name: String,
        val duration: Int,
        val price: Int,
        val addOns: List<AddOn>?,
        val categoryUuid: String?,
        val categoryName: String?,
        val hasCategoryFields: Boolean,
    )

    /**
     * No field has a default, so each must be present when decoding.
     */
    @Serializable
    data class AddOn(
        val uuid: String,
        val name: String,
        val duration: Int,
        val price: Int,
    )
}
