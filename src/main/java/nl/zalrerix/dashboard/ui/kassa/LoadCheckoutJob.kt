/*
 * Returns a coroutine block that refetches the order and rebuilds checkResult with the summary's
 * operation key, holding busy true meanwhile and reporting failures in errorMessage.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.OrderManager
import nl.zalrerix.dashboard.models.api.PosPaymentSummary

/** Haalt de order opnieuw op en werkt de rekening-state bij. */
internal fun LoadCheckoutJob(
    orderManager: OrderManager,
    busy: MutableState<Boolean>,
    summary: PosPaymentSummary,
    checkResult: MutableState<PosPaymentSummary?>,
    errorMessage: MutableState<String?>,
): suspend CoroutineScope.() -> Unit = {
    busy.value = true
    try {
        val refreshedOrder = orderManager.fetchOrder()
        // A null order keeps the old checkResult but still clears the error.
        refreshedOrder?.let { o ->
            checkResult.value = orderManager.buildRefundState(o, summary.operationKey)
        }
        errorMessage.value = null
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (e: Throwable) {
        errorMessage.value = OrderManager.messageOf(e)
    } finally {
        busy.value = false
    }
}
