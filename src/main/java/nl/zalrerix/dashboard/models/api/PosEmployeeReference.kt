/*
 * Identifies an employee by uuid and full name, as a serializable value.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class PosEmployeeReference(
    val uuid: String,
    val fullName: String,
)
