package nl.zalrerix.dashboard.managers

import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.config.UiMessage
import nl.zalrerix.dashboard.models.api.DashboardNotificationResource
import nl.zalrerix.dashboard.models.api.DashboardNotificationUnreadCountResource
import nl.zalrerix.dashboard.models.api.DashboardNotificationsResponse
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.isUnauthorized
import nl.zalrerix.dashboard.platform.RealtimeEventBus

/**
 * Holds the notification list, unread count and paging state as flows, and keeps them consistent
 * with the server through optimistic updates that are rolled back on failure.
 */
class NotificationManager(
    private val api: ApiClient,
    private val auth: AuthRepository,
    private val scope: CoroutineScope,
    ) {

    private companion object {
        /**
         * Only booking created and booking canceled events trigger a refresh; every other
         * notification type is ignored. Realtime events carry dotted names ("booking.created",
         * "booking.cancelled"); the notification kinds' raw values are accepted as well.
         */
        fun isRefreshType(type: String): Boolean =
            type == DashboardNotificationResource.NotificationKind.BookingCreated.rawValue ||
                type == DashboardNotificationResource.NotificationKind.BookingCanceled.rawValue ||
                type == "booking.created" || type == "booking.canceled" || type == "booking.cancelled"
    }

    private val _notifications = MutableStateFlow<List<DashboardNotificationResource>>(emptyList())
    val notifications: StateFlow<List<DashboardNotificationResource>> = _notifications.asStateFlow()
    private val _unreadCount = MutableStateFlow(0)
    val unreadCount: StateFlow<Int> = _unreadCount.asStateFlow()
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()
    private val _loadingMore = MutableStateFlow(false)
    val loadingMore: StateFlow<Boolean> = _loadingMore.asStateFlow()
    private val _unreadLoading = MutableStateFlow(false)
    private val unreadLoading: StateFlow<Boolean> = _unreadLoading.asStateFlow()
    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()
    private val _hasMore = MutableStateFlow(false)
    val hasMore: StateFlow<Boolean> = _hasMore.asStateFlow()
    private val _requestId = MutableStateFlow(0)
    /**
     * Generation counter. loadNextPage captures it and drops its results if it changed, so a
     * refresh or deleteAll started meanwhile wins.
     */
    val requestId: StateFlow<Int> = _requestId.asStateFlow()
    private val _loaded = MutableStateFlow(false)
    val loadMoreFailed: StateFlow<Boolean> = _loaded.asStateFlow()

    var active: Boolean = false
    private var initialized = false
    private var currentPage = 1
    /**
     * Number of items removed locally that the server still counts, so the next page would overlap
     * the loaded list by this many.
     */
    private var offset = 0
    /**
     * Ids that must not reappear from paged results until the next refresh recomputes the set.
     */
    private var hiddenIds = emptySet<String>()
    /**
     * Ids whose delete request is still in flight; these stay hidden across a refresh.
     */
    private var deletedIds = emptySet<String>()

    private var refreshJob: Job? = null

    init {
        scope.launch {
            // Runs for the lifetime of scope; nothing here stops the collection.
            RealtimeEventBus.events.collect { event ->
                onNotificationEvent(event.name)
            }
        }
    }

    fun reset() {
        refreshJob?.cancel()
        refreshJob = null
        _notifications.value = emptyList()
        _unreadCount.value = 0
        _loading.value = false
        _loadingMore.value = false
        _unreadLoading.value = false
        _error.value = null
        _hasMore.value = false
        initialized = false
        currentPage = 1
        offset = 0
        hiddenIds = emptySet()
        deletedIds = emptySet()
        _loaded.value = false
        active = false
    }

    fun clearError() {
        _error.value = null
    }

    fun onNotificationEvent(type: String) {
        if (!isRefreshType(type)) return
        scheduleRefresh()
    }

    // Debounces bursts of events before refreshing.
    fun scheduleRefresh() {
        // Each new event cancels the pending job, so a burst within 350 ms causes a single sync.
        refreshJob?.cancel()
        refreshJob = scope.launch {
            delay(350)
            // Inactive screens only update the badge count, not the list.
            if (active) syncAll() else fetchUnreadCount()
        }
    }

    fun launchInScope(block: suspend NotificationManager.() -> Unit) { scope.launch { block() } }

    private suspend fun <T> callApi(block: suspend () -> T): T =
        auth.withAuthenticatedSession { block() }

    suspend fun refresh(force: Boolean) {
        if (_loading.value) return
        if (!force && initialized) return
        // Snapshot of the session generation; the finally block only clears the flag if the session is
        // still the same one.
        val requestId = auth.sessionGenerationFlow.value
        _loading.value = true
        _error.value = null
        // Deletes that already finished are gone from the server, so only pending ones need hiding
        // after this reload.
        hiddenIds = deletedIds
        try {
            val response = callApi {
                api.request<DashboardNotificationsResponse>(
                    ApiRequest.GetNotifications(1, 50),
                    token = auth.accessToken,
                )
            }
            val visibleNotifications = response.data.filter { it.id !in hiddenIds }
            _notifications.value = visibleNotifications
            currentPage = 1
            // Hidden items still occupy slots on the server page. Example: 50 returned, 2 pending
            // deletes hidden, offset = 2.
            offset = response.data.size - visibleNotifications.size
            _hasMore.value = response.meta.hasMorePages
            initialized = true
            _loaded.value = false
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            // State is settled in the finally block.
        } catch (apiError: nl.zalrerix.dashboard.networking.ApiError) {
            handleAuthError(apiError)
            _error.value = apiError.toErrorMessage()
        } catch (error: Throwable) {
            _error.value = UiMessage.NotificationsLoadFailed.text
        } finally {
            if (auth.sessionGenerationFlow.value == requestId) {
                _loading.value = false
                // Invalidates any loadNextPage started before this reload.
                _requestId.value++
            }
        }
    }

    suspend fun onItemShown(item: DashboardNotificationResource) {
        if (!_hasMore.value || _loadingMore.value || _loading.value) return
        val tail = _notifications.value.takeLast(5)
        // Paging starts only when one of the last 5 items becomes visible.
        if (tail.none { it.id == item.id }) return
        loadNextPage()
    }

    suspend fun loadNextPage() {
        if (!_hasMore.value || _loadingMore.value || _loading.value) return
        val requestId = auth.sessionGenerationFlow.value
        val generation = _requestId.value
        val startOffset = offset
        _loadingMore.value = true
        _loaded.value = false
        try {
            val pageNumbers = PageRanges.pageNumbers(
                visibleRangeSize = offset,
                totalPages = currentPage,
                pageSize = 50,
            )
            // With no computed page range, fall back to the page after the current one.
            val queue = ArrayDeque(pageNumbers.ifEmpty { listOf(currentPage + 1) })
            val startCount = _notifications.value.size
            while (queue.isNotEmpty()) {
                val pageToFetch = queue.removeFirst()
                val response = callApi {
                    api.request<DashboardNotificationsResponse>(
                        ApiRequest.GetNotifications(pageToFetch, 50),
                        token = auth.accessToken,
                    )
                }
                if (generation != _requestId.value) {
                    // A newer refresh or deleteAll replaced the list; the finally block still
                    // clears loadingMore.
                    return
                }
                val existing = _notifications.value.map { it.id }.toSet()
                // Deletes shift server pages, so a page can repeat items already shown; those and
                // hidden ids are skipped.
                _notifications.value += response.data.filter { it.id !in existing && it.id !in hiddenIds }
                currentPage = maxOf(currentPage, pageToFetch)
                _hasMore.value = response.meta.hasMorePages
                // If every planned page added nothing new but more exist, fetch one more page so
                // the call does not end without progress.
                if (queue.isEmpty() && pageNumbers.isNotEmpty() && pageToFetch == pageNumbers.last() && 
                    _notifications.value.size == startCount && _hasMore.value) {
                    queue.addLast(currentPage + 1)
                }
            }
            // Keeps only deletes made during this fetch. Example: start 3, two deletes meanwhile
            // gives 5, then 5 - 3 = 2.
            offset = maxOf(0, offset - startOffset)
            _requestId.value++
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            // State is settled in the finally block.
        } catch (apiError: nl.zalrerix.dashboard.networking.ApiError) {
            handleAuthError(apiError)
            // Errors from a superseded generation are not shown.
            if (generation == _requestId.value) {
                _error.value = apiError.toErrorMessage()
                _loaded.value = true
            }
        } catch (error: Throwable) {
            if (generation == _requestId.value) {
                _error.value = UiMessage.NotificationsLoadFailed.text
                _loaded.value = true
            }
        } finally {
            if (auth.sessionGenerationFlow.value == requestId) {
                _loadingMore.value = false
            }
        }
    }

    suspend fun fetchUnreadCount() {
        if (_unreadLoading.value) return
        val requestId = auth.sessionGenerationFlow.value
        _unreadLoading.value = true
        try {
            val response = callApi {
                api.request<DashboardNotificationUnreadCountResource>(
                    ApiRequest.GetNotificationUnreadCount,
                    token = auth.accessToken,
                )
            }
            // Overwrites the optimistic count with the server value.
            _unreadCount.value = response.count
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            // State is settled in the finally block.
        } catch (apiError: nl.zalrerix.dashboard.networking.ApiError) {
            handleAuthError(apiError)
        } catch (error: Throwable) {
        } finally {
            if (auth.sessionGenerationFlow.value == requestId) {
                _unreadLoading.value = false
            }
        }
    }

    suspend fun syncAll() {
        // Waits for both the count and list requests to finish.
        coroutineScope {
            launch { fetchUnreadCount() }
            launch { refresh(force = true) }
        }
    }

    suspend fun markAsRead(id: String) {
        val current = _notifications.value
        val index = current.indexOfFirst { it.id == id }
        if (index == -1) return
        if (!current[index].isUnread) return
        val previousReadAt = current[index].readAt
        val updated = current.toMutableList()
        // Optimistic update; readAt is restored from previousReadAt if the request fails.
        updated[index] = current[index].copy(readAt = currentTimestamp())
        _notifications.value = updated
        _unreadCount.value = maxOf(0, _unreadCount.value - 1)
        try {
            callApi { api.submit(ApiRequest.MarkNotificationAsRead(id), token = auth.accessToken) }
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            // On cancellation the local read state is kept and the count is re-fetched instead of
            // reverted.
            fetchUnreadCount()
        } catch (apiError: nl.zalrerix.dashboard.networking.ApiError) {
            updateItemField(id, previousReadAt)
            handleAuthError(apiError)
        } catch (error: Throwable) {
            updateItemField(id, previousReadAt)
        }
    }

    suspend fun deleteNotification(id: String) {
        val current = _notifications.value
        val index = current.indexOfFirst { it.id == id }
        if (index == -1) return
        val removed = current[index]
        val updated = current.toMutableList()
        updated.removeAt(index)
        _notifications.value = updated
        // The server list shifts by one once this delete applies, so the next page must account
        // for it.
        offset += 1
        hiddenIds = hiddenIds + id
        deletedIds = deletedIds + id
        if (removed.isUnread) _unreadCount.value = maxOf(0, _unreadCount.value - 1)
        try {
            callApi { api.submit(ApiRequest.DeleteNotification(id), token = auth.accessToken) }
            // Stays in hiddenIds so a later page cannot bring it back before the next refresh.
            deletedIds = deletedIds - id
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            deletedIds = deletedIds - id
            hiddenIds = hiddenIds - id
            // Outcome unknown, so the server state is reloaded instead of restoring locally.
            syncAll()
        } catch (apiError: nl.zalrerix.dashboard.networking.ApiError) {
            deletedIds = deletedIds - id
            hiddenIds = hiddenIds - id
            restoreNotification(removed, index)
            handleAuthError(apiError)
            _error.value = UiMessage.NotificationDeleteFailed.text
        } catch (error: Throwable) {
            deletedIds = deletedIds - id
            hiddenIds = hiddenIds - id
            restoreNotification(removed, index)
            _error.value = UiMessage.NotificationDeleteFailed.text
        }
    }

    suspend fun deleteAll() {
        // Nothing to delete locally and no unread count.
        if (_notifications.value.isEmpty() && _unreadCount.value <= 0) return
        val previousNotifications = _notifications.value
        val previousUnreadCount = _unreadCount.value
        val previousHasMore = _hasMore.value
        _notifications.value = emptyList()
        _unreadCount.value = 0
        _hasMore.value = false
        offset = 0
        _loaded.value = false
        // Bumped before the request so an in-flight page load cannot refill the cleared list.
        _requestId.value++
        try {
            callApi { api.submit(ApiRequest.DeleteAllNotifications, token = auth.accessToken) }
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            syncAll()
        } catch (apiError: nl.zalrerix.dashboard.networking.ApiError) {
            _notifications.value = previousNotifications
            _unreadCount.value = previousUnreadCount
            _hasMore.value = previousHasMore
            handleAuthError(apiError)
            _error.value = UiMessage.NotificationsDeleteFailed.text
        } catch (error: Throwable) {
            _notifications.value = previousNotifications
            _unreadCount.value = previousUnreadCount
            _hasMore.value = previousHasMore
            _error.value = UiMessage.NotificationsDeleteFailed.text
        }
    }

    suspend fun markAllAsRead() {
        if (_unreadCount.value <= 0 && _notifications.value.none { it.isUnread }) return
        val previousNotifications = _notifications.value
        val previousUnreadCount = _unreadCount.value
        val now = currentTimestamp()
        _notifications.value = previousNotifications.map { if (it.isUnread) it.copy(readAt = now) else it }
        _unreadCount.value = 0
        try {
            callApi { api.submit(ApiRequest.MarkAllNotificationsAsRead, token = auth.accessToken) }
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            fetchUnreadCount()
        } catch (apiError: nl.zalrerix.dashboard.networking.ApiError) {
            _notifications.value = previousNotifications
            _unreadCount.value = previousUnreadCount
            handleAuthError(apiError)
            _error.value = apiError.toErrorMessage()
        } catch (error: Throwable) {
            _notifications.value = previousNotifications
            _unreadCount.value = previousUnreadCount
            _error.value = UiMessage.MarkAsReadFailed.text
        }
    }

    private fun restoreNotification(g: DashboardNotificationResource, i: Int) {
        // A refresh may already have brought the item back; inserting again would duplicate it.
        if (_notifications.value.any { it.id == g.id }) return
        offset = maxOf(0, offset - 1)
        val updated = _notifications.value.toMutableList()
        // The list may have shrunk since removal, so the index is clamped to the end.
        updated.add(i.coerceAtMost(updated.size), g)
        _notifications.value = updated
        if (g.isUnread) _unreadCount.value += 1
    }

    private fun updateItemField(id: String, readAt: String?) {
        val current = _notifications.value
        val index = current.indexOfFirst { it.id == id }
        if (index == -1) return
        val updated = current.toMutableList()
        updated[index] = current[index].copy(readAt = readAt)
        _notifications.value = updated
        // Undoes the decrement made by markAsRead when the restored value is unread again.
        if (updated[index].isUnread) _unreadCount.value += 1
    }

    private fun handleAuthError(error: ApiError) {
        if (error.isUnauthorized()) {
            // A 401 ends the session; other errors leave it intact.
            auth.clearSession()
        }
    }

    private fun ApiError.toErrorMessage(): String = when (this) {
        is ApiError.Server -> UiMessage.NotificationsServerLoadFailed.text
        is ApiError.RateLimited -> UiMessage.TooManyRequestsTryAgain.text
        else -> UiMessage.NotificationsLoadFailed.text
    }

    /**
     * ISO-8601 UTC string from Instant.toString, used as the local readAt.
     */
    private fun currentTimestamp(): String = Clock.System.now().toString()
}
