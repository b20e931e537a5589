/*
 * Serializable share of a refund: one POS payment's UUID and an integer amount.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class PosRefundAllocationForm(
    val posPaymentUuid: String,
    val amount: Int,
)
