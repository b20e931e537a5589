/*
 * Starts a terminal payment by passing the optional TerminalManager, the order manager, the done
 * callback and six Compose states to KassaPaymentFlows.startPayment inside a suspend call.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.OrderManager
import nl.zalrerix.dashboard.managers.TerminalManager
import nl.zalrerix.dashboard.models.api.PosPaymentResource

internal class PosPaymentFlowCoroutine(
    private val terminal: TerminalManager?,
    private val manager: OrderManager,
    private val onDone: () -> Unit,
    private val confirmed: MutableState<Boolean>,
    private val busy: MutableState<Boolean>,
    private val payment: MutableState<PosPaymentResource?>,
    private val submitted: MutableState<Boolean>,
    private val dismissed: MutableState<Boolean>,
    private val message: MutableState<String?>
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        // The order must match startPayment exactly: confirmed, busy, submitted and dismissed are
        // all MutableState<Boolean>, so swapping any two would still compile but update the wrong
        // flag.
        KassaPaymentFlows.startPayment(terminal, manager, onDone, confirmed, busy, payment, submitted, dismissed, message);
    }
}
