/*
 * Loads a value through StatusHolder and, when that works, stores it as the lookup result and
 * hands the same state to KassaPaymentFlows.redeemGiftCard; any failure other than cancellation
 * sets the lookup error for code and reports to analytics.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.OrderManager
import nl.zalrerix.dashboard.models.api.GiftCardResource
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.platform.StatusHolder
import java.util.concurrent.CancellationException

internal class GiftCardLookupCoroutine(
    private val code: String,
    private val lookupError: MutableState<String?>,
    private val lookupResult: MutableState<String>,
    private val manager: OrderManager,
    private val giftCard: MutableState<GiftCardResource?>
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        // Cancellation is caught before Throwable so a cancelled coroutine stops instead of
        // showing a lookup error.
        val value: String? = try {
            StatusHolder.loadValue()
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (e: Throwable) {
            KassaPaymentFlows.setLookupError(lookupError, code)
            PlatformActions.AnalyticsTracker.trackError()
            null
        }
        // Null means the load failed and was already reported, so nothing is redeemed.
        if (value != null) {
            KassaPaymentFlows.setLookupResult(lookupResult, value)
            KassaPaymentFlows.redeemGiftCard(manager, lookupResult, giftCard, lookupError)
        }
    }
}
