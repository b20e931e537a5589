/*
 * Serializable form setting whether the employee with the given UUID may issue refunds.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class PaymentSettingsEmployeeForm(
    val employeeUuid: String,
    val canRefund: Boolean
)
