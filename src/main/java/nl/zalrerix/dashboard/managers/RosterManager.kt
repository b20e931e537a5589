package nl.zalrerix.dashboard.managers

import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.models.api.EmployeeScheduleResource
import nl.zalrerix.dashboard.models.api.ScheduleExceptionResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.ErrorPredicates
import nl.zalrerix.dashboard.networking.apiJson

/**
 * Employee-schedule fetching and caching, plus the roster-update logic.
 *
 * Fetches the per-employee schedules plus the schedule-exceptions map and publishes
 * them as one [AgendaRosterSnapshot].
 */
class RosterManager(
    private val apiClient: ApiClient,
    private val authManager: AuthRepository,
    private val scope: CoroutineScope,
    // Resolved on each use, so the current staff list is always read.
    private val employeesProvider: () -> List<EmployeeResource>,
) {
    private val mutableState = MutableStateFlow(AgendaRosterSnapshot())
    val stateFlow: StateFlow<AgendaRosterSnapshot> = mutableState.asStateFlow()

    private var lastUpdated: Instant? = null
    /** The sorted employee ids the state was last loaded for. */
    private var knownEmployeeIds: List<String> = emptyList()
    private var refreshJob: Job? = null
    private var invalidationCount = 0

    // Sources of the current local date-time and of the current instant.
    var localNowProvider: () -> LocalDateTime = ::localNow
        private set
    var clock: () -> Instant = ::currentTime
        private set

    // ---------------------------------------------------------------------
    // Whether the roster is due for a refresh
    // ---------------------------------------------------------------------

    /** True when nothing was loaded yet, the staff list changed, or the data is >= 2 min old. */
    fun needsRefresh(): Boolean {
        val last = lastUpdated ?: return true
        // Sorted so a reordered staff list with the same ids does not count as a change.
        val currentIds = employeesProvider().map { it.uuid }.sorted()
        if (knownEmployeeIds != currentIds) return true
        // With the 120-second interval, data updated 119 s ago is fresh and data updated 120 s ago
        // is due.
        return clock() - last >= REFRESH_INTERVAL
    }

    // ---------------------------------------------------------------------
    // Refresh: join a running update, and start a new one when forced or due
    // ---------------------------------------------------------------------

    /** Cancel-and-replace refresh. With [force] = false, only runs if [needsRefresh]. */
    suspend fun refresh(force: Boolean) {
        // An update already in flight is awaited; without force that is enough.
        refreshJob?.takeIf { it.isActive }?.let { running ->
            running.join()
            // Without force, joining the running update is enough, even if needsRefresh would now
            // be true.
            if (!force) return
        }
        if (!force && !needsRefresh()) return
        val staff = employeesProvider()
        // With no staff nothing is fetched and lastUpdated stays as it was, so a cleared or unset
        // throttle keeps needsRefresh true.
        if (staff.isEmpty()) return

        // Launched in scope rather than the caller's context: cancelling the caller of refresh
        // stops the join, not the update itself.
        val job = scope.launch {
            updateSchedules()
        }
        refreshJob = job
        job.join()
        // A reset or a forced refresh may have replaced or cleared refreshJob while this one ran,
        // so only this job's own reference is cleared.
        if (refreshJob === job) refreshJob = null
    }

    // ---------------------------------------------------------------------
    // Loading the schedules and the schedule exceptions
    // ---------------------------------------------------------------------

    private sealed interface RosterResult {
        /**
         * Forbidden means the working-hours scope is missing and is not retried. Failed keeps that
         * employee's previous roster.
         */
        data class Loaded(val roster: EmployeeRoster) : RosterResult
        data object Forbidden : RosterResult
        data object Failed : RosterResult
    }

    /**
     * Unavailable clears the published exceptions; Failed keeps the previous ones.
     */
    private sealed interface ExceptionsResult {
        data class Loaded(val exceptions: List<ScheduleExceptionResource>) : ExceptionsResult
        data object Unavailable : ExceptionsResult
        data object Failed : ExceptionsResult
    }

    private suspend fun updateSchedules() {
        coroutineScope {
            // Captured before any await; resetFetchTime bumps invalidationCount, so a result that
            // finishes after a reset is dropped instead of overwriting the empty state.
            val generation = invalidationCount
            val ids = employeesProvider().map { it.uuid }

            // Captured once per refresh and stored with the exceptions.
            val evaluationDate = localNowProvider().date

            // Fire both fan-outs together.
            val exceptionsJob = async { fetchExceptions() }
            // Every schedule request starts before any result is awaited; results are then
            // collected in staff order.
            val byEmployee = ids.map { id -> id to async { fetchEmployeeSchedule(id) } }

            val rosters = mutableMapOf<String, EmployeeRoster>()
            val failedIds = mutableSetOf<String>()
            for ((id, deferred) in byEmployee) {
                when (val result = deferred.await()) {
                    is RosterResult.Loaded -> rosters[id] = result.roster
                    RosterResult.Forbidden -> {} // no working-hours scope
                    RosterResult.Failed -> failedIds.add(id)
                }
            }
            val exceptionsResult = exceptionsJob.await()

            // A reset in the meantime discards this result.
            if (generation != invalidationCount) return@coroutineScope

            // Failed fetches keep the previous roster.
            val current = mutableState.value
            // Only Failed ids are restored. Forbidden ids are dropped from the roster, and a
            // failed id with no earlier roster stays absent.
            for (id in failedIds) {
                current.rosters[id]?.let { rosters[id] = it }
            }

            var exceptionsFailed = false
            val newState = when (exceptionsResult) {
                is ExceptionsResult.Loaded -> {
                    // Group by the date prefix (first 10 characters).
                    val byDate = mutableMapOf<String, MutableList<ScheduleExceptionResource>>()
                    for (exception in exceptionsResult.exceptions) {
                        // Strings shorter than 10 characters are used whole as their key.
                        val key = exception.date.take(10)
                        byDate.getOrPut(key) { mutableListOf() }.add(exception)
                    }
                    current.copy(
                        rosters = rosters,
                        scheduleExceptionsByDate = byDate,
                        scheduleExceptionsKnownFromDay = evaluationDate,
                    )
                }
                // Unlike Failed, Unavailable clears the exceptions and their start day, because no
                // exceptions are expected for this identity.
                ExceptionsResult.Unavailable -> current.copy(
                    rosters = rosters,
                    scheduleExceptionsByDate = null,
                    scheduleExceptionsKnownFromDay = null,
                )
                // Transient failure: the previous exceptions stay as they are.
                ExceptionsResult.Failed -> {
                    // Counts as incomplete, so lastUpdated stays null and the next refresh
                    // retries.
                    exceptionsFailed = true
                    current.copy(rosters = rosters)
                }
            }
            mutableState.value = newState

            // Stored even after a partial failure, so the next needsRefresh is driven by the
            // cleared lastUpdated and not by a staff change.
            knownEmployeeIds = ids.sorted()
            // Only a complete update resets the throttle; otherwise the next refresh retries.
            lastUpdated = if (failedIds.isEmpty() && !exceptionsFailed) clock() else null
        }
    }

    private suspend fun fetchEmployeeSchedule(uuid: String): RosterResult {
        return try {
            val schedule = authManager.withAuthenticatedSession {
                val token = authManager.getStoredToken()
                val raw: String = apiClient.requestAsString(ApiRequest.GetEmployeeWorkingHours(uuid), null, token)
                // Decoded on the client's dispatcher, with or without the DataWrapper envelope.
                withContext(apiClient.dispatcher) {
                    val jsonElementName = JsonElement.serializer().descriptor.serialName
                    // When the target type is JsonElement, every body would decode plainly, so the
                    // wrapped-first path is skipped. Otherwise the shape isDataEnvelope reports is
                    // tried first and the other shape is the fallback.
                    if (EmployeeScheduleResource.serializer().descriptor.serialName != jsonElementName &&
                        apiClient.isDataEnvelope(raw)
                    ) {
                        try {
                            apiJson.decodeFromString<DataWrapper<EmployeeScheduleResource>>(raw).data
                        } catch (wrappedError: Throwable) {
                            try {
                                apiJson.decodeFromString<EmployeeScheduleResource>(raw)
                            } catch (plainError: Throwable) {
                                // Both shapes failing becomes ApiError.Decoding, which the
                                // ApiError branch below then classifies.
                                throw ApiError.Decoding
                            }
                        }
                    } else {
                        try {
                            apiJson.decodeFromString<EmployeeScheduleResource>(raw)
                        } catch (plainError: Throwable) {
                            try {
                                apiJson.decodeFromString<DataWrapper<EmployeeScheduleResource>>(raw).data
                            } catch (wrappedError: Throwable) {
                                throw ApiError.Decoding
                            }
                        }
                    }
                }
            }
            // Only workingHours from the decoded schedule is kept.
            RosterResult.Loaded(EmployeeRoster(schedule.workingHours))
        } catch (e: CancellationException) {
            // Rethrown so a cancelled update stops here instead of being counted as a failed
            // employee.
            throw e
        } catch (error: ApiError) {
            // Optional scope: forbidden → no roster and no error.
            if (ErrorPredicates.isForbidden(error)) RosterResult.Forbidden else RosterResult.Failed
        } catch (t: Throwable) {
            // Nothing but cancellation escapes, so one failing employee never cancels its siblings
            // inside coroutineScope.
            RosterResult.Failed
        }
    }

    private suspend fun fetchExceptions(): ExceptionsResult {
        // No request for employee identities; the exceptions count as unavailable.
        if (authManager.isEmployee) return ExceptionsResult.Unavailable
        return try {
            val exceptions = authManager.withAuthenticatedSession {
                val token = authManager.getStoredToken()
                val raw: String = apiClient.requestAsString(ApiRequest.GetScheduleExceptions, null, token)
                // Decoded on the client's dispatcher, with or without the DataWrapper envelope.
                withContext(apiClient.dispatcher) {
                    val jsonElementName = JsonElement.serializer().descriptor.serialName
                    if (serializer<List<ScheduleExceptionResource>>().descriptor.serialName != jsonElementName &&
                        apiClient.isDataEnvelope(raw)
                    ) {
                        try {
                            apiJson.decodeFromString<DataWrapper<List<ScheduleExceptionResource>>>(raw).data
                        } catch (wrappedError: Throwable) {
                            try {
                                apiJson.decodeFromString<List<ScheduleExceptionResource>>(raw)
                            } catch (plainError: Throwable) {
                                throw ApiError.Decoding
                            }
                        }
                    } else {
                        try {
                            apiJson.decodeFromString<List<ScheduleExceptionResource>>(raw)
                        } catch (plainError: Throwable) {
                            try {
                                apiJson.decodeFromString<DataWrapper<List<ScheduleExceptionResource>>>(raw).data
                            } catch (wrappedError: Throwable) {
                                throw ApiError.Decoding
                            }
                        }
                    }
                }
            }
            ExceptionsResult.Loaded(exceptions)
        } catch (e: CancellationException) {
            throw e
        } catch (error: ApiError) {
            // Forbidden → unavailable; any other API error → failed.
            if (ErrorPredicates.isForbidden(error)) ExceptionsResult.Unavailable else ExceptionsResult.Failed
        } catch (t: Throwable) {
            ExceptionsResult.Failed
        }
    }

    // ---------------------------------------------------------------------
    // Clearing the throttle and resetting the state
    // ---------------------------------------------------------------------

    /** Drop the throttle so the next refresh re-fetches, without clearing state. */
    fun clearCache() {
        // Running updates, published state and knownEmployeeIds are left untouched.
        lastUpdated = null
    }

    /** Like [clearCache] but also cancels a running update and publishes empty state (full reset). */
    fun resetFetchTime() {
        invalidationCount += 1
        // Cancellation makes the join in refresh return. The invalidationCount bump still discards
        // a result that gets past the last cancellation point.
        refreshJob?.cancel()
        refreshJob = null
        mutableState.value = AgendaRosterSnapshot()
        lastUpdated = null
        knownEmployeeIds = emptyList()
    }

    // ---------------------------------------------------------------------
    // Refresh interval and default clocks
    // ---------------------------------------------------------------------

    companion object {
        /**
         * Two minutes; see needsRefresh.
         */
        private val REFRESH_INTERVAL = 120.seconds

        private fun localNow(): LocalDateTime = LocaleDates.now()

        private fun currentTime(): Instant = Clock.System.now()
    }

}
