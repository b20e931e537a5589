package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Instant
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.config.UiMessage
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.ReverbClient
import nl.zalrerix.dashboard.networking.isForbidden

class AgendaManager(
    private val authSession: AuthRepository,
    private val apiClient: ApiClient,
    private val reverbClient: ReverbClient,
    private val scope: CoroutineScope,
    private val clock: () -> Instant = { Clock.System.now() },
    staleDebounceMs: Long? = null,
    initialCacheDuration: Duration? = null,
) {
    private val selectedEmployee = MutableStateFlow<EmployeeResource?>(null)
    val employee: StateFlow<EmployeeResource?> = selectedEmployee.asStateFlow()
    private val calendarEvents = MutableStateFlow<List<CalendarEventResource>>(emptyList())
    val events: StateFlow<List<CalendarEventResource>> = calendarEvents.asStateFlow()
    private val refreshing = MutableStateFlow(false)
    private val loading = MutableStateFlow(false)
    private val errorMessage = MutableStateFlow<String?>(null)
    private val reloadRequests = MutableStateFlow(0)
    private var eventsQuery: EventsQuery? = null
    private var pendingCount = 0
    private var lastFetch: Instant? = null
    private var refreshJob: Job? = null
    private var initialized = false
    private var dateRange: Pair<Instant, Instant>? = null
    private var loadedRange: LoadedEventsRange? = null
    private var lastSync: Instant? = null
    private var paused = false
    private var refreshPending = false
    private var loadJob: Job? = null

    suspend fun loadRange(
        start: Instant,
        end: Instant,
        showLoading: Boolean = false,
        forceRefresh: Boolean = false,
    ): List<CalendarEventResource>? {
        val employee = selectedEmployee.value ?: return null
        if (dateRange != (start to end)) setDateRange(start to end)
        val logStart = formatInstant(start)
        val logEnd = formatInstant(end)
        val query = EventsQuery(employee.uuid, logStart, logEnd)
        // Clearing the query makes a forced call fetch even when the same range is already in
        // flight.
        if (forceRefresh) eventsQuery = null
        // A request matching the in-flight query returns null and only sets initialized, which
        // tells a cancelled load to start again.
        if (eventsQuery == query) {
            initialized = true
            return null
        }
        // Only the most recent request may update the state.
        pendingCount += 1
        val token = pendingCount
        val trackedRange = start to end
        // The time is taken before the request, so lastSync marks the start of the fetch, not its
        // end.
        val fetchStartedAt = clock()
        eventsQuery = query
        initialized = false
        loading.value = true
        if (paused) setFailed(false)
        var loadedEvents: List<CalendarEventResource>? = null
        try {
            val list = withAuth {
                val body = apiClient.execute(
                    ApiRequest.GetCalendarEvents(uuid = employee.uuid, start = logStart, end = logEnd),
                    null,
                    tenantId,
                )
                withContext(apiClient.dispatcher) { apiClient.parse<List<CalendarEventResource>>(body) }
            }
            loadedEvents = list
            if (token == pendingCount) {
                // While stale, the fetched list is only returned and a refresh is scheduled
                // instead of applying it.
                if (isStale()) {
                    refreshPending = true
                    scheduleRefresh()
                } else {
                    applyLoadedEvents(list, employee, trackedRange, fetchStartedAt)
                }
            }
        } catch (error: CancellationException) {
            if (token == pendingCount) {
                eventsQuery = null
                loading.value = false
                // A load requested while this one was in flight was skipped; run it now.
                if (initialized) {
                    initialized = false
                    loadJob = scope.launch {
                        // Another load may have begun before this job runs; it is then left alone.
                        if (eventsQuery != null) return@launch
                        val range = currentDateRange() ?: return@launch
                        loadRange(range.first, range.second, showLoading = showLoading)
                    }
                }
            }
            // Cancellation is rethrown, so the cleanup after the try block never runs for it and
            // is repeated above.
            throw error
        } catch (error: ApiError) {
            if (token == pendingCount) {
                // A forbidden response resets the manager instead of showing the load error.
                if (isForbidden(error)) {
                    resetAsync()
                } else {
                    errorMessage.value = UiMessage.AgendaLoadFailed.text()
                    setFailed(true)
                    handleFailure(error)
                }
            }
        } catch (error: Throwable) {
            if (token == pendingCount) {
                errorMessage.value = UiMessage.AgendaLoadFailed.text()
                setFailed(true)
            }
        }
        // Only the newest load clears the in-flight query and the loading flag, so an older call
        // finishing late cannot undo a newer one.
        if (token == pendingCount) {
            eventsQuery = null
            loading.value = false
        }
        // This is null on error, when no employee is selected, or for a duplicate query, and still
        // holds the list when the result was superseded or stale.
        return loadedEvents
    }

    private fun applyLoadedEvents(
        list: List<CalendarEventResource>,
        employee: EmployeeResource,
        trackedRange: Pair<Instant, Instant>,
        startedAt: Instant,
    ) {
        val updated = applyEntries(list, startedAt)
        reloadRange(startedAt)
        if (calendarEvents.value != updated) calendarEvents.value = updated
        val nextLoadedRange = LoadedEventsRange(employee.uuid, trackedRange.first, trackedRange.second)
        if (loadedRange != nextLoadedRange) setLoadedRange(nextLoadedRange)
        lastSync = startedAt
        refreshPending = false
        // Only the load-failure message is cleared; any other error stays visible.
        if (errorMessage.value == UiMessage.AgendaLoadFailed.text()) errorMessage.value = null
        publishWidget(list, trackedRange, employee)
    }

    suspend fun reloadCurrentRange() {
        reloadRequests.value += 1
        // The counter and lastFetch change even when no date range is set and nothing loads.
        lastFetch = clock()
        val currentRange = dateRange ?: return
        loadRange(
            start = currentRange.first,
            end = currentRange.second,
            showLoading = false,
            forceRefresh = true,
        )
    }

    companion object

    private class CachedFetch(
        val result: Deferred<Result<List<CalendarEventResource>>>,
        val fetchedAt: Instant,
    )

    enum class LoadState { Loading, Loaded, Failed }

}
