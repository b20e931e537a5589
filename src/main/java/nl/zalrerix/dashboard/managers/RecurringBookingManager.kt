/*
 * Keeps a cache of recurring bookings, loaded from the API, and exposes the cache, an optional
 * employee filter, a loading flag and the last error as read-only state flows. fetchBookings
 * accepts a response body that is either a bare list or a data envelope. Only the most recent
 * request may write results; reset also counts as a newer request, so a fetch still running when
 * reset is called changes nothing. Callers read filtered or weekday-grouped views, and submitForm
 * refetches after a successful update. isRefreshDue compares the time of the last successful fetch
 * against an interval.
 */
package nl.zalrerix.dashboard.managers

import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.decodeFromString
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.RecurringBookingResource
import nl.zalrerix.dashboard.models.form.RecurringBookingSeriesUpdateForm
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.HttpClientHolder
import nl.zalrerix.dashboard.networking.isForbidden
import nl.zalrerix.dashboard.networking.isUnauthorized

class RecurringBookingManager(
    private val api: ApiClient,
    private val auth: AuthRepository,
    private val scope: CoroutineScope
) {
    private val bookings = MutableStateFlow<List<RecurringBookingResource>>(emptyList())
    val bookingsFlow: StateFlow<List<RecurringBookingResource>> = bookings.asStateFlow()
    private val employeeId = MutableStateFlow<String?>(null)
    val employeeIdFlow: StateFlow<String?> = employeeId.asStateFlow()
    private val loading = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loading.asStateFlow()
    private val error = MutableStateFlow<ApiError?>(null)
    val errorFlow: StateFlow<ApiError?> = error.asStateFlow()
    private var loaded = false
    /**
     * Raised by every fetch and by reset. Each fetch keeps its own number and writes state only
     * while that number is still the latest.
     */
    private var requestCounter = 0
    /**
     * Stays null until a fetch succeeds and is cleared again by reset and by a forbidden error, so
     * isRefreshDue returns true after either.
     */
    private var lastFetched: Instant? = null
    /**
     * Defaults to the system clock. It stamps lastFetched and supplies the default now for
     * isRefreshDue.
     */
    private var clock: () -> Instant = ::currentInstant

    fun getEmployeeBookings(): List<RecurringBookingResource> {
        // With no employee id set, the whole cache is returned unfiltered. With an id set,
        // bookings whose employee is null are dropped.
        val id = employeeId.value ?: return bookings.value
        return bookings.value.filter { it.employee?.uuid == id }
    }

    fun groupByWeekday(): List<WeekdayGroup> {
        val bucketed = mutableMapOf<Int, MutableList<RecurringBookingResource>>()
        for (resource in getEmployeeBookings()) {
            bucketed.getOrPut(resource.dayOfWeek()) { mutableListOf() }.add(resource)
        }
        // Weekday keys are sorted, so only days that have bookings appear, in ascending key order.
        // Within a day, bookings with equal start times are ordered by uuid, which keeps the order
        // stable between calls.
        return bucketed.keys
            .sorted()
            .map { weekday ->
                val sorted = bucketed[weekday].orEmpty().sortedWith(
                    compareBy(
                        RecurringBookingResource::startTime,
                        RecurringBookingResource::uuid
                    )
                )
                WeekdayGroup(mondayFirstIndex = weekday, items = sorted)
            }
    }

    /**
     * Searches the whole cache, ignoring the employee filter, and returns the first match.
     */
    fun findBookingById(id: String): RecurringBookingResource? =
        bookings.value.find { it.uuid == id }

    suspend fun fetchBookings() {
        requestCounter += 1
        val requestId = requestCounter
        loading.value = true
        error.value = null

        try {
            val recurringBookings = runRequest {
                val token = auth.getStoredToken()
                val raw = api.requestAsString(ApiRequest.GetRecurringBookings, null, token = token)
                // When isDataEnvelope reports an envelope, the wrapped form is tried first and the
                // bare list second; otherwise the order is reversed. The body fails with
                // ApiError.Decoding only if both shapes fail.
                withContext(api.dispatcher) {
                    // Accept both a bare JSON array and one wrapped in a data
                    // envelope; the shape the body looks like is tried first.
                    if (ListSerializer(RecurringBookingResource.serializer()).descriptor.serialName !=
                        JsonElement.serializer().descriptor.serialName &&
                        api.isDataEnvelope(raw)
                    ) {
                        try {
                            HttpClientHolder.client.decodeFromString<DataWrapper<List<RecurringBookingResource>>>(raw).data
                        } catch (_: Throwable) {
                            try {
                                HttpClientHolder.client.decodeFromString<List<RecurringBookingResource>>(raw)
                            } catch (_: Throwable) {
                                throw ApiError.Decoding
                            }
                        }
                    } else {
                        try {
                            HttpClientHolder.client.decodeFromString<List<RecurringBookingResource>>(raw)
                        } catch (_: Throwable) {
                            try {
                                HttpClientHolder.client.decodeFromString<DataWrapper<List<RecurringBookingResource>>>(raw).data
                            } catch (_: Throwable) {
                                throw ApiError.Decoding
                            }
                        }
                    }
                }
            }

            // A newer fetch or a reset has started meanwhile; drop this result.
            if (requestId != requestCounter) return

            bookings.value = recurringBookings
            loaded = true
            lastFetched = clock()
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not recorded as a network error.
            throw e
        } catch (apiError: ApiError) {
            if (requestId == requestCounter) handleError(apiError)
        } catch (other: Throwable) {
            // Any failure that is not an ApiError is wrapped as ApiError.Network.
            if (requestId == requestCounter) error.value = ApiError.Network(other)
        } finally {
            if (requestId == requestCounter) loading.value = false
        }
    }

    suspend fun submitForm(uuid: String, form: RecurringBookingSeriesUpdateForm) {
        runRequest {
            api.submit(
                ApiRequest.UpdateCalendarRecurringBookingSeries(uuid),
                body = form,
                token = auth.getStoredToken()
            )
        }
        // Runs only if submit did not throw. A submit error goes to the caller rather than into
        // errorFlow.
        fetchBookings()
    }

    private suspend fun <T> runRequest(block: suspend () -> T): T =
        auth.withAuthenticatedSession(block)

    private fun handleError(e: ApiError) {
        // Unauthorized errors are dropped without setting error or clearing the cache.
        if (e.isUnauthorized()) return
        if (e.isForbidden()) {
            // A forbidden response also empties the cache, so the UI stops showing bookings it can
            // no longer load.
            clearBookings()
            error.value = e
        } else {
            error.value = e
        }
    }

    private fun clearBookings() {
        bookings.value = emptyList()
        loading.value = false
        loaded = false
        lastFetched = null
    }

    fun isRefreshDue(
        interval: Duration = 1.minutes,
        now: Instant = clock()
    ): Boolean {
        val last = lastFetched ?: return true
        // Example: with a fetch at t and the default one-minute interval, a check at t+59s returns
        // false and a check at t+60s returns true.
        return now - last >= interval
    }

    fun reset() {
        // Bumping the counter makes any in-flight fetch discard its result and leave loading
        // alone.
        requestCounter += 1
        bookings.value = emptyList()
        employeeId.value = null
        loading.value = false
        error.value = null
        loaded = false
        lastFetched = null
    }

    fun setEmployeeId(id: String?) {
        employeeId.value = id
    }

    fun clearError() {
        error.value = null
    }

    private fun currentInstant(): Instant = Clock.System.now()

    data class WeekdayGroup(
        val mondayFirstIndex: Int,
        val items: List<RecurringBookingResource>
    )
}
