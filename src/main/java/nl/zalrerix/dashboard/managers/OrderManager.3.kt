package nl.zalrerix.dashboard.managers

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.i18n.LanguageManager
import nl.zalrerix.dashboard.models.api.GiftCardResource
import nl.zalrerix.dashboard.models.api.PosCheckoutCandidateResource
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.models.form.PosBasket
import nl.zalrerix.dashboard.models.form.PosBasketLine
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest

class OrderManager(
    private val apiClient: ApiClient,
    private val auth: AuthRepository,
    private val scope: CoroutineScope,
    initialDate: kotlinx.b.p,
) {
    val selectedDate = MutableStateFlow(initialDate)
    val orders = MutableStateFlow<List<PosOrderResource>>(emptyList())

    private val orderState = MutableStateFlow<PosOrderResource?>(null)
    val formState = MutableStateFlow(PosBasket())

    private var basketGeneration = 0
    private var pendingOrder: kotlinx.coroutines.R<Result<PosOrderResource>>? = null
    private var pendingOrderId: Int? = null

    private val giftCardFlow = MutableStateFlow<GiftCardResource?>(null)
    val refreshing = MutableStateFlow(false)
    private val busy = MutableStateFlow(false)
    val errorMessage = MutableStateFlow<String?>(null)

    private var refreshJob: Job? = null
    private var lastBasketKeyForOrder: String? = null
    private var requestCounter = 0

    fun removeLine(lineId: String) {
        val current = formState.value
        val updated = current.copy(lines = current.lines.filterNot { it.id == lineId })
        formState.value = recalculateTotals(updated)
    }

    fun updateLine(quantity: Int, lineId: String) = mapLine(lineId) { line -> line.copy(quantity = quantity) }

    fun replaceLine(discountAmount: Int, lineId: String) = mapLine(lineId) { line -> line.copy(discountAmount = discountAmount) }

    private fun mapLine(lineId: String, transform: (PosBasketLine) -> PosBasketLine) {
        val current = formState.value
        // An unknown id leaves the basket untouched and skips recalculation.
        if (current.lines.none { it.id == lineId }) return
        val nextLines = current.lines.map { line ->
            if (line.id == lineId) transform(line) else line
        }
        formState.value = recalculateTotals(current.copy(lines = nextLines))
    }

    fun setTip(value: Int) {
        val current = formState.value
        // A negative value becomes 0 before the subtotal cap applies.
        formState.value = recalculateTotals(current.copy(discount = value.coerceAtLeast(0)))
    }

    // Caps each line discount at the line's gross amount and the basket discount at the subtotal.
    private fun recalculateTotals(basket: PosBasket): PosBasket {
        val recalculatedLines = basket.lines.map { line ->
            val gross = line.unitAmount * line.quantity
            // For example, a unit amount of 500 with quantity 2 gives a gross of 1000, so a
            // discount of 1200 becomes 1000.
            val cappedDiscount = line.discountAmount.coerceAtMost(gross)
            if (cappedDiscount != line.discountAmount) line.copy(discountAmount = cappedDiscount) else line
        }
        val recalculated = basket.copy(lines = recalculatedLines)
        // Lines are rebuilt first, so this cap compares against the subtotal of the capped lines.
        val cappedTotalDiscount = recalculated.discount.coerceAtMost(recalculated.subtotal)
        return if (cappedTotalDiscount != recalculated.discount) recalculated.copy(discount = cappedTotalDiscount) else recalculated
    }

    fun clearCart() {
        basketGeneration += 1
        busy.value = false
        formState.value = PosBasket()
        orderState.value = null
        giftCardFlow.value = null
    }

    suspend fun loadOrders(scopeKey: String? = null) {
        try {
            orders.value = runRequest {
                val body = apiClient.execute(ApiRequest.PosOrders(scopeKey, 50), null, apiScopeId)
                withContext(apiClient.dispatcher) {
                    apiClient.json.decodeFromString<List<PosOrderResource>>(body)
                }
            }
            errorMessage.value = null
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: Throwable) {
            errorMessage.value = (error).toUserMessage()
        }
    }

    suspend fun refreshCurrentOrderForDate(targetDate: kotlinx.b.p? = null) {
        if (targetDate != null) {
            selectedDate.value = targetDate
        }
        val date = selectedDate.value.toString()
        val scopedCompanyId = auth.companyId.value
        // Company and date together form the key, so changing either starts a new request instead
        // of joining the running one.
        val refreshKey = "$scopedCompanyId|$date"

        // A refresh for the same company and date is already running: wait for it instead.
        val runningJob = refreshJob
        if (lastBasketKeyForOrder == refreshKey && refreshing.value && runningJob != null) {
            runningJob.join()
            return
        }

        runningJob?.cancel()
        // The old job is cancelled before the counter moves, so its finally block sees a stale id
        // and leaves the new refresh's flags alone.
        requestCounter += 1
        val requestId = requestCounter
        lastBasketKeyForOrder = refreshKey
        refreshing.value = true
        val job = scope.launch {
            try {
                val candidates = runRequest { apiClient.getCheckoutCandidates(date) }
                // Results of superseded requests or of another company are dropped.
                if (requestId == requestCounter && scopedCompanyId == auth.companyId.value) {
                    checkoutCandidates.value = PosCheckoutCandidateResource.fromList(candidates)
                    errorMessage.value = null
                }
            } catch (cancelled: CancellationException) {
                // A cancelled refresh ends without an error message.
            } catch (error: Throwable) {
                if (requestId == requestCounter) {
                    errorMessage.value = (error).toUserMessage()
                }
            } finally {
                // Only the latest request clears these, so a superseded job cannot reset state
                // that a newer refresh now owns.
                if (requestId == requestCounter) {
                    refreshing.value = false
                    lastBasketKeyForOrder = null
                    refreshJob = null
                }
            }
        }
        refreshJob = job
        // The work runs in scope, so cancelling the caller ends only this wait and not the
        // request.
        job.join()
    }

    companion object {
        val giftCardLabel: String
            get() = when (LanguageManager.languageCode()) {
                "en" -> "Gift card"
                "de" -> "Geschenkgutschein"
                else -> "Cadeaubon"
            }

        /**
         * An ApiError supplies its own user message, and any other error falls back to toString
         * when it has no message.
         */
        fun Throwable.toUserMessage(): String = when (this) {
            is ApiError -> userMessage
            else -> message ?: toString()
        }
    }

}
