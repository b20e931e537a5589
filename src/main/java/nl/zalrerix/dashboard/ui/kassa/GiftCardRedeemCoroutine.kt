/*
 * Runs one gift card payment as a suspend call: runSuspend hands the stored resource, order
 * manager, success and error callbacks and the confirmed and message states to
 * KassaPaymentFlows.payWithGiftCard.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.OrderManager
import nl.zalrerix.dashboard.models.api.GiftCardResource

internal class GiftCardRedeemCoroutine(
    private val resource: GiftCardResource,
    private val manager: OrderManager,
    private val onSuccess: () -> Unit,
    private val onError: () -> Unit,
    private val confirmed: MutableState<Boolean>,
    private val message: MutableState<String?>
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        KassaPaymentFlows.payWithGiftCard(manager, onSuccess, onError, confirmed, message, resource);
    }
}
