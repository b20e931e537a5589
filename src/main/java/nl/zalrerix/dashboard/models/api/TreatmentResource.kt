/*
 * Describes a treatment exchanged through kotlinx.serialization; addOns reuse this type, so
 * treatments can nest.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

/**
 * Fields defaulting to null may be absent from input; the rest must be present or decoding fails.
 */
@Serializable
data class TreatmentResource(
    val uuid: String,
    val name: String,
    val description: String? = null,
    val price: Int,
    val duration: Int,
    val prettyPrice: String,
    val prettyDuration: String,
    val orderColumn: Int? = null,
    val category: TreatmentCategoryResource? = null,
    val addOns: List<TreatmentResource>? = null,
    val paymentPolicy: TreatmentPaymentPolicy? = null,
    val effectivePaymentPolicy: TreatmentPaymentPolicy? = null,
    val depositPercentage: Int? = null,
    val effectiveDepositPercentage: Int? = null,
)
