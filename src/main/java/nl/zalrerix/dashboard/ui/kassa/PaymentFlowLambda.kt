/*
 * Packages the register's payment state holders and completion callback into an object that can
 * run wherever a suspend function taking a CoroutineScope is expected. Calling it hands every
 * stored value unchanged to KassaPaymentFlows.processPayment, and the scope argument itself is not
 * used.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.OrderManager
import nl.zalrerix.dashboard.managers.TerminalManager
import nl.zalrerix.dashboard.models.api.PosPaymentResource

/**
 * Each invocation passes along these same holder instances, so repeated calls act on shared state
 * rather than on copies.
 */
internal class PaymentFlowLambda(
    private val terminal: TerminalManager,
    private val orderManager: OrderManager,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val isSubmitting: MutableState<Boolean>,
    private val selectedPayment: MutableState<PosPaymentResource?>,
    private val isProcessing: MutableState<Boolean>,
    private val onDone: () -> Unit,
    private val isDismissed: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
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
