/*
 * Holds input for a new treatment. Each include flag makes the serializer write its paired field
 * even when that field is null. Without the flag, description and category are sent only when
 * non-null, and payment policy and deposit percentage are not sent.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable
import nl.zalrerix.dashboard.models.api.TreatmentPaymentPolicy

@Serializable(with = CreateTreatmentFormSerializer::class)
data class CreateTreatmentForm(
    val name: String,
    val description: String? = null,
    val price: Int,
    val duration: Int,
    val treatmentCategoryUuid: String? = null,
    val includeDescription: Boolean = false,
    val includeTreatmentCategory: Boolean = false,
    val parentTreatmentUuid: String? = null,
    val includePaymentPolicy: Boolean = false,
    val paymentPolicy: TreatmentPaymentPolicy? = null,
    val includeDepositPercentage: Boolean = false,
    val depositPercentage: Int? = null,
)
