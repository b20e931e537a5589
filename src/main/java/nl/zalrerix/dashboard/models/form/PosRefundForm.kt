/*
 * Serializable refund request: an idempotency key, a list of per-payment allocations, and an
 * optional receipt email that defaults to null.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class PosRefundForm(
    val idempotencyKey: String,
    val refunds: List<PosRefundAllocationForm>,
    val receiptEmail: String? = null,
)
