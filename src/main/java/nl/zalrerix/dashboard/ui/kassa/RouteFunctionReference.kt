/*
 * Wraps a manager and a session as a one-argument function, so a chosen PaymentMethod is forwarded
 * to notifyStateChanged.
 */
package nl.zalrerix.dashboard.ui.kassa

import nl.zalrerix.dashboard.managers.OrderManager

internal class RouteFunctionReference(
    private val manager: OrderManager,
    private val session: CheckoutSession,
) : Function1<PaymentMethod, Unit> {
    override fun invoke(p1: PaymentMethod) = onMethodSelected(p1)

    fun onMethodSelected(paymentMethod: PaymentMethod) = notifyStateChanged(manager, session, paymentMethod)
}
