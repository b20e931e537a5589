package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.OrderManager
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.models.api.PosPaymentResource

/** Coroutine body that hands the payment of [order] to [refundPayment]. */
internal fun paymentCoroutine(
    payment: PosPaymentResource,
    manager: OrderManager,
    order: PosOrderResource,
    errorMessage: MutableState<String?>,
    statusMessage: MutableState<String?>,
): suspend CoroutineScope.() -> Unit = {
    refundPayment(manager, order, errorMessage, statusMessage, payment)
}
