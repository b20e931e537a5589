/*
 * Keeps in-memory lists of products and gift cards loaded from the API, plus loading and error
 * flags, as state flows. refresh and loadGiftCards replace whole lists, while create, update,
 * delete and disable call the API and then patch the local list with the result. Every request
 * passes through runWithSession, which checks manage permission and the auth session generation.
 * fetch decodes the response text on the API dispatcher, with or without a data envelope. A
 * generation counter shared by refresh and reset drops the results of a load that a later reset
 * overtook.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.GiftCardResource
import nl.zalrerix.dashboard.models.api.ProductResource
import nl.zalrerix.dashboard.models.form.CreateProductForm
import nl.zalrerix.dashboard.models.form.UpdateProductForm
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.HttpClientHolder
import nl.zalrerix.dashboard.networking.isUnauthorized
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeMark
import kotlin.time.TimeSource

/** Keeps the product catalog and gift cards in sync with the API and exposes them as flows. */
class CatalogManager(
    private val api: ApiClient,
    private val auth: AuthRepository,
    private val scope: CoroutineScope,
) {
    private val _products = MutableStateFlow<List<ProductResource>>(emptyList())
    val products: MutableStateFlow<List<ProductResource>> get() = _products
    private val _giftCards = MutableStateFlow<List<GiftCardResource>>(emptyList())
    val giftCards: MutableStateFlow<List<GiftCardResource>> get() = _giftCards
    private val _loading = MutableStateFlow(false)
    val loading: MutableStateFlow<Boolean> get() = _loading
    private val _error = MutableStateFlow<String?>(null)
    val error: MutableStateFlow<String?> get() = _error

    /**
     * Used only for throttled refreshes: one called two minutes after the last success returns
     * early, and one called six minutes after it loads.
     */
    private var refreshInterval = 300.seconds
    private var lastRefresh: TimeMark? = null
    // Bumped on each refresh and reset so that results of an outdated load are dropped.
    private var refreshGeneration = 0L

    /**
     * A getter, so each request reads the currently stored token rather than one captured at
     * construction.
     */
    private val accessToken get() = auth.getStoredToken()

    /**
     * Bumping the generation makes any in-flight refresh ignore its result and leave the loading
     * flag alone. Clearing loading lets a new refresh start at once.
     */
    fun reset() {
        refreshGeneration += 1L
        _products.value = emptyList()
        _giftCards.value = emptyList()
        _loading.value = false
        _error.value = null
        lastRefresh = null
    }

    suspend fun refresh(throttled: Boolean = false) {
        val lastRefresh = lastRefresh
        // lastRefresh is set only after a successful load, so a throttled call before any success,
        // or after reset, always proceeds.
        if (throttled && lastRefresh != null && lastRefresh.elapsedNow() < refreshInterval) return
        // Refreshes do not overlap: a call while one is loading returns without waiting for it.
        if (_loading.value) return
        val generation = ++refreshGeneration
        _loading.value = true
        try {
            val fetched = fetch(ApiRequest.GetPosProducts, null, ListSerializer(ProductResource.serializer()))
            // A reset during the fetch changed the generation, so the fetched list is discarded
            // instead of refilling a cleared state.
            if (generation != refreshGeneration) return
            _products.value = fetched
            this.lastRefresh = TimeSource.Monotonic.markNow()
            _error.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Errors from an outdated load are dropped too; cancellation is rethrown above and
            // never shown as an error.
            if (generation == refreshGeneration) _error.value = OrderManager.messageOf(e)
        } finally {
            if (generation == refreshGeneration) _loading.value = false
        }
    }

    /**
     * Unlike refresh, this has no loading flag, throttle or generation check, and a failure only
     * sets the shared error message.
     */
    suspend fun loadGiftCards() {
        try {
            _giftCards.value = fetch(ApiRequest.GetGiftCards, null, ListSerializer(GiftCardResource.serializer()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            _error.value = OrderManager.messageOf(e)
        }
    }

    suspend fun createProduct(form: CreateProductForm): ProductResource {
        val resource = fetch(ApiRequest.CreatePosProduct, form, ProductResource.serializer())
        // Keeps the list ordered by sortOrder, then by name for equal sortOrder, so a new item
        // lands in place rather than at the end.
        _products.value = (_products.value + resource).sortedWith(compareBy({ it.sortOrder }, { it.name }))
        return resource
    }

    suspend fun updateProduct(uuid: String, form: UpdateProductForm): ProductResource {
        val resource = fetch(ApiRequest.UpdatePosProduct(uuid), form, ProductResource.serializer())
        _products.value = _products.value.map { if (it.uuid == uuid) resource else it }
        return resource
    }

    suspend fun deleteProduct(uuid: String) {
        // Uses submit, not fetch, because no body is decoded. The local list changes only if the
        // call did not throw.
        runWithSession { api.submit(ApiRequest.DeletePosProduct(uuid), token = accessToken) }
        _products.value = _products.value.filter { it.uuid != uuid }
    }

    suspend fun disableGiftCard(uuid: String): GiftCardResource {
        val resource = fetch(ApiRequest.DisableGiftCard(uuid), null, GiftCardResource.serializer())
        _giftCards.value = _giftCards.value.map { if (it.uuid == uuid) resource else it }
        return resource
    }

    private suspend fun <T> fetch(
        req: ApiRequest,
        body: Any?,
        itemSerializer: KSerializer<T>,
    ): T = runWithSession {
        val raw = api.requestAsString(req, body, accessToken)
        // Only decoding is moved to the client's dispatcher; the request itself runs in the
        // caller's context.
        withContext(api.dispatcher) {
            decodeBody(raw, itemSerializer)
        }
    }

    // Only runs for users allowed to manage the catalog; a session switch during the call counts as cancellation.
    private suspend fun <T> runWithSession(block: suspend () -> T): T {
        // Fails before any network call when the user cannot manage the catalog.
        if (!auth.canManage.value) throw ApiError.Forbidden
        val session = auth.sessionGeneration.value
        try {
            val result = block()
            // A result that arrives after a session switch is discarded as cancellation, so
            // callers do not apply data from the old session.
            if (auth.sessionGeneration.value != session) {
                throw CancellationException("Session changed")
            }
            return result
        } catch (e: Throwable) {
            // A failure after a session switch is also turned into cancellation. Only failures
            // within the same session reach the unauthorized check below.
            if (e !is CancellationException && auth.sessionGeneration.value != session) {
                throw CancellationException("Session changed")
            }
            // An unauthorized response ends the stored session, and the error is still rethrown to
            // the caller.
            if (e is ApiError && e.isUnauthorized()) auth.clearSession()
            throw e
        }
    }

    // Bodies may or may not be wrapped in a DataWrapper; the likelier form is tried first, then the other.
    private fun <T> decodeBody(body: String, itemSerializer: KSerializer<T>): T {
        val json = HttpClientHolder.json
        // Targets with JsonElement's serial name are never decoded through the wrapper first.
        val shouldUseDataWrapper = itemSerializer.descriptor.serialName !=
            JsonElement.serializer().descriptor.serialName &&
            api.isDataEnvelope(body)

        // When the body looks like an envelope, the wrapped decode is tried first. In both
        // branches, a body neither form can decode becomes ApiError.Decoding.
        return if (shouldUseDataWrapper) {
            try {
                json.decodeFromString(DataWrapper.serializer(itemSerializer), body).data
            } catch (_: Throwable) {
                try {
                    json.decodeFromString(itemSerializer, body)
                } catch (_: Throwable) {
                    throw ApiError.Decoding
                }
            }
        } else {
            try {
                json.decodeFromString(itemSerializer, body)
            } catch (_: Throwable) {
                try {
                    json.decodeFromString(DataWrapper.serializer(itemSerializer), body).data
                } catch (_: Throwable) {
                    throw ApiError.Decoding
                }
            }
        }
    }
}
