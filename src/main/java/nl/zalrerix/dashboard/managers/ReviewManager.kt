/*
 * Keeps a paged list of reviews, with their average rating and review count, in state flows that
 * callers can observe. refresh loads page 1 and replaces the list. loadNextPage asks for the page
 * after the stored one and appends only reviews whose uuid is not already listed. prefetchNext
 * starts loadNextPage when the given review is near the end of the list. Both loads run inside the
 * authenticated session and accept the body with or without a DataWrapper envelope. A requestId
 * counter, raised by reset and refresh, makes late results from older requests get dropped.
 */
package nl.zalrerix.dashboard.managers

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Instant
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.ReviewResource
import nl.zalrerix.dashboard.models.api.ReviewsResponse
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.ErrorPredicates
import nl.zalrerix.dashboard.networking.apiJson

@Suppress("unused")
public class ReviewManager(
    private val api: ApiClient,
    private val auth: AuthRepository,
    private val scope: CoroutineScope,
) {
    private val _reviews = MutableStateFlow<List<ReviewResource>>(emptyList())
    public val reviews: StateFlow<List<ReviewResource>> = _reviews.asStateFlow()

    private val _rating = MutableStateFlow<Double?>(null)
    public val rating: StateFlow<Double?> = _rating.asStateFlow()

    private val _reviewCount = MutableStateFlow(0)
    public val reviewCount: StateFlow<Int> = _reviewCount.asStateFlow()

    private val _loading = MutableStateFlow(false)
    public val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _loadingMore = MutableStateFlow(false)
    public val loadingMore: StateFlow<Boolean> = _loadingMore.asStateFlow()

    /**
     * Set true only when the server's currentPage is below its lastPage; while false, prefetchNext
     * and loadNextPage do nothing.
     */
    private val _hasMore = MutableStateFlow(false)

    private val _error = MutableStateFlow<ApiError?>(null)
    public val error: StateFlow<ApiError?> = _error.asStateFlow()

    /**
     * Holds the page number the server last reported, and loadNextPage requests the page after it.
     */
    private var page: Int = 1

    // Bumped on every refresh/reset so that late responses of older requests are ignored.
    private var requestId: Int = 0
    /**
     * Only a successful refresh sets this, not loadNextPage; while it is null, isStale reports
     * true.
     */
    private var lastUpdated: Instant? = null
    private var clock: () -> Instant = { Clock.System.now() }

    /**
     * Raising requestId makes any load still in flight discard its result and leave the flags
     * alone. That is why both loading flags are cleared here directly.
     */
    public fun reset() {
        requestId += 1
        _reviews.value = emptyList()
        _rating.value = null
        _reviewCount.value = 0
        _loading.value = false
        _loadingMore.value = false
        _hasMore.value = false
        _error.value = null
        page = 1
        lastUpdated = null
    }

    public fun clearError() {
        _error.value = null
    }

    /**
     * The limit counts as stale. With maxAge of 1 minute, an update 30 seconds old gives false,
     * and one exactly 60 seconds old gives true.
     */
    public fun isStale(maxAge: Duration = 1.minutes, now: Instant = clock()): Boolean {
        val updated = lastUpdated ?: return true
        return now - updated >= maxAge
    }

    public suspend fun refresh() {
        requestId += 1
        // This local copy shadows the field, so this.requestId below reads the current counter and
        // the local holds this call's own id.
        val requestId = requestId

        _loading.value = true
        _error.value = null

        try {
            val response = execute {
                val body = api.requestAsString(ApiRequest.GetReviews(page = 1), null, auth.currentToken())
                withContext(api.dispatcher) {
                    // The body may or may not be wrapped in a DataWrapper; try the likelier shape first.
                    val elementName = JsonElement.serializer().descriptor.serialName
                    // The envelope shape is tried first only when ReviewsResponse's serial name
                    // differs from JsonElement's and hasDataEnvelope accepts the body; otherwise
                    // the bare shape goes first. Either way, the other shape is the fallback.
                    if (ReviewsResponse.serializer().descriptor.serialName != elementName && api.hasDataEnvelope(body)) {
                        try {
                            apiJson.decodeFromString<DataWrapper<ReviewsResponse>>(body).data
                        } catch (e: Throwable) {
                            try {
                                apiJson.decodeFromString<ReviewsResponse>(body)
                            } catch (e2: Throwable) {
                                // If both shapes fail, the decoding exceptions are dropped and
                                // only Decoding is reported.
                                throw ApiError.Decoding
                            }
                        }
                    } else {
                        try {
                            apiJson.decodeFromString<ReviewsResponse>(body)
                        } catch (e: Throwable) {
                            try {
                                apiJson.decodeFromString<DataWrapper<ReviewsResponse>>(body).data
                            } catch (e2: Throwable) {
                                throw ApiError.Decoding
                            }
                        }
                    }
                }
            }

            // If a reset or a newer refresh ran while this request was pending, the response is
            // thrown away.
            if (requestId != this.requestId) return
            _reviews.value = response.data
            page = response.meta.currentPage
            // For example, currentPage 1 with lastPage 3 gives true, and currentPage 3 with
            // lastPage 3 gives false.
            _hasMore.value = response.meta.currentPage < response.meta.lastPage
            _rating.value = response.meta.averageRating
            _reviewCount.value = response.meta.reviewCount
            lastUpdated = clock()
        } catch (error: CancellationException) {
            throw error
        } catch (error: ApiError) {
            if (requestId != this.requestId) return
            handleError(error)
        } catch (error: Throwable) {
            if (requestId != this.requestId) return
            // Any failure that is neither cancellation nor ApiError is wrapped as a Network error.
            _error.value = ApiError.Network(error)
        } finally {
            // Only the newest request clears loading, so an older request that finishes late
            // cannot switch off the flag a newer one set.
            if (requestId == this.requestId) {
                _loading.value = false
            }
        }
    }

    public suspend fun prefetchNext(resource: ReviewResource) {
        if (!_hasMore.value || _loadingMore.value || _loading.value) return
        // The given review must be among the last five loaded. In a list of 20, a review at index
        // 16 triggers a load, while one at index 14 does not.
        val tail = _reviews.value.takeLast(5)
        if (!tail.any { it.uuid == resource.uuid }) return
        loadNextPage()
    }

    public suspend fun loadNextPage() {
        if (!_hasMore.value || _loadingMore.value || _loading.value) return

        // The counter is read but not raised, so this load never invalidates a refresh, but a
        // later refresh or reset invalidates it.
        val requestId = requestId
        val sessionGeneration = auth.sessionGeneration.value

        _loadingMore.value = true

        try {
            val nextPage = page + 1
            val response = execute {
                val body = api.requestAsString(ApiRequest.GetReviews(page = nextPage), null, auth.currentToken())
                withContext(api.dispatcher) {
                    // The body may or may not be wrapped in a DataWrapper; try the likelier shape first.
                    val elementName = JsonElement.serializer().descriptor.serialName
                    if (ReviewsResponse.serializer().descriptor.serialName != elementName && api.hasDataEnvelope(body)) {
                        try {
                            apiJson.decodeFromString<DataWrapper<ReviewsResponse>>(body).data
                        } catch (e: Throwable) {
                            try {
                                apiJson.decodeFromString<ReviewsResponse>(body)
                            } catch (e2: Throwable) {
                                throw ApiError.Decoding
                            }
                        }
                    } else {
                        try {
                            apiJson.decodeFromString<ReviewsResponse>(body)
                        } catch (e: Throwable) {
                            try {
                                apiJson.decodeFromString<DataWrapper<ReviewsResponse>>(body).data
                            } catch (e2: Throwable) {
                                throw ApiError.Decoding
                            }
                        }
                    }
                }
            }

            if (requestId != this.requestId) return
            // Reviews already in the list are skipped. With existing a, b, c and a response of b,
            // c, d, e, only d and e are appended. Duplicates within the response itself are not
            // filtered.
            val known = _reviews.value.mapTo(LinkedHashSet()) { it.uuid }
            val existing = _reviews.value
            val appended = response.data.filter { it.uuid !in known }
            _reviews.value = existing + appended

            page = response.meta.currentPage
            _hasMore.value = response.meta.currentPage < response.meta.lastPage
            // Rating and count are overwritten with the latest page's meta values.
            _rating.value = response.meta.averageRating
            _reviewCount.value = response.meta.reviewCount
        } catch (error: CancellationException) {
            throw error
        } catch (error: ApiError) {
            if (requestId != this.requestId) return
            handleError(error)
        } catch (error: Throwable) {
            if (requestId != this.requestId) return
            _error.value = ApiError.Network(error)
        } finally {
            // Only the session generation read at the start is compared here, not requestId, so loadingMore
            // is left set if the session generation changed mid-request.
            if (sessionGeneration == auth.sessionGeneration.value) {
                _loadingMore.value = false
            }
        }
    }

    /**
     * Runs the block through auth.withAuthenticatedSession and returns its result. Both loads
     * place their request and decoding inside it.
     */
    private suspend fun <T> execute(block: suspend () -> T): T {
        return auth.withAuthenticatedSession {
            block()
        }
    }

    /**
     * An unauthorized error leaves both the data and the error flow as they are. A forbidden error
     * clears all loaded data before it is published. Any other error is published with the data
     * kept.
     */
    private fun handleError(error: ApiError) {
        when {
            ErrorPredicates.isUnauthorized(error) -> {
                return
            }

            ErrorPredicates.isForbidden(error) -> {
                resetState()
                _error.value = error
            }

            else -> {
                _error.value = error
            }
        }
    }

    /**
     * Unlike reset, this neither raises requestId nor clears the error, so the error set right
     * after it stays visible.
     */
    private fun resetState() {
        _reviews.value = emptyList()
        _rating.value = null
        _reviewCount.value = 0
        _hasMore.value = false
        _loading.value = false
        _loadingMore.value = false
        page = 1
        lastUpdated = null
    }
}
