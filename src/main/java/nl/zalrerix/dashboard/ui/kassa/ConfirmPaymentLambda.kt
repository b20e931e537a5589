/*
 * Suspending entry point that passes the session, manager and review prompt straight to
 * handleOrderResult.
 */
package nl.zalrerix.dashboard.ui.kassa

import nl.zalrerix.dashboard.calendar.ReviewPrompt
import nl.zalrerix.dashboard.managers.OrderManager

internal suspend fun confirmPayment(
    session: CheckoutSession,
    manager: OrderManager,
    prompt: ReviewPrompt,
) {
    handleOrderResult(session, manager, prompt)
}
