/*
 * Does the same forwarding as PaymentFlowLambda, but its state holders are typed as aB. It is an
 * object usable as a suspend function of a CoroutineScope, and invoking it passes the terminal,
 * order manager, state holders, completion callback and dismissal flag to
 * KassaPaymentFlows.processPayment.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.d.aB
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.OrderManager
import nl.zalrerix.dashboard.managers.TerminalManager
import nl.zalrerix.dashboard.models.api.PosPaymentResource

internal class PaymentFlowRetryLambda(
    private val terminal: TerminalManager,
    private val orderManager: OrderManager,
    private val isLoading: aB<Boolean>,
    private val errorMessage: aB<String?>,
    private val isSubmitting: aB<Boolean>,
    private val selectedPayment: aB<PosPaymentResource?>,
    private val isProcessing: aB<Boolean>,
    private val onDone: () -> Unit,
    private val isDismissed: aB<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope parameter is ignored. Only the values captured at construction reach
     * processPayment, matched by parameter name.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        KassaPaymentFlows.processPayment(
            terminal = terminal,
            orderManager = orderManager,
            isLoading = isLoading,
            errorMessage = errorMessage,
            isSubmitting = isSubmitting,
            selectedPayment = selectedPayment,
            isProcessing = isProcessing,
            onDone = onDone,
            isDismissed = isDismissed,
        )
    }
}
