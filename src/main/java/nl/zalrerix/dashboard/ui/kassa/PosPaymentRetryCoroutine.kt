/*
 * Makes the same KassaPaymentFlows.startPayment call as PosPaymentFlowCoroutine, with the same
 * arguments in the same order, but holds its six states as aB values.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.d.aB
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.OrderManager
import nl.zalrerix.dashboard.managers.TerminalManager
import nl.zalrerix.dashboard.models.api.PosPaymentResource

internal class PosPaymentRetryCoroutine(
    private val terminal: TerminalManager?,
    private val manager: OrderManager,
    private val onDone: () -> Unit,
    private val confirmed: aB<Boolean>,
    private val busy: aB<Boolean>,
    private val payment: aB<PosPaymentResource?>,
    private val submitted: aB<Boolean>,
    private val dismissed: aB<Boolean>,
    private val message: aB<String?>
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        // confirmed, busy, submitted and dismissed share the type aB<Boolean>, so a swapped
        // argument here would still compile.
        KassaPaymentFlows.startPayment(terminal, manager, onDone, confirmed, busy, payment, submitted, dismissed, message);
    }
}
