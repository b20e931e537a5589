/*
 * Serializable form in which every nullable field defaults to null, so the input may omit any of
 * them.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePosOrderForm(
    val customerUuid: String? = null,
    val discount: Int? = null,
    val receiptEmail: String? = null
)
