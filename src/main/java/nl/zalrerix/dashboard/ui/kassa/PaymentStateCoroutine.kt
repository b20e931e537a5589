/*
 * Runs KassaPaymentFlows.refreshPaymentState as a suspend call, passing the order manager and then
 * the confirmed, message, busy and error states in exactly that parameter order.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.OrderManager

internal class PaymentStateCoroutine(
    private val manager: OrderManager,
    private val confirmed: MutableState<Boolean>,
    private val message: MutableState<String?>,
    private val busy: MutableState<Boolean>,
    private val error: MutableState<String?>
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        KassaPaymentFlows.refreshPaymentState(manager, confirmed, message, busy, error);
    }
}
