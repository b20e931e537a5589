/*
 * Holds a tip amount as an Int, with an optional employee UUID defaulting to null.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePosTipForm(
    val amount: Int,
    val employeeUuid: String? = null
)
