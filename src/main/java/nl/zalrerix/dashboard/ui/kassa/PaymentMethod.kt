package nl.zalrerix.dashboard.ui.kassa

import nl.zalrerix.dashboard.models.api.PosPaymentResource

/**
 * The payment methods offered at the register.
 */
enum class PaymentMethod {
    TapToPay,
    Cash,
    Ideal,
    PaymentLink,
    GiftCard;

    /** Online methods are only selectable when an online connection is available. */
    val isOnline: Boolean
        get() = when (this) {
            TapToPay, Ideal, PaymentLink -> true
            Cash, GiftCard -> false
        }

    /** Whether a concrete payment belongs to this method. */
    fun matches(resource: PosPaymentResource): Boolean = when (this) {
        TapToPay -> resource.method == "card_present"
        Ideal -> resource.method == "checkout_session"
        // Any checkout session matches Ideal, so a non-QR session matches both Ideal and
        // PaymentLink.
        PaymentLink -> resource.method == "checkout_session" && !resource.isQrCheckout
        // Cash and gift cards never match a payment resource.
        Cash, GiftCard -> false
    }
}
