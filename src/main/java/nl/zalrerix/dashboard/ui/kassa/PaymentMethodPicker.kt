package nl.zalrerix.dashboard.ui.kassa

/** Selection and availability rules for the payment method row. */
object PaymentMethodPicker {
    /**
     * Cash is always selectable and a gift card needs a positive total. Ideal and payment link
     * need a total of at least 50; tap to pay also needs a ready card reader. Online methods
     * additionally need [onlineAvailable].
     */
    fun isSelectable(
        method: PaymentMethod,
        effectiveTotal: Int,
        cardReaderReady: Boolean,
        onlineAvailable: Boolean,
    ): Boolean {
        // Checked first, so offline rules out TapToPay, Ideal and PaymentLink whatever the total
        // or reader state.
        if (method.isOnline && !onlineAvailable) return false
        return when (method) {
            PaymentMethod.Cash -> true
            PaymentMethod.GiftCard -> effectiveTotal > 0
            // With a ready reader, a total of 49 is rejected and 50 passes.
            PaymentMethod.TapToPay -> cardReaderReady && effectiveTotal >= 50
            PaymentMethod.Ideal, PaymentMethod.PaymentLink -> effectiveTotal >= 50
        }
    }

    /**
     * The first selectable method in the order TapToPay, Ideal, Cash; null when the total is
     * not positive or none of them is selectable.
     */
    fun pickFirstAvailable(
        effectiveTotal: Int,
        cardReaderReady: Boolean,
        onlineAvailable: Boolean,
    ): PaymentMethod? {
        // This guard also rules out Cash for a total of zero or less, which isSelectable alone
        // would allow.
        if (effectiveTotal <= 0) return null
        // GiftCard and PaymentLink are never chosen automatically.
        val priority = listOf(PaymentMethod.TapToPay, PaymentMethod.Ideal, PaymentMethod.Cash)
        return priority.firstOrNull { isSelectable(it, effectiveTotal, cardReaderReady, onlineAvailable) }
    }
}
