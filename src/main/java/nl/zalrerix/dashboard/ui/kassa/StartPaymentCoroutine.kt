/*
 * Forwards the index, count, order manager, selection and dismiss callbacks, review prompt and
 * confirmed and message states to KassaPaymentFlows.payOrderInCash.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.calendar.ReviewPrompt
import nl.zalrerix.dashboard.managers.OrderManager

internal class StartPaymentCoroutine(
    private val index: Int,
    private val count: Int,
    private val manager: OrderManager,
    private val onSelected: (Int) -> Unit,
    private val onDismiss: () -> Unit,
    private val prompt: ReviewPrompt,
    private val confirmed: MutableState<Boolean>,
    private val message: MutableState<String?>
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        // index and count are both Int and go first in this order, so swapping them would still
        // compile.
        KassaPaymentFlows.payOrderInCash(index, count, manager, onSelected, onDismiss, prompt, confirmed, message)
    }
}
