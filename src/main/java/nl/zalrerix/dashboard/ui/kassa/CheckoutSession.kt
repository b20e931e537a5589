/*
 * Holds the mutable state of one checkout. Most fields are Compose snapshot state, so writes to
 * them recompose readers. Payment-method flags are raised one at a time by selectMethod and
 * cleared together by completePayment.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import nl.zalrerix.dashboard.calendar.ReviewEvent
import nl.zalrerix.dashboard.calendar.ReviewPrompt
import nl.zalrerix.dashboard.models.api.PosCheckoutCandidateResource
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.models.api.PosPaymentResource
import nl.zalrerix.dashboard.models.form.PosBasket
import nl.zalrerix.dashboard.platform.PlatformActions

class CheckoutSession {
    var form: PosBasket? by mutableStateOf(null)
    /**
     * candidate, order and busy are plain properties, so changing them does not trigger
     * recomposition.
     */
    var candidate: PosCheckoutCandidateResource? = null
    var order: PosOrderResource? = null
    var note: String? by mutableStateOf(null)
    var selectedIndex by mutableIntStateOf(0)
    var busy = false
    var payment: PosPaymentResource? by mutableStateOf(null)
    var method: PaymentMethod? by mutableStateOf(null)
    var voucherApplied by mutableStateOf(false)
    var cardAccepted by mutableStateOf(false)
    var changeGiven by mutableStateOf(false)
    var receiptPrinted by mutableStateOf(false)
    var tapToPay by mutableStateOf(false)
    var cash by mutableStateOf(false)
    var ideal by mutableStateOf(false)
    var giftCard by mutableStateOf(false)
    var completed by mutableStateOf(false)
    var paymentLink by mutableStateOf(false)
    var signed by mutableStateOf(false)
    var itemCount by mutableIntStateOf(0)
    var discountType by mutableStateOf<DiscountType>(DiscountType.Custom)
    var lineDiscount by mutableStateOf<ReceiptChannel?>(null)
    var couponCode by mutableStateOf<String?>(null)
    var manual by mutableStateOf(false)

    /**
     * True as soon as any payment flag, line discount, manual entry, payment or voucher is
     * present. form, note, method, selectedIndex, itemCount, discountType and couponCode do not
     * count.
     */
    val hasPendingState: Boolean
        get() = cardAccepted || changeGiven || receiptPrinted || tapToPay || cash ||
                ideal || giftCard || completed || paymentLink || signed ||
                lineDiscount != null || manual || payment != null || voucherApplied

    /**
     * Only sets the matching flag to true. Earlier flags stay set, and method is not assigned
     * here.
     */
    fun selectMethod(paymentMethod: PaymentMethod) {
        when (paymentMethod) {
            PaymentMethod.TapToPay -> tapToPay = true
            PaymentMethod.Cash -> cash = true
            PaymentMethod.Ideal -> ideal = true
            PaymentMethod.PaymentLink -> paymentLink = true
            PaymentMethod.GiftCard -> giftCard = true
        }
    }

    /**
     * Resets tapToPay, cash, ideal and giftCard, marks the checkout completed, then reports the
     * completion to analytics and to the review prompt.
     */
    fun completePayment(prompt: ReviewPrompt) {
        tapToPay = false
        cash = false
        ideal = false
        giftCard = false
        completed = true
        PlatformActions.AnalyticsTracker.onPaymentCompleted()
        prompt.recordEvent(ReviewEvent.PaymentCompleted)
    }

    /**
     * Custom is the default for discountType. A LineDiscount carries the id of the line it applies
     * to.
     */
    sealed interface DiscountType {
        data object Custom : DiscountType
        data class LineDiscount(val lineId: String) : DiscountType
        data object OrderDiscount : DiscountType
    }
}
