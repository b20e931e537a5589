package nl.zalrerix.dashboard.managers

import java.util.concurrent.CancellationException
import kotlinx.b.p
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import nl.zalrerix.dashboard.config.LanguageSettings
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.models.form.PosBasket
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.auth.AuthRepository

class OrderManager(
    private val auth: AuthRepository,
    private val apiClient: ApiClient,
    private val scope: CoroutineScope,
    private val orders: MutableStateFlow<List<PosOrderResource>>,
    private val loading: MutableStateFlow<Boolean>,
    private val errorMessage: MutableStateFlow<String?>,
) {
    private val formState = MutableStateFlow(PosBasket())
    private var orderDeferred: Deferred<Result<PosOrderResource>>? = null
    private var lastSelectedId: Int? = null
    private var retryCount = 0
    private val _orderState = MutableStateFlow<PosOrderResource?>(null)
    private val _sessionState = MutableStateFlow<p?>(null)

    suspend fun removeOrder(uuid: String) {
        val ctx = buildCurrentSnapshot()
        loading.value = true
        try {
            runCheckoutStep(ctx) { apiClient.request(ApiRequest.CancelPosOrder(uuid), token = authToken()) }
            // Reached only when the cancel step returned normally; on failure the list and error
            // message stay as they were.
            orders.value = orders.value.filterNot { it.uuid == uuid }
            if (_orderState.value?.uuid == uuid) {
                clearCurrentOrder()
            }
            errorMessage.value = null
        } finally {
            // Leave loading alone if another operation changed the snapshot meanwhile, since that
            // operation now owns the flag.
            if (ctx == buildCurrentSnapshot()) loading.value = false
        }
    }

    suspend fun fetchCurrentOrder(): PosOrderResource {
        // Return the current order if there is one
        _orderState.value?.let { return it }

        val ctx = buildCurrentSnapshot()
        // Share the request that is still pending for the same generation
        if (lastSelectedId == ctx.generation) {
            orderDeferred?.let { deferred ->
                val result = deferred.await().getOrThrow()
                // The async block stores the order before returning it, so a uuid mismatch means
                // the order was replaced or cleared meanwhile.
                if (retryCount == ctx.generation && _orderState.value?.uuid == result.uuid && auth.deviceIdFlow.value == ctx.session) {
                    return result
                }
                throw CancellationException("Order changed")
            }
        }

        // Captured before launching so basket edits during the request don't alter its body.
        val formSnapshot = formState.value
        val deferred = scope.async {
            // Failures are kept in the Result instead of failing the Deferred, so every caller
            // sharing it rethrows them through getOrThrow.
            runCatching {
                val body = apiClient.requestAsString(ApiRequest.CreatePosOrder(formSnapshot), null, token = authToken())
                withContext(apiClient.dispatcher) {
                    apiClient.json.decodeFromString(PosOrderResource.serializer(), body)
                }.also { _orderState.value = it }
            }
        }
        orderDeferred = deferred
        lastSelectedId = ctx.generation

        try {
            val result = deferred.await().getOrThrow()
            // Drop the result when the order or the session changed in the meantime
            if (retryCount == ctx.generation && _orderState.value?.uuid == result.uuid && auth.deviceIdFlow.value == ctx.session) {
                return result
            }
            // This is the same CancellationException type coroutines use for cancellation, so
            // callers that ignore cancellation will drop this silently.
            throw CancellationException("Order changed")
        } finally {
            // Only clear the shared request if no newer generation replaced it meanwhile, so a
            // later caller's pending request stays shareable.
            if (lastSelectedId == ctx.generation) {
                orderDeferred = null
                lastSelectedId = null
            }
        }
    }

    suspend fun refreshCurrentOrder(): PosOrderResource? {
        val orderState = _orderState.value ?: return null
        // Null when there is no current order or it has no uuid yet.
        val uuid = orderState.uuid ?: return null
        val ctx = buildCurrentSnapshot()
        val result = runCheckoutStep(ctx) {
            val order = apiClient.requestAsString(ApiRequest.GetPosOrder(uuid), null, token = authToken())
            withContext(apiClient.dispatcher) {
                apiClient.json.decodeFromString(PosOrderResource.serializer(), order)
            }
        }
        _orderState.value = result
        return result
    }

    companion object {
        fun messageOf(throwable: Throwable): String {
            return when (throwable) {
                is ApiError -> throwable.userMessage
                else -> throwable.message ?: throwable.toString()
            }
        }

        fun giftCardLabel(): String = when (LanguageSettings.language) {
            "en" -> "Gift card"
            "de" -> "Geschenkgutschein"
            else -> "Cadeaubon"
        }
    }
}
