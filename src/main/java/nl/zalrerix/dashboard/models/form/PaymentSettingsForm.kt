/*
 * Serializable payment settings form; the deposit percentage can be omitted from input and then
 * decodes as null.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class PaymentSettingsForm(
    val bookingPaymentPolicy: String,
    val bookingDepositPercentage: Int? = null,
    val employees: List<PaymentSettingsEmployeeForm>,
)
