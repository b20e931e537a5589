/*
 * Serializable record of one employee's identifier, name and refund permission.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class PaymentSettingsEmployeeResource(
    val employeeUuid: String,
    val fullName: String,
    val canRefund: Boolean,
)
