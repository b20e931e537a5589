/*
 * Carries a serializable point-of-sale order with its amounts, lines and payments, and derives
 * state checks from the status string.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class PosOrderResource(
    val uuid: String,
    val status: String,
    val subtotal: Int,
    val discount: Int,
    val tip: Int,
    val totalAmount: Int,
    val paidAmount: Int,
    val remainingDue: Int,
    val receiptEmail: String? = null,
    val completedAt: String? = null,
    val employee: PosEmployeeReference? = null,
    val customer: PosCustomerReference? = null,
    val lines: List<PosOrderLineResource>,
    val payments: List<PosPaymentResource>,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val idempotencyKey: String? = null,
) {
    val isSettled: Boolean get() = status in listOf("completed", "partially_refunded", "refunded")
    val isOpen: Boolean get() = status in listOf("draft", "awaiting_payment")
    /**
     * Any status outside the two open ones, including an unknown string, counts as closed.
     */
    val isClosed: Boolean get() = !isOpen
    /**
     * Also true for an open order with no payments, since all on an empty list is true.
     */
    val hasOnlyFailedPayments: Boolean get() = isOpen && payments.all { it.status in listOf("failed", "expired") }

    /**
     * Null when no payment of type payment needs follow-up.
     */
    val primaryPayment: PosPaymentResource?
        get() = payments.firstOrNull { it.type == "payment" && it.needsFollowUp }

    val isRefunded: Boolean
        get() = status in listOf("partially_refunded", "refunded")
}
