/*
 * Serializable tip amount for one employee, whose uuid and name may be missing and then default to
 * null.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class PosEmployeeTipReport(
    val employeeUuid: String? = null,
    val employeeName: String? = null,
    val amount: Int,
)
