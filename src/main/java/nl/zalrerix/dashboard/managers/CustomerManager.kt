package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.config.UiMessage
import nl.zalrerix.dashboard.models.api.CustomerBookingHistoryResponse
import nl.zalrerix.dashboard.models.api.CustomerCommentListResponse
import nl.zalrerix.dashboard.models.api.CustomerCommentResource
import nl.zalrerix.dashboard.models.api.CustomerImageResource
import nl.zalrerix.dashboard.models.api.CustomerListResource
import nl.zalrerix.dashboard.models.api.CustomerListResponse
import nl.zalrerix.dashboard.models.api.CustomerStatsResource
import nl.zalrerix.dashboard.models.form.CustomerCommentForm
import nl.zalrerix.dashboard.models.form.CustomerImageDescriptionForm
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.FilePart
import nl.zalrerix.dashboard.networking.MultipartBuilder

/**
 * Holds the customers list and the customer actions (fetch, blacklist toggle,
 * delete). Exposes the customers list as state and paginates on scroll
 * ([maybeLoadMore]).
 */
public class CustomerManager(
    private val api: ApiClient,
    private val auth: AuthRepository,
    private val scope: CoroutineScope
) {
    private val _customers = MutableStateFlow<List<CustomerListResource>>(emptyList())
    public val customers: StateFlow<List<CustomerListResource>> = _customers.asStateFlow()
    private val _filter = MutableStateFlow(CustomerFilter.All)
    public val filter: StateFlow<CustomerFilter> = _filter.asStateFlow()
    private val _searchQuery = MutableStateFlow("")
    public val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()
    private val _loading = MutableStateFlow(false)  // full-list refresh in flight
    public val loading: StateFlow<Boolean> = _loading.asStateFlow()
    private val _busy = MutableStateFlow(false)     // next-page fetch in flight
    public val busy: StateFlow<Boolean> = _busy.asStateFlow()
    private val _error = MutableStateFlow<String?>(null)
    public val error: StateFlow<String?> = _error.asStateFlow()
    private val _hasMore = MutableStateFlow(false)
    public val hasMore: StateFlow<Boolean> = _hasMore.asStateFlow()
    private val _total = MutableStateFlow(0)
    public val total: StateFlow<Int> = _total.asStateFlow()

    /** Customer list filter mode; the raw value is sent with the list request. */
    public enum class CustomerFilter(public val rawValue: String) {
        All("all"),
        Verified("verified"),
        Guest("guest"),
        Blacklist("blacklist")
    }

    /**
     * Highest page merged into the list so far. Page 1 comes from refresh.
     */
    private var page: Int = 1

    /**
     * Incremented by each refresh and reset. Requests compare their captured value to detect that
     * they are stale.
     */
    private var generation: Int = 0

    private var refreshJob: Job? = null

    public companion object

    private fun currentToken() = auth.storedToken

    /**
     * Rows removed locally since the last page load. Used to compensate for the shifted server
     * pages.
     */
    private var offset: Int = 0

    /**
     * Uuids filtered out of responses. Rebuilt from deletedIds on every refresh.
     */
    private var hiddenIds: Set<String> = emptySet()

    /**
     * Uuids whose delete request hasn't settled yet.
     */
    private var deletedIds: Set<String> = emptySet()

    /**
     * Row to prepend after the next default-view refresh if the server omits it.
     */
    private var pendingResource: CustomerListResource? = null

    private val activeJobs: MutableSet<Job> = LinkedHashSet()

    public fun setFilter(filter: CustomerFilter) {
        _filter.value = filter
    }

    public fun setSearchQuery(query: String) {
        _searchQuery.value = query
    }

    public fun setError(message: String?) {
        _error.value = message
    }

    /**
     * Launches [block] in the manager's scope and tracks the job until it
     * completes, so [reset] can cancel it.
     */
    public fun launchTracked(block: suspend () -> Unit): Job {
        val job = scope.launch { runScopedBlock(block) }
        activeJobs.add(job)
        // Jobs untrack themselves on completion, so activeJobs holds only unfinished work.
        job.invokeOnCompletion { activeJobs.remove(job) }
        return job
    }

    /** Cancel everything and reset all state. */
    public fun reset() {
        // Cancel first so no running request writes into the reset state.
        activeJobs.toList().forEach { it.cancel() }
        refreshJob?.cancel()
        refreshJob = null
        // Bumping the generation makes any response already in flight discard itself.
        generation += 1
        _customers.value = emptyList()
        _filter.value = CustomerFilter.All
        _searchQuery.value = ""
        _loading.value = false
        _busy.value = false
        _error.value = null
        _hasMore.value = false
        _total.value = 0
        page = 1
        offset = 0
        hiddenIds = emptySet()
        deletedIds = emptySet()
        pendingResource = null
    }

    // MARK: - Requests

    /** Whether the search box currently contains a query. */
    public fun hasSearchQuery(): Boolean = _searchQuery.value.trim().isNotEmpty()

    /**
     * The default view is no filter and an empty or whitespace-only search.
     */
    private fun isDefaultView(): Boolean = _filter.value == CustomerFilter.All && !hasSearchQuery()

    private suspend fun <T> runWithContext(block: suspend () -> T): T {
        return auth.withAuthenticatedSession(block)
    }

    private fun buildListRequest(page: Int): ApiRequest {
        val q = _searchQuery.value.trim()
        // The All filter is sent as no filter at all.
        val filterValue = if (_filter.value == CustomerFilter.All) null else _filter.value.rawValue
        // A blank query is sent as null. Pages hold 25 rows.
        return ApiRequest.GetCustomers(filterValue, q.ifEmpty { null }, page, 25)
    }

    /** Reload the first page (filter or search changed, pull-to-refresh, external refresh). */
    public suspend fun refresh() {
        generation += 1
        val gen = generation
        _loading.value = true
        _error.value = null
        // Rows are hidden only while their delete request is still pending. Deletions that already
        // succeeded are expected to be gone from the server response.
        hiddenIds = deletedIds
        // Snapshot the view before awaiting, so a filter or search change during the request
        // doesn't decide whether the pending row is inserted.
        val pristine = isDefaultView()
        try {
            val response: CustomerListResponse = runWithContext {
                val raw = api.requestAsString(buildListRequest(1), null, currentToken())
                withContext(api.dispatcher) {
                    CustomerListFetch(api, raw).runSuspend(this)
                }
            }
            // A newer refresh or a reset bumped the generation while this request was in flight,
            // so this response is stale and must not overwrite the list.
            if (gen != generation) return
            val fresh = response.data.filter { hiddenIds.contains(it.uuid).not() }
            val hiddenRemoved = response.data.count() - fresh.count()
            _customers.value = fresh
            page = 1
            // Rows dropped from this page shift later pages. For example, 25 rows with 2 hidden
            // gives 23 shown and offset 2.
            offset = hiddenRemoved
            _hasMore.value = response.meta.hasMorePages
            // Clamp at zero so that hiding more rows than the server total never shows a negative
            // count.
            _total.value = maxOf(0, response.meta.total - hiddenRemoved)
            // Outside the default view the pending row stays set until a later default-view
            // refresh or reset.
            if (pristine) this.insertPendingResource()
        } catch (e: CancellationException) {
            // Rethrow cancellation so it isn't reported as a load failure.
            throw e
        } catch (e: Throwable) {
            // Only the current generation may set the error or clear loading. A stale request must
            // not touch a newer refresh's state.
            if (gen == generation) _error.value = UiMessage.CustomersLoadFailed.message
        } finally {
            if (gen == generation) _loading.value = false
        }
    }

    /**
     * Called with each row as it appears. Once the user scrolls within the
     * last handful of loaded rows, fetch the next page.
     */
    public suspend fun maybeLoadMore(resource: CustomerListResource) {
        // Never start a page fetch while another fetch or a full refresh is running.
        if (!_hasMore.value || _busy.value || _loading.value) return
        val tail = _customers.value.takeLast(5)
        // Rows are matched by uuidAlias, and only the last 5 loaded rows trigger a fetch.
        val nearEnd = tail.any { it.uuidAlias == resource.uuidAlias }
        if (!nearEnd) return
        loadNextPages()
    }

    public suspend fun loadNextPages() {
        if (!_hasMore.value || _busy.value || _loading.value) return
        val gen = generation
        val requestGeneration = auth.sessionGenerationFlow.value
        _busy.value = true
        try {
            val target = OffsetPaging.pagesToFetch(offset, page, 25)
            // With no catch-up pages requested, fetch just the page after the last loaded one.
            val range = target.ifEmpty { listOf(page + 1) }.map { it }.toMutableList()
            // Snapshot before fetching: the row count detects a pass that added
            // nothing, the offset is what this pass catches up on.
            val initialDataCount = _customers.value.count()
            val offsetAtStart = offset

            while (range.any()) {
                val nextPage = range.removeAt(0)
                val response: CustomerListResponse = runWithContext {
                    val raw = api.requestAsString(buildListRequest(nextPage), null, currentToken())
                    withContext(api.dispatcher) {
                        CustomerListFetchRetry(api, raw).runSuspend(this)
                    }
                }
                if (gen != generation) return
                // Deduplicate by uuidAlias against rows already shown, because the offset can make
                // pages overlap.
                val existing = _customers.value.map { it.uuidAlias }.toSet()
                val added = response.data.filter { existing.contains(it.uuidAlias).not() }
                // Rows with a pending delete are also kept out of appended pages.
                _customers.value = _customers.value + (added.filter { hiddenIds.contains(it.uuid).not() })
                // Never move page backwards if the fetch order ever differs from ascending.
                page = maxOf(page, nextPage)
                _hasMore.value = response.meta.hasMorePages
                _total.value = response.meta.total

                // Keep going while pages remain. Only after the last targeted page is checked do
                // we consider whether the whole pass added nothing.
                if (range.any() || target.isEmpty() || nextPage != target.last()) continue
                // If the pass added no new rows (all duplicates or hidden) and the server has
                // more, queue the next page so a scroll still shows progress.
                if (_customers.value.count() != initialDataCount) continue
                if (_hasMore.value) {
                    range.add(page + 1)
                }
            }
            // Drop the skip count this pass started from; deletions made meanwhile remain.
            offset = maxOf(0, offset - offsetAtStart)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (gen == generation) _error.value = UiMessage.CustomersLoadFailed.message
        } finally {
            // Don't clear the spinner of a newer session that started meanwhile.
            if (requestGeneration == auth.sessionGenerationFlow.value) _busy.value = false
        }
    }

    // MARK: - Actions

    /**
     * Optimistically flip a row's blacklist flag, then persist it; revert on
     * failure. Re-syncs the list when the blacklist filter is active, and
     * whenever the request is cancelled.
     */
    public suspend fun setBlacklisted(blacklisted: Boolean, uuid: String) {
        val index = _customers.value.indexOfFirst { it.uuid == uuid }.takeIf { it >= 0 }
        val previous = index?.let { _customers.value[it] }
        if (index != null && previous != null) {
            _customers.value = _customers.value.toMutableList().apply { set(index, previous.copy(isBlacklisted = blacklisted)) }
        }
        try {
            runWithContext {
                val request = if (blacklisted) {
                    ApiRequest.BlacklistCustomer(uuid)
                } else {
                    ApiRequest.UnblacklistCustomer(uuid)
                }
                api.submit(request, token = currentToken())
            }
            if (_filter.value == CustomerFilter.Blacklist) refresh()
        } catch (e: CancellationException) {
            // A cancelled request leaves the server state unknown, so reload instead of reverting.
            refresh()
        } catch (e: Throwable) {
            // Restore the row only if it is still in the list. A refresh may have replaced it
            // meanwhile.
            replaceCustomer(previous)
            _error.value = UiMessage.BlacklistUpdateFailed.message
        }
    }

    /**
     * Persist the blacklist flag first, then paint it on the row; re-syncs the
     * list when the blacklist filter is active. Throws on failure.
     */
    public suspend fun setBlacklistedOrThrow(blacklisted: Boolean, uuid: String) {
        runWithContext {
            val request = if (blacklisted) {
                ApiRequest.BlacklistCustomer(uuid)
            } else {
                ApiRequest.UnblacklistCustomer(uuid)
            }
            api.submit(request, token = currentToken())
        }
        // Updated only after the request succeeds. A failure throws before any row changes.
        _customers.value = _customers.value.map { if (it.uuid != uuid) it else it.copy(isBlacklisted = blacklisted) }
        if (_filter.value != CustomerFilter.Blacklist) return
        this.refresh()
    }

    /**
     * Optimistically remove a customer locally, then delete it on the server.
     * On failure the row is put back; on cancellation the list is re-synced.
     */
    public suspend fun deleteCustomer(uuid: String) {
        val index = _customers.value.indexOfFirst { it.uuid == uuid }.takeIf { it >= 0 }
        val removed = index?.let { _customers.value[it] }
        if (index != null) {
            _customers.value = _customers.value.toMutableList().apply { removeAt(index) }
            _total.value = maxOf(0, _total.value - 1)
            // Each local removal shifts server pages by one, so the next page fetch must skip one
            // more row.
            offset += 1
        }

        // Keep the row out of refreshes until the request settles.
        deletedIds = deletedIds + uuid
        hiddenIds = hiddenIds + uuid
        // Drop a pending row for the same customer.
        if (pendingResource?.uuid == uuid) pendingResource = null

        try {
            runWithContext {
                api.submit(ApiRequest.DetachCustomer(uuid), token = currentToken())
            }
            // On success the uuid stays in hiddenIds until the next refresh, so an in-flight page
            // fetch can't bring the row back.
            deletedIds = deletedIds - uuid
        } catch (e: CancellationException) {
            deletedIds = deletedIds - uuid
            hiddenIds = hiddenIds - uuid
            refresh()
        } catch (e: Throwable) {
            deletedIds = deletedIds - uuid
            hiddenIds = hiddenIds - uuid
            reinsertCustomer(removed, index)
            _error.value = UiMessage.CustomerDeleteFailed.message
        }
    }

    /** Swap in a new copy of the row matching `resource.uuid`, if still present. */
    private fun replaceCustomer(resource: CustomerListResource?) {
        if (resource == null) return
        val index = _customers.value.indexOfFirst { it.uuid == resource.uuid }.takeIf { it >= 0 }
        if (index == null) return
        _customers.value = _customers.value.toMutableList().apply { set(index, resource) }
    }

    /** Put a deleted row back at its original position; undoes offset/total adjustments. */
    private fun reinsertCustomer(resource: CustomerListResource?, at: Int?) {
        if (resource == null || at == null) return
        // The row may already be back, for example from a refresh, so don't add it twice.
        if (_customers.value.any { it.uuid == resource.uuid }) return
        // Clamp the position because the list may have shrunk since removal.
        _customers.value = _customers.value.toMutableList().apply { add(minOf(at, size), resource) }
        _total.value = _total.value + 1
        offset = maxOf(0, offset - 1)
    }

    /**
     * Reload the first page; in the default view [resource] is put at the top
     * if the response doesn't include it.
     */
    public suspend fun refreshWithResource(resource: CustomerListResource) {
        pendingResource = resource
        this.refresh()
    }

    /** Prepend the pending resource if the refresh response didn't include it. */
    private fun insertPendingResource() {
        val resource = pendingResource ?: return
        pendingResource = null
        // The server already returned it, so there is nothing to insert.
        if (_customers.value.any { it.uuid == resource.uuid }) return
        _customers.value = listOf(resource) + _customers.value
    }

    /** Fetches a customer's stats; throws on failure. */
    public suspend fun fetchStats(uuid: String): CustomerStatsResource {
        return runWithContext {
            val raw = api.requestAsString(ApiRequest.GetCustomerStats(uuid), null, currentToken())
            withContext(api.dispatcher) {
                CustomerStatsLoader(api, raw).runSuspend(this)
            }
        }
    }

    /** Fetches one page of a customer's comments; throws on failure. */
    public suspend fun fetchComments(uuid: String, page: Int): CustomerCommentListResponse {
        return runWithContext {
            val raw = api.requestAsString(
                ApiRequest.GetCustomerComments(uuid, page),
                null,
                currentToken()
            )
            withContext(api.dispatcher) {
                CustomerCommentListLoader(api, raw).runSuspend(this)
            }
        }
    }

    /** Adds a comment and returns the created comment. */
    public suspend fun addComment(uuid: String, body: String): CustomerCommentResource {
        val form = CustomerCommentForm(body = body)
        return runWithContext {
            val raw = api.requestAsString(ApiRequest.CreateCustomerComment(uuid), form, currentToken())
            withContext(api.dispatcher) { CustomerCommentLoader(api, raw).runSuspend(this) }
        }
    }

    public suspend fun deleteComment(uuid: String, commentId: Int) {
        return runWithContext {
            api.submit(ApiRequest.DeleteCustomerComment(uuid, commentId), token = currentToken())
        }
    }

    public suspend fun deleteImage(uuid: String, imageId: Int) {
        return runWithContext {
            api.submit(ApiRequest.DeleteCustomerImage(uuid, imageId), token = currentToken())
        }
    }

    /** Fetches one page of the customer's booking history; throws on failure. */
    public suspend fun fetchBookingHistory(uuid: String, page: Int): CustomerBookingHistoryResponse {
        return runWithContext {
            val raw = api.requestAsString(ApiRequest.GetCustomerBookings(uuid, page), null, currentToken())
            withContext(api.dispatcher) { CustomerBookingHistoryLoader(api, raw).runSuspend(this) }
        }
    }

    public suspend fun fetchImages(uuid: String): List<CustomerImageResource> {
        return runWithContext {
            val raw = api.requestAsString(ApiRequest.GetCustomerImages(uuid), null, currentToken())
            withContext(api.dispatcher) { CustomerImageListLoader(api, raw).runSuspend(this) }
        }
    }

    public suspend fun uploadImages(uuid: String, images: List<ByteArray>, description: String? = null): List<CustomerImageResource> {
        // Without images no request is made.
        if (images.isEmpty()) return emptyList()
        val fields = mutableMapOf<String, String>()
        // An empty description is left out of the form, the same as null.
        if (!description.isNullOrEmpty()) { fields["description"] = description }
        // Files are named customer-0.jpg, customer-1.jpg, and so on, all under the images[] field.
        val files = images.mapIndexed { i, data -> FilePart("images[]", "customer-$i.jpg", "image/jpeg", data) }
        return runWithContext {
            val body = MultipartBuilder.buildMultipart(fields, files)
            val raw = api.requestForm(ApiRequest.UploadCustomerImages(uuid), body, currentToken())
            withContext(api.dispatcher) { CustomerImageListFetch(api, raw).runSuspend(this) }
        }
    }

    public suspend fun updateImage(uuid: String, imageId: Int, description: String): CustomerImageResource {
        val form = CustomerImageDescriptionForm(description = description)
        return runWithContext {
            val raw = api.requestAsString(ApiRequest.UpdateCustomerImage(uuid, imageId), form, currentToken())
            withContext(api.dispatcher) { CustomerImageFetch(api, raw).runSuspend(this) }
        }
    }

    /** Debounced reload: restarts a 300 ms timer, then refreshes. */
    public fun scheduleRefresh() {
        // Each call restarts the timer. For example, three calls 100 ms apart give one refresh,
        // 300 ms after the last call.
        refreshJob?.cancel()
        refreshJob = scope.launch {
            delay(300)
            refresh()
        }
    }

    /** Drop any pending debounced reload and refresh right away. */
    public suspend fun refreshNow() {
        // Cancel the debounced reload so it doesn't run a second refresh after this one.
        refreshJob?.cancel()
        refreshJob = null
        refresh()
    }
}
