package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.OrderManager
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.models.api.PosPaymentSummary

/** Coroutine-blok dat submitRefundAsync voor de order uitvoert. */
internal fun ConfirmOrderJob(
    orderManager: OrderManager,
    order: PosOrderResource,
    reason: String,
    busy: MutableState<Boolean>,
    allocations: MutableState<Map<String, Int>>,
    checkResult: MutableState<PosPaymentSummary?>,
    errorMessage: MutableState<String?>,
): suspend CoroutineScope.() -> Unit = {
    submitRefundAsync(orderManager, order, reason, busy, allocations, checkResult, errorMessage)
}
