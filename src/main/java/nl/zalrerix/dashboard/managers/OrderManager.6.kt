package nl.zalrerix.dashboard.managers

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.aA
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.config.LocaleSettings
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.models.api.PosPaymentResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError

class OrderManager(
    private val apiClient: ApiClient,
    private val auth: AuthRepository,
    private val scope: CoroutineScope,
) {
    companion object {
        /** Gift card label by language. */
        fun giftCardLabel(): String = when (LocaleSettings.language) {
            "en" -> "Gift card"
            "de" -> "Geschenkgutschein"
            else -> "Cadeaubon"
        }

        /** Message to show for an error. */
        fun Throwable.messageOf(): String =
            (this as? ApiError)?.userMessage ?: this.message ?: this.toString()
    }

    private val orderState = MutableStateFlow<PosOrderResource?>(null)

    private val currentOrderFlow = MutableStateFlow<PosOrderResource?>(null)

    /**
     * An empty set refreshes neither tracked order but still runs both list refreshes below; a set
     * holding null refreshes both tracked orders.
     */
    private suspend fun syncPendingOrders(pendingUuids: Set<String?>) {
        // A null entry marks every order as pending
        val syncAll = null in pendingUuids

        val skeletonUuid = orderState.value?.uuid
        if (skeletonUuid != null && (syncAll || skeletonUuid in pendingUuids)) {
            // Failures are ignored so one failed fetch does not stop the remaining syncs.
            runSafely { fetchCurrentOrder() }
        }

        val checkoutUuid = currentOrderFlow.value?.uuid
        if (checkoutUuid != null && (syncAll || checkoutUuid in pendingUuids)) {
            runSafely { fetchOrder() }
        }

        // Waits for both refreshes. These are not wrapped in runSafely, so a failure in either
        // cancels the other and is rethrown from this call.
        coroutineScope {
            launch { refreshCheckoutCandidates() }
            launch { refreshOrders() }
        }
    }

    /** Runs the block, ignoring any failure it throws. */
    private suspend fun runSafely(block: suspend () -> Unit) {
        try {
            block()
        } catch (c: CancellationException) {
            aA.b(coroutineContext)
        } catch (_: Throwable) {
        }
    }

    /**
     * The block runs under runCatching inside the manager's scope, so a failed request is rethrown
     * here to the caller.
     */
    suspend fun createPayment(
        orderUuid: String,
        amount: Int,
        method: String? = null,
        reference: String? = null,
        note: String? = null,
    ): PosPaymentResource = awaitResult { postPayment(orderUuid, amount, method, reference, note) }

    /** Runs the block in the manager's scope and rethrows its failure to the caller. */
    private suspend fun <T> awaitResult(block: suspend () -> T): T =
        scope.async { runCatching { block() } }.await().getOrThrow()
}
