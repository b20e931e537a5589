package nl.zalrerix.dashboard.managers

import java.util.concurrent.CancellationException
import kotlinx.b.p
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.config.LanguageSettings
import nl.zalrerix.dashboard.models.api.GiftCardResource
import nl.zalrerix.dashboard.models.api.PosDayCloseReportResource
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest

public class OrderManager(
    private val scope: CoroutineScope,
    private val apiClient: ApiClient,
    private val auth: AuthRepository,
) {
    public companion object {
        /**
         * Prefers the API's user message; otherwise the exception message, or toString() when that
         * is null.
         */
        public fun messageOf(e: Throwable): String = if (e is ApiError) e.userMessage else e.message ?: e.toString()

        /**
         * Any language other than "en" or "de" gets the Dutch label.
         */
        public fun giftCardLabel(): String = when (LanguageSettings.language) {
            "en" -> "Gift card"
            "de" -> "Geschenkgutschein"
            else -> "Cadeaubon"
        }

    }

    private val _session = MutableStateFlow<p?>(null)
    private val _currentOrder = MutableStateFlow<PosOrderResource?>(null)

    private val _giftCardLookup = MutableStateFlow<GiftCardResource?>(null)

    private val _dayClose = MutableStateFlow<PosDayCloseReportResource?>(null)

    private val _errorMessage = MutableStateFlow<String?>(null)

    /**
     * Keeps keys in the order they were queued, and a key queued twice is stored once.
     */
    private val inFlightKeys: MutableSet<String> = LinkedHashSet()

    private var syncJob: Job? = null

    private var attemptCount: Int = 0

    private var orderJob: kotlinx.coroutines.R<Result<PosOrderResource>>? = null

    public suspend fun fetchOrder(): PosOrderResource? {
        // With no current order, or an order without a uuid, this returns null without calling the
        // server.
        val existing = _currentOrder.value ?: return null
        val existingUuid = existing.uuid ?: return null
        val snapshot = buildSelectedSnapshot()
        val fresh: PosOrderResource = runCheckoutStep(snapshot) { apiClient.execute(ApiRequest.GetPosOrder(uuid = existingUuid), actor = currentActor) }
        _currentOrder.value = fresh
        return fresh
    }

    public suspend fun fetchGiftCard(code: String): GiftCardResource? {
        val snapshot = buildCurrentSnapshot()
        val card: GiftCardResource = runCheckoutStep(snapshot) { apiClient.execute(ApiRequest.LookupGiftCard(code = code), actor = currentActor) }
        _giftCardLookup.value = card
        return card
    }

    public suspend fun loadDayCloseReport(date: p) {
        try {
            val report: PosDayCloseReportResource = runInSession() { apiClient.execute(ApiRequest.GetPosDayClose(date = date.toString()), actor = currentActor) }
            _dayClose.value = report
            // A successful load clears any earlier error.
            _errorMessage.value = null
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine actually stops instead of its cancellation
            // being shown as an error message.
            if (e is CancellationException) throw e
            _errorMessage.value = messageOf(e)
        }
    }

    // Queues the key; the first caller starts the job and every caller waits for it to finish.
    public suspend fun cancelLine(key: String) {
        // Without manage rights the call returns at once and queues nothing.
        if (!auth.canManage.value) return
        inFlightKeys.add(key)
        if (syncJob == null) {
            attemptCount += 1
            // The attempt number is captured before launch so the job keeps its own number even if
            // attemptCount later changes.
            val attempt = attemptCount
            syncJob = scope.launch { posOrderItemCancel(attempt) }
        }
        syncJob?.join()
    }
}
