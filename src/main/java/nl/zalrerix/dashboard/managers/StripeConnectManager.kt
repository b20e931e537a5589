/*
 * Manages the Stripe Connect state for one authenticated dashboard session: the connect status, a
 * loading flag, the last error, and a client secret that can be prepared ahead of time. Each
 * network call passes through runAuthenticated, which rejects callers without manage rights and
 * otherwise runs the call inside auth.withAuthenticatedSession. Response bodies are decoded on
 * api.dispatcher. The decoder tries the enveloped or the bare shape first, depending on
 * api.hasDataEnvelope, then falls back to the other shape, and throws ApiError.Decoding if both
 * fail. prepareAccountSession fills the cached secret, and the next obtainClientSecret call
 * consumes it.
 */
package nl.zalrerix.dashboard.managers

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.config.BuildInfo
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.StripeAccountSessionResource
import nl.zalrerix.dashboard.models.api.StripeConnectStatusResource
import nl.zalrerix.dashboard.models.api.StripeOnboardingLinkResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.apiJson

class StripeConnectManager(
    private val api: ApiClient,
    private val auth: AuthRepository,
    private val scope: CoroutineScope
) {
    /**
     * Null both before the first successful load and after a refresh that found the user cannot
     * manage.
     */
    private val _connectStatus = MutableStateFlow<StripeConnectStatusResource?>(null)
    /**
     * The getter hands out the backing MutableStateFlow itself, so holders of this property can
     * also assign to it.
     */
    val connectStatus: MutableStateFlow<StripeConnectStatusResource?>
        get() = _connectStatus

    /**
     * Set to true for the duration of refreshConnectStatus.
     */
    private val _isLoading = MutableStateFlow(false)
    private val _error = MutableStateFlow<ApiError?>(null)
    val error: MutableStateFlow<ApiError?>
        get() = _error
    /**
     * Written only by prepareAccountSession and read at most once by obtainClientSecret, which
     * clears it as it takes it.
     */
    private var cachedClientSecret: String? = null

    /**
     * Returns every field to its initial value, including the prepared secret, so the next
     * obtainClientSecret goes to the network.
     */
    open fun reset() {
        _connectStatus.value = null
        _isLoading.value = false
        _error.value = null
        cachedClientSecret = null
    }

    private fun currentToken(): String? = auth.getStoredToken()

    /**
     * Without manage rights this clears the status and returns early, leaving the loading flag and
     * error untouched.
     */
    suspend fun refreshConnectStatus() {
        if (!auth.canManage.value) {
            _connectStatus.value = null
            return
        }
        // Captured so the finally block can tell whether the session changed while the request was
        // in flight.
        val requestGeneration = auth.sessionGenerationFlow.value
        _isLoading.value = true
        try {
            val status = runAuthenticated {
                val token = currentToken()
                val body = api.requestAsString(ApiRequest.GetStripeConnectStatus, null, token)
                withContext(api.dispatcher) {
                    // The envelope path is tried first only when the target's serial name differs
                    // from JsonElement's and the body is reported as enveloped.
                    val elementName = JsonElement.serializer().descriptor.serialName
                    // A body that looks wrapped is unwrapped first; otherwise it is parsed directly, with the other shape as fallback
                    if (StripeConnectStatusResource.serializer().descriptor.serialName != elementName && api.hasDataEnvelope(body)) {
                        try {
                            apiJson.decodeFromString<DataWrapper<StripeConnectStatusResource>>(body).data
                        } catch (e: Throwable) {
                            try {
                                apiJson.decodeFromString<StripeConnectStatusResource>(body)
                            } catch (e2: Throwable) {
                                throw ApiError.Decoding
                            }
                        }
                    } else {
                        try {
                            apiJson.decodeFromString<StripeConnectStatusResource>(body)
                        } catch (e: Throwable) {
                            try {
                                apiJson.decodeFromString<DataWrapper<StripeConnectStatusResource>>(body).data
                            } catch (e2: Throwable) {
                                throw ApiError.Decoding
                            }
                        }
                    }
                }
            }
            // A successful load also clears any earlier error.
            _connectStatus.value = status
            _error.value = null
        } catch (e: CancellationException) {
            // Rethrown so that cancellation stops the caller instead of being recorded as a
            // network error.
            throw e
        } catch (e: ApiError) {
            log("[StripeConnectManager] API error loading status: $e")
            _error.value = e
        } catch (e: Throwable) {
            log("[StripeConnectManager] Unexpected error loading status: $e")
            _error.value = ApiError.Network(e)
        } finally {
            // Only clear the loading flag if the selected device did not change meanwhile
            if (auth.sessionGenerationFlow.value == requestGeneration) {
                _isLoading.value = false
            }
        }
    }

    /**
     * Throws on failure, whether ApiError.Forbidden, ApiError.Decoding or whatever the request
     * raises, and changes neither the error flow nor the cache.
     */
    suspend fun fetchClientSecret(): String {
        return runAuthenticated {
            val token = currentToken()
            val body = api.requestAsString(ApiRequest.CreateStripeAccountSession, null, token)
            withContext(api.dispatcher) {
                val elementName = JsonElement.serializer().descriptor.serialName
                if (StripeAccountSessionResource.serializer().descriptor.serialName != elementName && api.hasDataEnvelope(body)) {
                    try {
                        apiJson.decodeFromString<DataWrapper<StripeAccountSessionResource>>(body).data
                    } catch (e: Throwable) {
                        try {
                            apiJson.decodeFromString<StripeAccountSessionResource>(body)
                        } catch (e2: Throwable) {
                            throw ApiError.Decoding
                        }
                    }
                } else {
                    try {
                        apiJson.decodeFromString<StripeAccountSessionResource>(body)
                    } catch (e: Throwable) {
                        try {
                            apiJson.decodeFromString<DataWrapper<StripeAccountSessionResource>>(body).data
                        } catch (e2: Throwable) {
                            throw ApiError.Decoding
                        }
                    }
                }
            }
        }.clientSecret
    }

    /**
     * Reports failure by returning the error rather than publishing it. Only a success touches the
     * error flow, clearing it.
     */
    suspend fun prepareAccountSession(): ApiError? {
        return try {
            cachedClientSecret = fetchClientSecret()
            _error.value = null
            null
        } catch (e: CancellationException) {
            // Every failure path empties the cache, so no earlier secret survives a failed
            // preparation.
            cachedClientSecret = null
            throw e
        } catch (e: ApiError) {
            log("[StripeConnectManager] Account session voorbereiden mislukt: $e")
            cachedClientSecret = null
            e
        } catch (e: Throwable) {
            log("[StripeConnectManager] Account session voorbereiden mislukt: $e")
            cachedClientSecret = null
            ApiError.Network(e)
        }
    }

    /**
     * Discards a prepared secret so the next obtainClientSecret fetches a fresh one.
     */
    fun clearCachedToken() {
        cachedClientSecret = null
    }

    /**
     * Returns null on failure and publishes the error instead. For example, after one successful
     * prepareAccountSession, the first call returns the cached secret and the second call fetches
     * over the network.
     */
    suspend fun obtainClientSecret(): String? {
        return try {
            // The also block clears the cache before the secret is returned, so one prepared
            // secret serves one caller.
            val secret = cachedClientSecret?.also { cachedClientSecret = null } ?: fetchClientSecret()
            _error.value = null
            secret
        } catch (e: CancellationException) {
            // Rethrows if this coroutine itself was cancelled. Otherwise the cancellation is
            // treated as a failed fetch and null is returned.
            coroutineContext.ensureActive()
            null
        } catch (e: ApiError) {
            log("[StripeConnectManager] Account session ophalen mislukt: $e")
            _error.value = e
            null
        } catch (e: Throwable) {
            log("[StripeConnectManager] Account session ophalen mislukt: $e")
            _error.value = ApiError.Network(e)
            null
        }
    }

    /**
     * Uses the same auth gate and the same two-shape decoding as the other fetches, and returns
     * only the link's url.
     */
    suspend fun fetchOnboardingLink(): String {
        return runAuthenticated {
            val token = currentToken()
            val body = api.requestAsString(ApiRequest.CreateStripeOnboardingLink, null, token)
            withContext(api.dispatcher) {
                val elementName = JsonElement.serializer().descriptor.serialName
                if (StripeOnboardingLinkResource.serializer().descriptor.serialName != elementName && api.hasDataEnvelope(body)) {
                    try {
                        apiJson.decodeFromString<DataWrapper<StripeOnboardingLinkResource>>(body).data
                    } catch (e: Throwable) {
                        try {
                            apiJson.decodeFromString<StripeOnboardingLinkResource>(body)
                        } catch (e2: Throwable) {
                            throw ApiError.Decoding
                        }
                    }
                } else {
                    try {
                        apiJson.decodeFromString<StripeOnboardingLinkResource>(body)
                    } catch (e: Throwable) {
                        try {
                            apiJson.decodeFromString<DataWrapper<StripeOnboardingLinkResource>>(body).data
                        } catch (e2: Throwable) {
                            throw ApiError.Decoding
                        }
                    }
                }
            }
        }.url
    }

    /**
     * Permission is checked before any session work, so users without manage rights get
     * ApiError.Forbidden without a request being made.
     */
    private suspend fun <T> runAuthenticated(block: suspend () -> T): T {
        if (!auth.canManage.value) {
            throw ApiError.Forbidden
        }
        return auth.withAuthenticatedSession { block() }
    }

    /**
     * Messages are printed only when BuildInfo.isDebug is true.
     */
    private fun log(message: String) {
        if (BuildInfo.isDebug) {
            println(message)
        }
    }
}
