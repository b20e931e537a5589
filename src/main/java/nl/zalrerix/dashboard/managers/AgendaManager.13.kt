package nl.zalrerix.dashboard.managers

import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toInstant
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ReverbClient
import nl.zalrerix.dashboard.networking.apiJson
import nl.zalrerix.dashboard.networking.isForbidden
import nl.zalrerix.dashboard.networking.isUnauthorized
import nl.zalrerix.dashboard.platform.ErrorFeedback
import nl.zalrerix.dashboard.platform.PlatformLifecycle
import nl.zalrerix.dashboard.config.LocaleDates

class AgendaManager(
    private val apiClient: ApiClient,
    private val authRepository: AuthRepository,
    private val scope: CoroutineScope,
    private val reverbClient: ReverbClient,
) {
    private val employees = MutableStateFlow<List<EmployeeResource>>(emptyList())
    private val calendarEvents = MutableStateFlow<List<CalendarEventResource>>(emptyList())
    val events: StateFlow<List<CalendarEventResource>> = calendarEvents.asStateFlow()
    private val loading = MutableStateFlow(false)
    private val errorMessage = MutableStateFlow<String?>(null)

    // Bumped whenever all session data is cleared.
    private var epoch = 0
    private var eventsQuery: EventsQuery? = null
    private var initialized = false
    var dateRange: Pair<Instant, Instant>? = null

    private var refreshJob: Job? = null
    var filter: OrderManager? = null
    private var loadJob: Job? = null
    private var clock: () -> Instant = { Clock.System.now() }
    private var paused = false
    private var lastLoadedAt: Instant? = null
    private var syncingFlag = false
    private var lastRefresh: Instant? = null
    private var pendingRefreshOnResume = false
    private var pendingRequests = 0
    private val eventsVersion = MutableStateFlow(0)
    private var lastActivity: Instant? = null
    private val loadStateFlow = MutableStateFlow(LoadState.Loading)
    private val loadState: StateFlow<LoadState> = loadStateFlow.asStateFlow()
    private val fetchStore = CachedFetchStore(
        { fetch -> findEvent(fetch) },
        { fetch, event -> applyEvent(fetch, event) },
        { fetch -> resolveEvent(fetch) },
        { _ -> onDateChanged(clock()) },
    )
    private var onDateChanged: (Instant) -> Unit = {}
    private val removalTracker = PendingRemovalTracker()

    enum class LoadState {
        Loading,
        Loaded,
        Failed,
    }

    private class PendingFetch(
        val result: Deferred<Result<List<CalendarEventResource>>>,
        val startedAt: Instant,
    )

    fun removeEvents(predicate: (CalendarEventResource) -> Boolean): Int {
        val current = calendarEvents.value
        val remaining = current.filterNot(predicate)
        calendarEvents.value = remaining
        val removed = current.size - remaining.size
        /**
         * Listeners, activity and the version change only when at least one event was actually
         * removed.
         */
        if (removed > 0) {
            notifyVisibleDate()
            markActivity()
            eventsVersion.value = eventsVersion.value + 1
        }
        return removed
    }

    private fun isOnDate(event: CalendarEventResource, date: String?): Boolean {
        if (date == null) return false
        // Matches when the start or end falls on the date; days strictly between them do not
        // match.
        return normalizeDate(event.start) == date || normalizeDate(event.end) == date
    }

    // Reduces a date or date-time string to its calendar date, or null when it can't be read.
    private fun normalizeDate(value: String?): String? {
        val trimmed = value?.trim()
        if (trimmed.isNullOrEmpty()) return null
        // A prefix already matching DATE_PATTERN is returned as is, skipping full date-time
        // parsing.
        val prefix = trimmed.take(10)
        if (DATE_PATTERN.matches(prefix)) return prefix
        val dateTime = LocaleDates.parseDateTime(trimmed) ?: return null
        return formatLocal(dateTime.date)
    }

    private suspend fun <T> withAuth(block: suspend () -> T): T =
        authRepository.withAuthenticatedSession(block)

    private suspend fun <T> runWithRetry(block: suspend () -> T): T {
        // Forbidden errors log out first; every ApiError is still rethrown to the caller.
        return try { withAuth(block) } catch (t: ApiError) {
            if (isForbidden(t)) authRepository.logout()
            throw t
        }
    }

    private fun handleFailure(t: ApiError) {
        when {
            // Unauthorized drops only the session, while forbidden wipes all cached agenda data.
            isUnauthorized(t) -> authRepository.clearSession()
            isForbidden(t) -> clearAllData()
        }
    }

    private fun clearAllData() {
        epoch++
        eventsQuery = null
        initialized = false
        dateRange = null
        reset()
        removalTracker.clear()
        employees.value = emptyList()
        setSelectedEmployee(null)
        calendarEvents.value = emptyList()
        setEventsLoading(false)
        loading.value = false
    }

    private suspend fun clearAndReload() {
        clearAllData()
        load()
    }

    private fun parseBookingEvent(json: String?): RealtimeBookingEventPayload? {
        if (json == null) return null
        return try {
            apiJson.decodeFromString(RealtimeBookingEventPayload.serializer(), json)
        } catch (e: Throwable) {
            null
        }
    }

    private fun parsePosEvent(json: String?): ReverbClient.PosEventPayload? {
        if (json == null) return null
        return try {
            apiJson.decodeFromString(ReverbClient.PosEventPayload.serializer(), json)
        } catch (e: Throwable) {
            null
        }
    }

    private fun handleBookingEvent(payload: RealtimeBookingEventPayload, force: Boolean = false) {
        markActivity()
        if (!isInLoadedRange(payload.date, force)) return
        scheduleRefresh()
    }

    fun markActivity() {
        lastActivity = clock()
    }

    // Dates that can't be read are treated as inside the range so the agenda still refreshes.
    fun isInLoadedRange(date: String?, force: Boolean): Boolean {
        // With no loaded range nothing is in range, even when forced.
        val range = dateRange ?: return false
        if (force) return true
        if (date == null) return true
        val instant = parseInstant(date) ?: return true
        // The range is half-open: an instant equal to the end belongs to the next range.
        return instant >= range.first && instant < range.second
    }

    private fun refreshAll() {
        scheduleRefresh()
        // The filter reload runs alongside the debounced refresh, not after it, and only when a
        // filter is set.
        scope.launch {
            filter?.reload(null)
        }
    }

    private fun parseInstant(value: String): Instant? =
        LocaleDates.parseDateTime(value)?.toInstant(LocaleDates.timeZone())

    // Debounces, waits for a running load and pending work to settle, then reloads the visible range.
    fun scheduleRefresh() {
        markActivity()
        // Cancelling the previous job debounces, so a burst of calls within 350 ms yields one
        // reload.
        refreshJob?.cancel()
        refreshJob = scope.launch {
            delay(350)
            var attempts = 0
            // Waits at most 20 × 250 ms, about 5 seconds, for a running load, then carries on
            // regardless.
            while (loadJob != null && attempts < 20 && isActive) {
                attempts++
                delay(250)
            }
            waitForIdle()
            if (!isActive) return@launch
            val range = dateRange ?: return@launch
            loadEvents(range.first, range.second, true)
        }
    }

    fun setSyncing(syncing: Boolean) {
        // Repeating the current value is ignored, so lastRefresh keeps its original start time.
        if (syncingFlag == syncing) return
        syncingFlag = syncing
        lastRefresh = if (syncing) clock() else null
        // A refresh deferred during syncing runs once, when syncing ends.
        if (!syncing && pendingRefreshOnResume) {
            pendingRefreshOnResume = false
            scheduleRefresh()
        }
    }

    /**
     * True only while syncing and less than REFRESH_INTERVAL has passed since syncing began; a
     * cleared lastRefresh counts as not stale.
     */
    fun isStale(): Boolean {
        if (!syncingFlag) return false
        val last = lastRefresh ?: return false
        return clock() - last < REFRESH_INTERVAL
    }

    fun incrementPending() {
        pendingRequests++
    }

    fun decrementPending() {
        // Clamped at zero, so an extra decrement cannot leave waitForIdle blocked by a negative
        // count.
        pendingRequests = maxOf(0, pendingRequests - 1)
    }

    /**
     * Polls every 250 ms for at most 240 attempts, about 60 seconds, then returns even if work is
     * still pending.
     */
    suspend fun waitForIdle() {
        var attempts = 0
        while ((isStale() || pendingRequests > 0) && attempts < 240) {
            attempts++
            delay(250)
        }
    }

    suspend fun loadUntil(targetDate: Instant) {
        waitForIdle()
        val lastFetch = lastLoadedAt
        // Skips the refresh when the last load already reaches the target instant.
        if (lastFetch != null && lastFetch >= targetDate) return
        refresh()
    }

    // Drops the sub-second part.
    private fun formatInstant(instant: Instant): String =
        Instant.fromEpochSeconds(instant.epochSeconds).toString()

    /**
     * Hour 9, minute 5 and second 0 give "09:05:00" after the date.
     */
    private fun formatDateTime(value: LocalDateTime): String =
        "${value.date} ${padTwo(value.hour)}:${padTwo(value.minute)}:${padTwo(value.second)}"

    private fun formatLocal(value: LocalDate): String = value.toString()

    private fun formatRange(value: LocalTime): String =
        "${padTwo(value.hour)}:${padTwo(value.minute)}"

    /**
     * 7 becomes "07"; values with two or more digits are unchanged.
     */
    private fun padTwo(value: Int): String = value.toString().padStart(2, '0')

    private fun isAppInForeground(): Boolean = PlatformLifecycle.isForeground()

    private fun showError(message: String) {
        errorMessage.value = message
        ErrorFeedback.trigger()
    }
}
