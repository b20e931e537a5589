/*
 * Kotlinx-serializable payment form with method, integer amount and optional delivery, gift card
 * code and receipt email; only idempotencyKey is publicly readable.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class InitiatePosPaymentForm(
    private val method: String,
    private val amount: Int,
    private val delivery: String? = null,
    private val giftCardCode: String? = null,
    private val receiptEmail: String? = null,
    val idempotencyKey: String,
)
