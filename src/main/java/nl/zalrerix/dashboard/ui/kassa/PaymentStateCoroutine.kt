package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.d.aB
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.OrderManager

internal class PaymentStateCoroutine(
    private val manager: OrderManager,
    private val confirmed: aB<Boolean>,
    private val message: aB<String?>,
    private val busy: aB<Boolean>,
    private val error: aB<String?>
) {
    /**
     * Shares manager, confirmed and message with the payment coroutines; busy and error are used
     * only by this refresh.
     */
    suspend fun runSuspend(scope: CoroutineScope) {
        KassaPaymentFlows.refreshPaymentState(manager, confirmed, message, busy, error);
    }
}
