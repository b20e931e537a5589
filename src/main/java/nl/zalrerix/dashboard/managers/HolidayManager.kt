/*
 * Keeps a holiday list screen's state in state flows and keeps it in step with a paginated
 * holidays API. Two lists are loaded: a pending list (pending status, page one) that feeds
 * holidays and holidayCount, and a paginated list that feeds moreHolidays and is filtered by the
 * tab, status and search flows. A shared requestCounter tags each load, and a result or failure is
 * applied only if no newer load or reset has changed the counter since. Create, edit, update and
 * delete send a form inside an authenticated session and then reload both lists. Errors go to the
 * error flow, except unauthorized ones, which clear the auth session instead.
 */
package nl.zalrerix.dashboard.managers

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.HolidayListResponse
import nl.zalrerix.dashboard.models.api.HolidayResource
import nl.zalrerix.dashboard.models.api.HolidayStatus
import nl.zalrerix.dashboard.models.form.HolidayCreateForm
import nl.zalrerix.dashboard.models.form.HolidayUpdateForm
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.apiJson
import nl.zalrerix.dashboard.networking.isForbidden
import nl.zalrerix.dashboard.networking.isUnauthorized

/**
 * The setters only change flows and start no fetch. Callers must call refresh or loadMore
 * afterwards, because buildRequest reads the filter flows when the request is built.
 */
