package nl.zalrerix.dashboard.managers

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ReverbClient
import nl.zalrerix.dashboard.platform.AppointmentSync
import nl.zalrerix.dashboard.platform.WidgetAppointmentSnapshot

class AgendaManager(
    private val apiClient: ApiClient,
    private val authSession: AuthRepository,
    private val scope: CoroutineScope,
    private val reverbClient: ReverbClient?,
    private var clock: () -> Instant = { Clock.System.now() },
) {

    private val employees = MutableStateFlow<List<EmployeeResource>>(emptyList())
    // This is null until the employee list contains the selected uuid, and upstream stays active
    // for 5 s after the last subscriber leaves.
    val selectedEmployee = employees.combine(selectedEmployeeUuid) { employees, selectedUuid ->
        employees.firstOrNull { it.uuid == selectedUuid }
    }.stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = null,
    )
    val events = _events.asStateFlow()

    private val _refreshCounter = MutableStateFlow(0)

    // Cache entries fetched before this instant are treated as stale.
    private var lastFetch: Instant? = null

    // Fetches in flight for the same query share one Deferred; an entry is dropped once its
    // fetch has been awaited.
    private val cache = mutableMapOf<TeamEventsQuery, CachedFetch>()
    private var anchorTime: Instant? = null
    private var pollJob: Job? = null
    private var loadJob: Job? = null
    private var nowProvider: () -> Instant = { Clock.System.now() }

    suspend fun fetchEvents(
        employeeUuids: List<String>,
        start: Instant,
        end: Instant,
    ): List<CalendarEventResource> {
        val startIso = formatInstant(start)
        val endIso = formatInstant(end)
        val query = TeamEventsQuery(employeeUuids, startIso, endIso)
        val cached = cache[query]
        val staleBefore = lastFetch
        // A cached entry is reused only if it was created at or after lastFetch, or if lastFetch
        // is null, so any entry older than lastFetch starts a new fetch.
        val entry = if (cached != null && (staleBefore == null || cached.fetchedAt >= staleBefore)) cached else {
            // Launch on the manager scope so an early return (new request / completion) doesn't cancel the
            // shared deferred — other callers awaiting this same query still get the result.
            val deferred = scope.async {
                try {
                    Result.success(
                        withAuth {
                            apiClient.calendarEvents(employeeUuids = employeeUuids, start = startIso, end = endIso).data
                        }
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }
            CachedFetch(result = deferred, fetchedAt = clock()).also { cache[query] = it }
        }
        try {
            // The check after await makes a caller cancelled while the shared fetch finished get
            // cancellation instead of the result, even though the fetch itself keeps running.
            return entry.result.await().getOrThrow().also { coroutineContext.ensureActive() }
        } finally {
            // This is an identity check, so a newer entry stored for the same query by another
            // caller is not removed when this caller finishes.
            if (cache[query] === entry) {
                cache.remove(query)
            }
        }
    }

    // MARK: - WidgetSync

    private fun employeeSnapshots(): List<WidgetAppointmentSnapshot.Employee>? =
        employees.value.map { WidgetAppointmentSnapshot.Employee(uuid = it.uuid, name = it.fullName) }.takeIf { it.isNotEmpty() }

    fun publishWidget(
        events: List<CalendarEventResource>,
        range: Pair<Instant, Instant>,
        employee: EmployeeResource? = null,
    ) {
        // Only publish while the range still covers the current time.
        val now = nowProvider()
        if (!AppointmentSync.isInRange(range, now)) return
        AppointmentSync.scheduleUpdate(
            events,
            employee?.fullName,
            employee?.uuid,
            employeeSnapshots(),
            range,
            now,
        )
        // Only a team-wide publish, with no employee given, sets the anchor that refresh uses to
        // throttle.
        if (employee == null) anchorTime = now
    }

    suspend fun refresh() {
        if (selectedUuid() == null) return
        val now = nowProvider()
        val anchor = anchorTime
        // Within a minute of the last team-wide publish on the same day, defer the sync instead of running it now.
        if (anchor != null && (now - anchor).inWholeSeconds < 60 && AppointmentSync.isSameDay(anchor, now)) {
            // The wait runs until a full minute has passed since the anchor, for example anchor
            // 12:00:00 and now 12:00:45 give 15_000 ms.
            val wait = 60_000L - (now - anchor).inWholeMilliseconds
            scheduleRefresh(wait)
            return
        }
        launchRefresh()
    }

    private fun scheduleRefresh(delayMillis: Long) {
        // Only one delayed refresh can be pending, so calls made while it waits are dropped.
        if (loadJob?.isActive == true) return
        loadJob = scope.launch {
            delay(delayMillis)
            launchRefresh()
        }
    }

    private suspend fun launchRefresh() {
        // If a sync is already running, the caller waits for it instead of starting a second one.
        pollJob?.takeIf { it.isActive }?.let {
            it.join()
            return
        }
        val job = scope.launch {
            syncWidget()
        }
        pollJob = job
        job.join()
        // The job is cleared only if no other job has replaced it meanwhile.
        if (pollJob === job) pollJob = null
    }

    private suspend fun syncWidget() {
        if (employees.value.isEmpty()) {
            refreshEmployees()
        }
        // With no employees even after the reload, nothing is fetched or published.
        val widgetEmployees = employees.value.map { it.uuid }.takeIf { it.isNotEmpty() } ?: return
        val (start, end) = AppointmentSync.dayRange(nowProvider())
        try {
            val events = fetchEvents(employeeUuids = widgetEmployees, start = start, end = end)
            publishWidget(events = events, range = start to end)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Widget sync failures are ignored.
        }
    }

    private class CachedFetch(
        val result: Deferred<Result<List<CalendarEventResource>>>,
        val fetchedAt: Instant,
    )

    enum class LoadState {
        Loading,
        Loaded,
        Failed,
    }

    companion object
}
