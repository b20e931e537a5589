/*
 * Runs each checkout payment step against the order manager's open order and reports progress
 * through Compose mutable states the caller owns. Card and QR steps first prepare or release the
 * terminal, then create or resume a payment through getOrCreatePayment. Cash, gift card and
 * reconciling steps do the same, and each step finishes through an onDone or onSuccess callback.
 * Busy flags are set before the work and cleared in finally blocks. The top-level helpers copy the
 * manager's refreshed order and follow-up payment into a CheckoutSession.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import nl.zalrerix.dashboard.calendar.ReviewPrompt
import nl.zalrerix.dashboard.managers.OrderManager
import nl.zalrerix.dashboard.managers.PaymentMessages
import nl.zalrerix.dashboard.managers.TerminalManager
import nl.zalrerix.dashboard.models.api.GiftCardResource
import nl.zalrerix.dashboard.models.api.PosPaymentResource

/**
 * The payment steps of the checkout, each run for the manager's open order: a card on the reader,
 * a QR checkout, cash, a gift card, and checking or settling a payment that is still open. Every
 * step shows its failure in its own message state and rethrows cancellation.
 */
internal object KassaPaymentFlows {

    /**
     * A card on the reader (Tap to Pay): the reader is set up, the card payment is created or
     * resumed, then captured. Where the device has no reader (the desktop), the setup fails with
     * the terminal's unsupported message.
     */
    suspend fun processPayment(
        terminal: TerminalManager,
        orderManager: OrderManager,
        isLoading: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
        isSubmitting: MutableState<Boolean>,
        selectedPayment: MutableState<PosPaymentResource?>,
        isProcessing: MutableState<Boolean>,
        onDone: () -> Unit,
        isDismissed: MutableState<Boolean>,
    ) {
        // Loading is shown before the reader setup, which may take a while; the message of a
        // previous attempt is cleared.
        isLoading.value = true
        errorMessage.value = null
        try {
            terminal.initialize()
            // An unsupported device is turned into an exception so the catch below shows the
            // terminal's message and no payment is created.
            terminal.getUnsupportedMessage()?.let { throw IllegalStateException(it) }
            val payment = orderManager.getOrCreatePayment("card_present")
            selectedPayment.value = payment
            // Processing and submitting are raised only once a payment exists; the finally block
            // lowers them again on success, failure or cancellation.
            isProcessing.value = true
            isSubmitting.value = true
            val captured = orderManager.capturePayment(payment.uuid)
            selectedPayment.value = captured
            // The terminal gets the captured payment before the sheet is finished.
            terminal.onPaymentResult(captured)
            // A sheet closed meanwhile is not reopened by the result.
            if (!isDismissed.value) onDone()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // The unsupported message is preferred over the exception's own text, so a device
            // without a reader always shows the same explanation.
            errorMessage.value = terminal.getUnsupportedMessage() ?: OrderManager.messageOf(e)
        } finally {
            isLoading.value = false
            isProcessing.value = false
            isSubmitting.value = false
        }
    }

    /**
     * A QR checkout: the checkout-session payment for what is still due is created (or the open one
     * resumed) and handed to [payment], so its link shows until the customer has paid. A reader
     * still waiting for a card is released first.
     */
    suspend fun startPayment(
        terminal: TerminalManager?,
        manager: OrderManager,
        onDone: () -> Unit,
        confirmed: MutableState<Boolean>,
        busy: MutableState<Boolean>,
        payment: MutableState<PosPaymentResource?>,
        submitted: MutableState<Boolean>,
        dismissed: MutableState<Boolean>,
        message: MutableState<String?>,
    ) {
        busy.value = true
        message.value = null
        try {
            // Releases a reader still waiting for a card so it does not take a payment next to the
            // QR one; without a terminal this is skipped.
            terminal?.reset()
            val created = manager.getOrCreatePayment("checkout_session", "qr")
            payment.value = created
            submitted.value = true
            // A payment that already succeeded (an earlier link paid meanwhile) confirms at once
            // and finishes the step; otherwise the link stays shown.
            confirmed.value = created.isSucceeded
            if (created.isSucceeded && !dismissed.value) onDone()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            message.value = OrderManager.messageOf(e)
        } finally {
            busy.value = false
        }
    }

    /**
     * Cash: what is still due is paid in cash. [tendered] is what the customer hands over; the
     * change ([tendered] minus [due], never negative) goes to [onChange] and the cash step closes.
     */
    suspend fun payOrderInCash(
        tendered: Int,
        due: Int,
        manager: OrderManager,
        onChange: (Int) -> Unit,
        onDismiss: () -> Unit,
        prompt: ReviewPrompt,
        confirmed: MutableState<Boolean>,
        message: MutableState<String?>,
    ) {
        message.value = null
        try {
            val payment = manager.getOrCreatePayment("cash")
            confirmed.value = payment.isSucceeded
            // Change is worked out from the amounts passed in, whatever the payment's state: 2000
            // tendered against 1750 due gives 250, and 1500 tendered gives 0, never negative.
            onChange(maxOf(0, tendered - due))
            onDismiss()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // The failure is recorded on the review prompt before the message is shown; onChange
            // and onDismiss are not reached.
            prompt.recordLastError()
            message.value = OrderManager.messageOf(e)
        }
    }

