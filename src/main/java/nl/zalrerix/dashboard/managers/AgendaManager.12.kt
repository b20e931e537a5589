package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlin.time.Instant
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.models.api.CalendarCustomerProfileResource
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.models.form.HolidayCreateForm
import nl.zalrerix.dashboard.models.form.RecurringBreakCreateForm
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.ReverbClient
import nl.zalrerix.dashboard.platform.RealtimeEventBus

/**
 * Runs calendar API calls under authentication and keeps the loaded events in step with the
 * server. reverbClient may be null, in which case no realtime subscriptions are reset on stop.
 */
class AgendaManager(
    private val apiClient: ApiClient,
    private val authRepository: AuthRepository,
    private val scope: CoroutineScope,
    private val reverbClient: ReverbClient?,
) {

    companion object

    private val refreshRequests = MutableSharedFlow<Unit>()
    private var initialized = false
    private var loadJob: Job? = null
    private var loadJob2: Job? = null
    private var paused = false

    enum class LoadState {
        Loading,
        Loaded,
        Failed,
    }

    // An in-flight event fetch together with the moment it was requested.
    private class PendingLoad(
        val events: Deferred<Result<List<CalendarEventResource>>>,
        val requestedAt: Instant,
    )

    suspend fun deleteRecurringBreak(id: Int) {
        /**
         * The server delete happens before any local change, so local events are only touched
         * after the submit call returns.
         */
        withAuth { apiClient.submit(ApiRequest.DeleteCalendarRecurringBreak(id), token = selectedUuid) }
        // Only fall back to a full reload when the break wasn't found in the local events.
        val removed = removeEvents { isBreakWithId(id, it) }
        if (removed != 0) return
        reloadAll()
    }

    suspend fun createHoliday(
        employee: String,
        startDate: LocalDate,
        endDate: LocalDate,
        description: String,
        allDay: Boolean,
    ) {
        val form = HolidayCreateForm(employee, formatLocal(startDate), formatLocal(endDate), description, allDay)
        withAuth { apiClient.submit(ApiRequest.CreateCalendarHoliday, form, selectedUuid) }
        reloadAll()
    }

    fun startObserving() {
        // Guards against a second collector, so each realtime event triggers one reload, not one
        // per call.
        if (loadJob2?.isActive == true) return
        loadJob2 = scope.launch {
            RealtimeEventBus.events.collect {
                // Every realtime event, whatever its content, causes a full reload.
                reloadAll()
            }
        }
    }

    /**
     * Cancels both jobs; a later startObserving launches a fresh collector.
     */
    fun stop() {
        loadJob?.cancel()
        loadJob = null
        loadJob2?.cancel()
        loadJob2 = null
        reverbClient?.resetSubscriptions()
    }

    suspend fun createRecurringBreak(employee: String, weekday: Int, startTime: LocalTime, endTime: LocalTime) {
        val form = RecurringBreakCreateForm(
            employee = employee,
            weekday = weekday,
            start_time = formatRange(startTime),
            end_time = formatRange(endTime),
        )
        withAuth { apiClient.submit(ApiRequest.CreateCalendarRecurringBreak, form, selectedUuid) }
        reloadAll()
    }

    suspend fun fetchCustomerProfile(customerUuid: String): CalendarCustomerProfileResource = withAuth {
        val body = apiClient.fetch(ApiRequest.CalendarCustomerProfile(customerUuid), null, selectedUuid)
        // Decoding runs on the client's dispatcher rather than the caller's context; malformed
        // JSON throws here.
        withContext(apiClient.dispatcher) {
            apiClient.json.decodeFromString<CalendarCustomerProfileResource>(body)
        }
    }
}