@Suppress("LargeClass")
class HolidayManager(
    private val api: ApiClient,
    private val auth: AuthRepository,
    private val scope: CoroutineScope,
) {
    /**
     * rawValue is sent as the scope parameter of the paginated request.
     */
    enum class HolidayTab(
        val rawValue: String,
    ) {
        Upcoming("upcoming"),
        Past("past"),
    }

    /**
     * Pending holidays, first page only, written by fetchHolidays or loadFirstPage.
     */
    val holidays: StateFlow<List<HolidayResource>> get() = holidaysState
    private val holidaysState = MutableStateFlow<List<HolidayResource>>(emptyList())

    /**
     * Total taken from the pending response's meta, so it can exceed the size of the holidays
     * list.
     */
    val holidayCount: StateFlow<Int> get() = countState
    private val countState = MutableStateFlow(0)

    /**
     * Paginated, filtered list that appendHolidays extends page by page.
     */
    val moreHolidays: StateFlow<List<HolidayResource>> get() = moreHolidaysState
    private val moreHolidaysState = MutableStateFlow<List<HolidayResource>>(emptyList())

    val tab: StateFlow<HolidayTab> get() = tabState
    private val tabState = MutableStateFlow(HolidayTab.Upcoming)

    /**
     * Null sends no status filter, because buildRequest passes a null rawValue.
     */
    val status: StateFlow<HolidayStatus?> get() = statusState
    private val statusState = MutableStateFlow<HolidayStatus?>(null)

    /**
     * Passed as employeeUuid in buildRequest; null leaves that parameter unset.
     */
    val search: StateFlow<String?> get() = searchState
    private val searchState = MutableStateFlow<String?>(null)

    val loading: StateFlow<Boolean> get() = loadingState
    private val loadingState = MutableStateFlow(false)

    /**
     * Set only by appendHolidays and cleared there, in reset and in clearState; the form
     * submissions never touch it.
     */
    val submitting: StateFlow<Boolean> get() = submittingState
    private val submittingState = MutableStateFlow(false)

    val error: StateFlow<ApiError?> get() = errorState
    private val errorState = MutableStateFlow<ApiError?>(null)

    /**
     * Whether the last paginated response reported a next page; it gates appendHolidays and
     * loadMoreAfter.
     */
    private val hasMore: StateFlow<Boolean> get() = hasMoreState
    private val hasMoreState = MutableStateFlow(false)

    fun reset() {
        // Bumped first so that every load still in flight sees a mismatch and drops its result,
        // its failure and its loading flag change.
        requestCounter++
        holidaysState.value = emptyList()
        countState.value = 0
        moreHolidaysState.value = emptyList()
        tabState.value = HolidayTab.Upcoming
        statusState.value = null
        searchState.value = null
        loadingState.value = false
        submittingState.value = false
        errorState.value = null
        hasMoreState.value = false
        loaded = false
        pageNumber = 1
    }

    fun clearError() {
        errorState.value = null
    }

    fun setTab(tab: HolidayTab) {
        tabState.value = tab
    }

    fun setStatus(status: HolidayStatus?) {
        statusState.value = status
    }

    fun setSearch(search: String?) {
        searchState.value = search
    }

    /**
     * loaded becomes true only after a current fetchHolidays succeeds, so a failed first load is
     * retried on the next call.
     */
    suspend fun ensureLoaded() {
        if (loaded) return
        refresh()
    }

    suspend fun refresh() {
        // Drops the call while any load is running. reload skips this check, so mutations always
        // refetch.
        if (loadingState.value) return
        fetchHolidays()
    }

    private suspend fun reload() {
        fetchHolidays()
    }

    /**
     * Refreshes only the pending list and count. It takes no request id and changes neither
     * loading nor error, so its result is written even if a newer load has started. Failures other
     * than cancellation are ignored.
     */
    suspend fun loadFirstPage() {
        try {
            val response = fetchPending()
            holidaysState.value = response.data
            countState.value = response.meta.total
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops, instead of being swallowed by
            // the Throwable catch below.
            throw e
        } catch (_: Throwable) {
            // Independent pending fetch failed; main list is unaffected.
        }
    }

    /**
     * Replaces moreHolidays with page one. Bumping the counter makes any older load's result
     * stale.
     */
    suspend fun loadMore() {
        val requestId = ++requestCounter
        loadingState.value = true
        errorState.value = null
        try {
            val response = fetchWithRequest(buildRequest(1))
            if (requestId == requestCounter) {
                moreHolidaysState.value = response.data
                pageNumber = response.meta.currentPage
                hasMoreState.value = response.meta.hasNextPage
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onRequestFailure(requestId, e)
        } finally {
            // Only the newest request clears loading, so an older request that finishes late
            // cannot hide a newer one's spinner.
            if (requestId == requestCounter) loadingState.value = false
        }
    }

    suspend fun loadMoreAfter(resource: HolidayResource) {
        if (!hasMoreState.value || submittingState.value || loadingState.value) return
        // With 20 items, showing any of items 16 to 20 triggers an append; showing item 15 does
        // not.
        val recent = moreHolidaysState.value.takeLast(5)
        if (recent.any { it.displayId == resource.displayId }) {
            appendHolidays()
        }
    }

    /**
     * Does not bump the counter. A fetchHolidays, loadMore or reset started meanwhile therefore
     * makes this page's result and failure be dropped.
     */
    suspend fun appendHolidays() {
        if (!hasMoreState.value || submittingState.value || loadingState.value) return
        val marker = auth.sessionGenerationFlow.value
        submittingState.value = true
        val requestId = requestCounter
        try {
            val response = fetchWithRequest(buildRequest(pageNumber + 1))
            if (requestId == requestCounter) {
                val existing = moreHolidaysState.value
                val known = existing.map { it.displayId }.toSet()
                // Drops items already shown: existing ids a and b plus a page of b and c appends
                // only c.
                moreHolidaysState.value = existing + response.data.filter { it.displayId !in known }
                // The page number comes from the server's meta, not from pageNumber + 1.
                pageNumber = response.meta.currentPage
                hasMoreState.value = response.meta.hasNextPage
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onRequestFailure(requestId, e)
        } finally {
            // The flag is cleared only if the session generation is unchanged. If the id changed while this
            // request was in flight, the flag is left as it is.
            if (auth.sessionGenerationFlow.value == marker) submittingState.value = false
        }
    }

    private suspend fun fetchHolidays() {
        val requestId = ++requestCounter
        loadingState.value = true
        errorState.value = null
        try {
            // Pending list and paginated list are independent, so they are fetched concurrently.
            val (pendingResponse, pageResponse) =
                coroutineScope {
                    // Inside coroutineScope, a failure in one fetch cancels the other and is
                    // rethrown to the catch below.
                    val pending = async { fetchPending() }
                    val paginated = async { fetchWithRequest(buildRequest(1)) }
                    pending.await() to paginated.await()
                }
            // Both lists are written together, and only while this is still the newest request.
            if (requestId == requestCounter) {
                holidaysState.value = pendingResponse.data
                countState.value = pendingResponse.meta.total
                moreHolidaysState.value = pageResponse.data
                pageNumber = pageResponse.meta.currentPage
                hasMoreState.value = pageResponse.meta.hasNextPage
                loaded = true
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onRequestFailure(requestId, e)
        } finally {
            if (requestId == requestCounter) loadingState.value = false
        }
    }

    /** Fetch via [ApiClient.requestAsString]; the body is decoded either data-wrapped or bare. */
    @Suppress("TooGenericExceptionCaught", "TooGenericExceptionThrown")
    private suspend fun fetchWithRequest(request: ApiRequest): HolidayListResponse =
        withAuth {
            // The stored token is read inside withAuth on every call.
            val raw = api.requestAsString(request, null, auth.getStoredToken())
            // Decoding runs on the client's dispatcher.
            withContext(api.dispatcher) {
                val elementName = JsonElement.serializer().descriptor.serialName
                // The wrapped shape is tried first only when the response type's serial name
                // differs from JsonElement's and isDataEnvelope reports a wrapper. Otherwise the
                // bare shape is tried first. Each branch falls back to the other shape and throws
                // ApiError.Decoding only if both fail.
                if (HolidayListResponse.serializer().descriptor.serialName != elementName &&
                    api.isDataEnvelope(raw)
                ) {
                    try {
                        apiJson.decodeFromString(DataWrapper.serializer(HolidayListResponse.serializer()), raw).data
                    } catch (_: Throwable) {
                        try {
                            apiJson.decodeFromString(HolidayListResponse.serializer(), raw)
                        } catch (_: Throwable) {
                            throw ApiError.Decoding
                        }
                    }
                } else {
                    try {
                        apiJson.decodeFromString(HolidayListResponse.serializer(), raw)
                    } catch (_: Throwable) {
                        try {
                            apiJson.decodeFromString(DataWrapper.serializer(HolidayListResponse.serializer()), raw).data
                        } catch (_: Throwable) {
                            throw ApiError.Decoding
                        }
                    }
                }
            }
        }

    /** Status-scoped pending fetch: no search or tab, first page only. */
    @Suppress("TooGenericExceptionCaught", "TooGenericExceptionThrown")
    private suspend fun fetchPending(): HolidayListResponse =
        withAuth {
            // The request is fixed: pending status, no employee or scope, page 1. The tab, status
            // and search flows are ignored.
            val raw =
                api.requestAsString(
                    ApiRequest.GetHolidays(
                        status = HolidayStatus.Pending.rawValue,
                        employeeUuid = null,
                        scope = null,
                        page = 1,
                    ),
                    null,
                    auth.getStoredToken(),
                )
            withContext(api.dispatcher) {
                val elementName = JsonElement.serializer().descriptor.serialName
                // Same two-shape decoding order as in fetchWithRequest.
                if (HolidayListResponse.serializer().descriptor.serialName != elementName &&
                    api.isDataEnvelope(raw)
                ) {
                    try {
                        apiJson.decodeFromString(DataWrapper.serializer(HolidayListResponse.serializer()), raw).data
                    } catch (_: Throwable) {
                        try {
                            apiJson.decodeFromString(HolidayListResponse.serializer(), raw)
                        } catch (_: Throwable) {
                            throw ApiError.Decoding
                        }
                    }
                } else {
                    try {
                        apiJson.decodeFromString(HolidayListResponse.serializer(), raw)
                    } catch (_: Throwable) {
                        try {
                            apiJson.decodeFromString(DataWrapper.serializer(HolidayListResponse.serializer()), raw).data
                        } catch (_: Throwable) {
                            throw ApiError.Decoding
                        }
                    }
                }
            }
        }

    /**
     * Reads the filters when called, so an appended page uses the current filters even if they
     * changed after page one was loaded.
     */
    private fun buildRequest(page: Int): ApiRequest =
        ApiRequest.GetHolidays(
            status = statusState.value?.rawValue,
            employeeUuid = searchState.value,
            scope = tabState.value.rawValue,
            page = page,
        )

    suspend fun updateHoliday(
        resource: HolidayResource,
        status: HolidayStatus,
        cancelBookings: Boolean,
    ) {
        val form =
            HolidayUpdateForm(
                status = status.rawValue,
                cancelBookings = if (cancelBookings) true else null,
            )
        // A failure thrown out of withAuth leaves the method before reload, and the lists stay as
        // they were.
        withAuth {
            api.submit(
                ApiRequest.UpdateHolidayRequest(resource.uuidOrHolidayId),
                form,
                auth.getStoredToken(),
            )
        }
        // reload skips refresh's loading check and bumps the counter, so it supersedes any load
        // still running.
        reload()
    }

    suspend fun createHoliday(
        employeeUuid: String,
        allDay: Boolean,
        startAt: kotlinx.datetime.LocalDateTime,
        endAt: kotlinx.datetime.LocalDateTime,
        description: String?,
        cancelBookings: Boolean,
    ) {
        // Unlike the update forms, cancelBookings is sent as given, false included.
        val form =
            HolidayCreateForm(
                employeeUuid = employeeUuid,
                startAt = formatDate(startAt, allDay),
                endAt = formatDate(endAt, allDay),
                description = description,
                cancelBookings = cancelBookings,
            )
        withAuth {
            api.submit(ApiRequest.CreateCalendarHoliday, form, auth.getStoredToken())
        }
        reload()
    }

    suspend fun editHoliday(
        resource: HolidayResource,
        allDay: Boolean,
        startAt: kotlinx.datetime.LocalDateTime,
        endAt: kotlinx.datetime.LocalDateTime,
        description: String?,
        cancelBookings: Boolean,
        includeTimes: Boolean,
    ) {
        val form =
            HolidayUpdateForm(
                startAt = if (includeTimes) formatDate(startAt, allDay) else null,
                endAt = if (includeTimes) formatDate(endAt, allDay) else null,
                includeDescription = true, // edit always sends description
                description = description,
                cancelBookings = if (cancelBookings) true else null,
            )
        withAuth {
            api.submit(
                ApiRequest.UpdateHolidayRequest(resource.uuidOrHolidayId),
                form,
                auth.getStoredToken(),
            )
        }
        reload()
    }

    /** Delete a holiday. */
    suspend fun deleteHoliday(resource: HolidayResource) {
        withAuth {
            api.submit(
                ApiRequest.DeleteHolidayRequest(resource.uuidOrHolidayId),
                token = auth.getStoredToken(),
            )
        }
        reload()
    }

    /**
     * Hour 9, minute 5 and second 0 give the ISO date followed by a space and 09:05:00. An all-day
     * value sends only the date.
     */
    private fun formatDate(
        value: kotlinx.datetime.LocalDateTime,
        allDay: Boolean,
    ): String =
        if (allDay) {
            CalendarLayout.formatIsoDate(value.date)
        } else {
            "${CalendarLayout.formatIsoDate(value.date)} ${pad(value.hour)}:${pad(value.minute)}:${pad(value.second)}"
        }

    /**
     * 7 becomes 07, and 12 stays 12.
     */
    private fun pad(value: Int): String = value.toString().padStart(2, '0')

    private suspend fun <T> withAuth(block: suspend () -> T): T =
        auth.withAuthenticatedSession { block() }

    private fun onRequestFailure(
        requestId: Int,
        e: Throwable,
    ) {
        // A failure from a superseded request is dropped. An ApiError is handled as is; anything
        // else is wrapped as ApiError.Network.
        if (requestId != requestCounter) return
        (e as? ApiError)?.let { handleError(it) } ?: run {
            errorState.value = ApiError.Network(e)
        }
    }

    /**
     * Unauthorized clears the session and leaves error unset. Forbidden empties the lists and then
     * sets error.
     */
    private fun handleError(error: ApiError) {
        if (error.isUnauthorized()) {
            auth.clearSession()
            return
        }
        if (error.isForbidden()) clearState()
        errorState.value = error
    }

    /**
     * Unlike reset, this keeps tab, status, search and the counter, and the error is set right
     * after it.
     */
    private fun clearState() {
        holidaysState.value = emptyList()
        countState.value = 0
        moreHolidaysState.value = emptyList()
        loadingState.value = false
        submittingState.value = false
        hasMoreState.value = false
        loaded = false
        pageNumber = 1
    }

    private var loaded = false
    /**
     * Last page loaded into moreHolidays, as reported by the server.
     */
    private var pageNumber = 1
    /**
     * Generation number of loads, bumped by reset, loadMore and fetchHolidays.
     */
    private var requestCounter = 0
}
