/*
 * Submits a POS payment through KassaPaymentFlows.submitPayment with the manager, done callback
 * and confirmed and message states; resource may be null and is passed on unchanged, so handling a
 * null rests with submitPayment.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.OrderManager
import nl.zalrerix.dashboard.models.api.PosPaymentResource

internal class PosPaymentCoroutine(
    private val resource: PosPaymentResource?,
    private val manager: OrderManager,
    private val onDone: () -> Unit,
    private val confirmed: MutableState<Boolean>,
    private val message: MutableState<String?>
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        KassaPaymentFlows.submitPayment(manager, onDone, confirmed, message, resource);
    }
}
