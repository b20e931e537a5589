/*
 * Serializable point-of-sale order line form in which quantity and discount must be present, while
 * the references, name, unit amount and recipient email can be omitted and then default to null.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class PosOrderLineForm(
    val type: String,
    val bookingUuid: String? = null,
    val treatmentUuid: String? = null,
    val productUuid: String? = null,
    val employeeUuid: String? = null,
    val name: String? = null,
    val unitAmount: Int? = null,
    val quantity: Int,
    val discountAmount: Int,
    val recipientEmail: String? = null,
)