    /**
     * Takes the result of a payment: a succeeded one confirms and finishes the step; any other (or
     * none) leaves the step open with the message of its state ([unconfirmedMessage]).
     */
    suspend fun submitPayment(
        manager: OrderManager,
        onDone: () -> Unit,
        confirmed: MutableState<Boolean>,
        message: MutableState<String?>,
        resource: PosPaymentResource?,
    ) {
        // No payment leaves the step and its message untouched.
        if (resource == null) return
        if (resource.isSucceeded) {
            confirmed.value = true
            message.value = null
            // The order is reloaded before onDone so whatever the callback shows sees the paid
            // state.
            manager.refreshCurrentOrder()
            onDone()
        } else {
            confirmed.value = false
            message.value = unconfirmedMessage(resource)
        }
    }

    /**
     * What a payment that has not succeeded tells: one in review is not to be charged again, an expired
     * or cancelled one is started anew, any other is not confirmed yet.
     */
    private fun unconfirmedMessage(payment: PosPaymentResource): String = when {
        // Review is checked first, so a payment both in review and expired still warns against
        // charging again.
        payment.requiresReview -> PaymentMessages.paymentReviewMessage()
        payment.status == "expired" || payment.status == "canceled" -> PaymentMessages.paymentExpiredMessage()
        else -> PaymentMessages.paymentNotConfirmedMessage()
    }

    /** Checks the open payment of the order again (a link the customer may have paid meanwhile). */
    suspend fun refreshPaymentState(
        manager: OrderManager,
        confirmed: MutableState<Boolean>,
        message: MutableState<String?>,
        busy: MutableState<Boolean>,
        error: MutableState<String?>,
    ) {
        busy.value = true
        error.value = null
        try {
            // The payment the order was waiting for, as last loaded (a paid one no longer shows as open).
            val open = manager.order.value?.primaryPayment ?: manager.refreshCurrentOrder()?.primaryPayment
            // With no open payment found, the flags stay as they were and only busy is cleared.
            if (open != null) {
                // Reconciling asks for the payment's current state, which catches a link paid
                // after the order was last loaded.
                val payment = manager.reconcilePayment(open.uuid)
                confirmed.value = payment.isSucceeded
                message.value = if (payment.isSucceeded) null else unconfirmedMessage(payment)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error.value = OrderManager.messageOf(e)
        } finally {
            busy.value = false
        }
    }

    /**
     * Stores the given code as the lookup error text as it stands.
     */
    fun setLookupError(lookupError: MutableState<String?>, code: String) {
        lookupError.value = code
    }

    fun setLookupResult(lookupResult: MutableState<String>, value: String) {
        lookupResult.value = value
    }

    /** Looks the gift card up by the entered [code]; an unknown code shows the server's message. */
    suspend fun redeemGiftCard(
        manager: OrderManager,
        code: MutableState<String>,
        giftCard: MutableState<GiftCardResource?>,
        lookupError: MutableState<String?>,
    ) {
        lookupError.value = null
        // The previous card is cleared first, so a failed lookup leaves no card selected.
        giftCard.value = null
        try {
            // Surrounding spaces in the typed code are dropped before the lookup.
            giftCard.value = manager.fetchGiftCard(code.value.trim())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            lookupError.value = OrderManager.messageOf(e)
        }
    }

    /** Pays with the gift card: its balance, at most what is still due. */
    suspend fun payWithGiftCard(
        manager: OrderManager,
        onSuccess: () -> Unit,
        onError: () -> Unit,
        confirmed: MutableState<Boolean>,
        message: MutableState<String?>,
        resource: GiftCardResource,
    ) {
        message.value = null
        try {
            val order = manager.fetchCurrentOrder()
            // Charges the smaller of the card's balance and the amount due: a card holding 5000
            // against 3200 due pays 3200; a card with 1000 pays 1000 and leaves 2200 due.
            val payment = manager.createPayment(order.uuid, minOf(resource.remainingAmount, order.remainingDue), "gift_card", resource.code)
            manager.refreshCurrentOrder()
            confirmed.value = payment.isSucceeded
            // onSuccess runs whenever the payment is created, succeeded or not; confirmed carries
            // the actual state.
            onSuccess()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            message.value = OrderManager.messageOf(e)
            // The failure text is set before onError so the caller's handler can already show it.
            onError()
        }
    }
}

/** Records a payment result on the checkout session and reloads the order. */
internal suspend fun handlePaymentResult(session: CheckoutSession, manager: OrderManager, resource: PosPaymentResource) {
    // The payment is kept on the session only while it still needs follow-up; otherwise the
    // session's payment is cleared.
    session.payment = resource.takeIf { it.needsFollowUp }
    // Null from the reload is stored as is, unlike handleOrderResult, which keeps the previous
    // order.
    session.order = manager.refreshCurrentOrder()
}

/** Once nothing is due any more, the session's payment is complete. */
internal suspend fun handleOrderResult(session: CheckoutSession, manager: OrderManager, prompt: ReviewPrompt) {
    // If the reload yields no order, the session is left as it was.
    val order = manager.refreshCurrentOrder() ?: return
    session.order = order
    // Completes at most once: a session already marked completed is not completed again when the
    // order is refreshed later.
    if (order.remainingDue == 0 && !session.completed) session.completePayment(prompt)
}

/** A method picked in the method row becomes the session's method. */
internal fun notifyStateChanged(manager: OrderManager, session: CheckoutSession, method: PaymentMethod) {
    // The manager's previous error is cleared so a message from the old method does not stay next
    // to the new one.
    manager.error.value = null
    session.method = method
}
