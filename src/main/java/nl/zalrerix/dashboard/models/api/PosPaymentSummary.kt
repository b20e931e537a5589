/*
 * Summarizes the refund payments of a POS order that belong to one operation key. It checks them
 * against the expected amount per transaction and derives status flags from them.
 */
package nl.zalrerix.dashboard.models.api

class PosPaymentSummary(
    order: PosOrderResource,
    val operationKey: String,
    private val expectedAllocations: Map<String, Int>?,
) {
    val payments: List<PosPaymentResource>
    val allocationMatched: Boolean
    val allConfirmed: Boolean
    val needsReview: Boolean
    val hasFailed: Boolean
    val pending: Boolean
    val cashTotal: Int

    init {
        payments = order.payments.filter { it.isRefundOf(operationKey) }
        // Matches only when the counts are equal and every expected transaction uuid has a payment
        // with the exact amount, linked either by original uuid or by the key operationKey_uuid.
        // Null or empty expectations give false.
        allocationMatched = expectedAllocations?.let { allocations ->
            allocations.isNotEmpty() &&
                payments.size == allocations.size &&
                allocations.all { (transactionUuid, amount) ->
                    payments.any { payment ->
                        (payment.originalPaymentUuid == transactionUuid ||
                            payment.idempotencyKey == "${operationKey}_$transactionUuid") &&
                            payment.amount == amount
                    }
                }
        } ?: false

        allConfirmed = allocationMatched && payments.all { payment -> payment.isSucceeded }
        needsReview = payments.any { payment -> payment.requiresReview }
        hasFailed = payments.any { payment -> payment.status in listOf("failed", "expired", "canceled") }
        // Pending holds only when no other state applies, so one failed payment makes it false
        // even while other payments are still running.
        pending = !allConfirmed && !needsReview && !hasFailed
        // Only succeeded cash payments count toward the total.
        cashTotal = payments.filter { payment -> payment.method == "cash" && payment.isSucceeded }
            .sumOf { payment -> payment.amount }
    }
}
