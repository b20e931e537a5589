/*
 * Holds a list of employee UUID strings that kotlinx.serialization can encode and decode.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class ReorderEmployeesForm(val uuids: List<String>)
