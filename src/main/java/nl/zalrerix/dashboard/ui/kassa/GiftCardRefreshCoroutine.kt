/*
 * Runs KassaPaymentFlows.redeemGiftCard as a suspend call; the code state here fills the same
 * parameter that GiftCardLookupCoroutine fills with its lookupResult, followed by giftCard and
 * result.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.OrderManager
import nl.zalrerix.dashboard.models.api.GiftCardResource

internal class GiftCardRefreshCoroutine(
    private val manager: OrderManager,
    private val code: MutableState<String>,
    private val giftCard: MutableState<GiftCardResource?>,
    private val result: MutableState<String?>
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        KassaPaymentFlows.redeemGiftCard(manager, code, giftCard, result);
    }
}
