/*
 * Serializable receipt form whose email can be omitted, then decoding as null.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class PosReceiptForm(
    val email: String? = null,
)
