package nl.zalrerix.dashboard.ui.kassa

import nl.zalrerix.dashboard.managers.OrderManager
import nl.zalrerix.dashboard.models.api.PosPaymentResource

/**
 * Coroutine body that hands a payment result to the checkout flow.
 */
internal suspend fun processPayment(
    session: CheckoutSession,
    manager: OrderManager,
    resource: PosPaymentResource,
) {
    // Delegates unchanged; exceptions from handlePaymentResult reach the caller's coroutine.
    handlePaymentResult(session, manager, resource)
}
