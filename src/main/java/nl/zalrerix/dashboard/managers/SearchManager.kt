/*
 * Holds the state of a global search as read-only flows: query, grouped results, loading, a
 * has-results flag and the last error. onQueryChanged waits 300 ms after each edit before
 * searching, while search() starts at once and suspends until it ends. Both run performSearch in
 * the given scope. A shared requestId counter lets only the newest request write results or
 * errors. The response body is decoded either bare or inside a data envelope, and failures are
 * sorted into error states.
 */
package nl.zalrerix.dashboard.managers

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.GlobalSearchGroup
import nl.zalrerix.dashboard.models.api.GlobalSearchResponse
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.apiJson
import nl.zalrerix.dashboard.networking.isForbidden
import nl.zalrerix.dashboard.networking.isUnauthorized

class SearchManager(
    private val apiClient: ApiClient,
    private val authManager: AuthRepository,
    private val scope: CoroutineScope,
) {
    private val _query = MutableStateFlow("")
    val query: StateFlow<String> = _query.asStateFlow()

    private val _results = MutableStateFlow<List<GlobalSearchGroup>>(emptyList())
    val results: StateFlow<List<GlobalSearchGroup>> = _results.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _hasResults = MutableStateFlow(false)
    val hasResults: StateFlow<Boolean> = _hasResults.asStateFlow()

    private val _error = MutableStateFlow<ApiError?>(null)
    val error: StateFlow<ApiError?> = _error.asStateFlow()

    /**
     * searchJob is the pending or running search, cancelled whenever a new search starts or reset
     * runs. requestId goes up on each edit, each reset and at the start of each performSearch, so
     * a response applies only if no newer step has bumped it.
     */
    private var searchJob: Job? = null
    private var requestId = 0

    val trimmedQuery: String
        get() = _query.value.trim()

    val isQueryValid: Boolean
        get() = trimmedQuery.length >= 2

    fun reset() {
        searchJob?.cancel()
        searchJob = null
        // Bumping the counter makes a request that finishes after this point drop its result
        // instead of refilling the cleared state.
        requestId += 1

        _query.value = ""
        _results.value = emptyList()
        _loading.value = false
        _hasResults.value = false
        _error.value = null
    }

    fun clearError() {
        _error.value = null
    }

    fun onQueryChanged(newQuery: String) {
        _query.value = newQuery
        _error.value = null
        searchJob?.cancel()
        requestId += 1

        // A query that is too short clears results and stops loading straight away, with no
        // request sent.
        if (!isQueryValid) {
            _results.value = emptyList()
            _loading.value = false
            _hasResults.value = false
            return
        }

        _hasResults.value = false
        _loading.value = true
        // The query is captured now, so later edits do not change the text this job sends.
        val capturedQuery = trimmedQuery
        searchJob =
            scope.launch {
                // Debounce: each edit during the delay cancels this job, so only a pause of 300 ms
                // sends a request.
                delay(300)
                performSearch(capturedQuery)
            }
    }

    suspend fun search() {
        searchJob?.cancel()
        if (!isQueryValid) {
            return
        }

        _hasResults.value = false
        _loading.value = true
        val capturedQuery = trimmedQuery
        val job =
            scope.launch {
                performSearch(capturedQuery)
            }
        searchJob = job
        // Suspends the caller until the search has applied its result or error.
        job.join()
    }

    private suspend fun performSearch(capturedQuery: String) {
        // This id is taken inside the coroutine, so a search() call, which does not bump the
        // counter itself, still gets a fresh id here.
        requestId += 1
        val thisRequestId = requestId

        try {
            val response =
                runAuthenticated {
                    val request = ApiRequest.GlobalSearch(capturedQuery)
                    val token = authManager.getStoredToken()
                    val body = apiClient.requestAsString(request, null, token)
                    withContext(apiClient.dispatcher) {
                        // The body may or may not be wrapped in a data envelope: try the likely shape first, then the other.
                        val elementSerialName = JsonElement.serializer().descriptor.serialName
                        // The envelope shape is tried first only when isWrapped reports a wrapped
                        // body and the response type is not plain JsonElement. Otherwise the bare
                        // shape comes first.
                        if (GlobalSearchResponse.serializer().descriptor.serialName != elementSerialName &&
                            apiClient.isWrapped(body)
                        ) {
                            try {
                                apiJson.decodeFromString<DataWrapper<GlobalSearchResponse>>(body).data
                            } catch (e: Throwable) {
                                try {
                                    apiJson.decodeFromString<GlobalSearchResponse>(body)
                                } catch (fallbackError: Throwable) {
                                    // When both shapes fail, the error becomes Decoding,
                                    // which goes through handleError instead of being wrapped as
                                    // Network.
                                    throw ApiError.Decoding
                                }
                            }
                        } else {
                            try {
                                apiJson.decodeFromString<GlobalSearchResponse>(body)
                            } catch (e: Throwable) {
                                try {
                                    apiJson.decodeFromString<DataWrapper<GlobalSearchResponse>>(body).data
                                } catch (fallbackError: Throwable) {
                                    throw ApiError.Decoding
                                }
                            }
                        }
                    }
                }

            // A newer edit, search or reset has started since this request, so its response is
            // dropped.
            if (thisRequestId != requestId) {
                return
            }

            _results.value = response.nonEmptyGroups()
            _hasResults.value = true
            _loading.value = false
        } catch (error: CancellationException) {
            // Cancellation is rethrown so it ends the coroutine rather than showing up as a
            // Network error.
            throw error
        } catch (error: ApiError) {
            // Errors are shown only for the newest request whose coroutine is still active.
            if (thisRequestId == requestId && coroutineContext.isActive) {
                handleError(error)
                _loading.value = false
            }
        } catch (error: Throwable) {
            if (thisRequestId == requestId && coroutineContext.isActive) {
                _error.value = ApiError.Network(error)
                _loading.value = false
            }
        }
    }

    private suspend fun <T> runAuthenticated(block: suspend () -> T): T =
        authManager.withAuthenticatedSession(block)

    private fun handleError(error: ApiError) {
        // Unauthorized errors set no error state. Loading is still cleared by the caller.
        if (error.isUnauthorized()) {
            return
        }

        // Forbidden also clears results. Other errors keep the previous results on screen.
        if (error.isForbidden()) {
            _results.value = emptyList()
            _error.value = error
        } else {
            _error.value = error
        }
    }

    companion object
}
