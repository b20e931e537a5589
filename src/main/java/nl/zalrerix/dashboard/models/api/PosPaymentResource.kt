package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class PosPaymentResource(
    val uuid: String,
    val type: String,
    val method: String,
    val delivery: String? = null,
    val status: String,
    val amount: Int,
    val currency: String,
    val clientSecret: String? = null,
    val checkoutUrl: String? = null,
    val expiresAt: String? = null,
    val giftCardUuid: String? = null,
    val originalPaymentUuid: String? = null,
    val reasonCode: String? = null,
    val createdAt: String? = null,
    val idempotencyKey: String? = null,
    val stripeStatus: String? = null,
) {
    val isSucceeded: Boolean get() = status == "succeeded"
    /**
     * Review and mismatch states count as pending, so they are never settled.
     */
    val isPending: Boolean get() = status in listOf("pending", "mismatch", "requires_review")

    // Still pending, or failed without having been canceled at Stripe.
    val needsFollowUp: Boolean
        get() = isPending || (status == "failed" && stripeStatus != null && stripeStatus != "canceled")

    val requiresReview: Boolean get() = status in listOf("requires_review", "mismatch")
    /**
     * A missing delivery is treated as "qr", so only an explicit other delivery excludes a
     * checkout session.
     */
    val isQrCheckout: Boolean get() = method == "checkout_session" && (delivery ?: "qr") == "qr"

    // A refund matches the given key exactly or uses it as a "<key>_" prefix.
    fun isRefundOf(key: String): Boolean =
        type == "refund" && (idempotencyKey == key || idempotencyKey?.startsWith(key + "_") == true)

    /**
     * Failed payments count as settled here even when needsFollowUp still reports them.
     */
    val isSettled: Boolean get() = !isPending
}
