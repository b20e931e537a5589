package nl.zalrerix.dashboard.managers

import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.math.min
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.config.UiMessage
import nl.zalrerix.dashboard.models.api.DashboardBookingListResource
import nl.zalrerix.dashboard.models.api.DashboardBookingListResponse
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.FileData

/**
 * Booking-lijst-domeinlogica: filters, server-side paging, polling, export en annuleren.
 */
class BookingListManager(
    private val apiClient: ApiClient,
    private val authSession: AuthRepository,
    private val scope: CoroutineScope,
) {
    private val bookings = MutableStateFlow<List<DashboardBookingListResource>>(emptyList())
    val bookingsFlow: StateFlow<List<DashboardBookingListResource>> = bookings.asStateFlow()

    private val statusFilter = MutableStateFlow(BookingStatusFilter.Upcoming)
    val statusFilterFlow: StateFlow<BookingStatusFilter> = statusFilter.asStateFlow()

    private val clientFilter = MutableStateFlow<String?>(null)
    val clientFilterFlow: StateFlow<String?> = clientFilter.asStateFlow()

    private val searchQuery = MutableStateFlow("")
    val searchQueryFlow: StateFlow<String> = searchQuery.asStateFlow()

    private val fromDate = MutableStateFlow<LocalDate?>(null)
    val fromDateFlow: StateFlow<LocalDate?> = fromDate.asStateFlow()

    private val toDate = MutableStateFlow<LocalDate?>(null)
    val toDateFlow: StateFlow<LocalDate?> = toDate.asStateFlow()

    private val isLoading = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = isLoading.asStateFlow()

    private val isPaging = MutableStateFlow(false)
    val isPagingFlow: StateFlow<Boolean> = isPaging.asStateFlow()

    private val errorMessage = MutableStateFlow<String?>(null)
    val errorMessageFlow: StateFlow<String?> = errorMessage.asStateFlow()

    private val hasMore = MutableStateFlow(false)
    private val hasMoreFlow: StateFlow<Boolean> = hasMore.asStateFlow()
    private val totalCount = MutableStateFlow(0)
    val totalCountFlow: StateFlow<Int> = totalCount.asStateFlow()

    private var loadedPages = 1
    private var requestGeneration = 0
    private var loadJob: Job? = null
    private var lastRefreshed: Instant? = null

    /** Klok voor [isRefreshDue] en het tijdstip van de laatste succesvolle laadbeurt. */
    private var clock: () -> Instant = { Clock.System.now() }
    private val activeJobs = linkedSetOf<Job>()

    // region Task-fundament

    /** Start [block] op de gedeelde scope en houdt de `Job` bij, zodat [reset]
     *  hem kan annuleren. */
    fun launchTask(block: suspend () -> Unit): Job {
        val job = scope.launch { block() }
        activeJobs.add(job)
        job.invokeOnCompletion {
            // Finished or cancelled jobs leave the set, so reset only cancels live ones.
            activeJobs.remove(job)
        }
        return job
    }

    /** Voert [block] uit binnen de geauthenticeerde sessie. */
    private suspend fun <T> executeRequest(block: suspend () -> T): T =
        authSession.withAuthenticatedSession(block)

    // endregion

    // region Refresh-timing

    /**
     * Retourneert `true` als de booking-lijst nog nooit is geladen, of als
     * [interval] of meer is verstreken sinds de laatste succesvolle laadbeurt.
     */
    fun isRefreshDue(
        interval: Duration = 1.minutes,
        now: Instant = clock(),
    ): Boolean {
        val last = lastRefreshed ?: return true
        // The check is inclusive. With the default of one minute, a load exactly 60 s ago is
        // already due.
        return now - last >= interval
    }

    // endregion

    // region: Sessie

    /** Wist alle booking-lijst-state en annuleert eerst alle lopende taken. */
    fun reset() {
        // This iterates over a copy, because cancelling can run the completion handler that
        // removes the job from activeJobs.
        activeJobs.toList().forEach { it.cancel() }
        loadJob?.cancel()
        loadJob = null
        // Responses that arrive after the reset are ignored by the generation checks.
        requestGeneration++

        bookings.value = emptyList()
        statusFilter.value = BookingStatusFilter.Upcoming
        clientFilter.value = null
        searchQuery.value = ""
        fromDate.value = null
        toDate.value = null
        isLoading.value = false
        isPaging.value = false
        errorMessage.value = null
        hasMore.value = false
        totalCount.value = 0
        loadedPages = 1
        lastRefreshed = null
    }

    // endregion

    // region: Fouten

    fun clearError() {
        errorMessage.value = null
    }

    fun setErrorMessage(message: String?) {
        errorMessage.value = message
    }

    // endregion

    // region: Filters

    fun setStatusFilter(filter: BookingStatusFilter) {
        statusFilter.value = filter
    }

    fun setClientFilter(employeeUuid: String?) {
        clientFilter.value = employeeUuid
    }

    fun setSearchQuery(query: String) {
        searchQuery.value = query
    }

    fun setFromDate(date: LocalDate?) {
        fromDate.value = date
    }

    fun setToDate(date: LocalDate?) {
        toDate.value = date
    }

    /** Zet beide datums tegelijk; een einddatum vóór de begindatum wordt
     *  gelijkgetrokken met de begindatum. */
    fun setDateRange(
        from: LocalDate?,
        to: LocalDate?,
    ) {
        fromDate.value = from
        // For example, from day 10 and to day 8 become day 10 to day 10. If either date is null,
        // both are stored as given.
        toDate.value = if (from != null && to != null && to < from) from else to
    }

    /** Annuleert een wachtende laadbeurt en wist de klant-, datum- en zoekfilters,
     *  maar behoudt de statusfilter. */
    fun clearFilters() {
        // Filters are cleared without starting a new load. The caller must trigger one.
        loadJob?.cancel()
        loadJob = null
        clientFilter.value = null
        fromDate.value = null
        toDate.value = null
        searchQuery.value = ""
    }

    // endregion

    // region: Polling

    /** Start een gedebouncete laadbeurt (300 ms) en annuleert een eerdere. */
    fun startPolling() {
        loadJob?.cancel()
        loadJob =
            scope.launch {
                // Rapid filter changes within 300 ms collapse into a single load, because each
                // call cancels the previous job.
                delay(300)
                loadBookings()
            }
    }

    /** Bouwt de booking-lijst-query op basis van de huidige filters; lege filters
     *  worden weggelaten. */
    private fun buildQuery(
        page: Int,
        perPage: Int = 25,
    ): ApiRequest {
        val search = searchQuery.value.trim()
        val filter = statusFilter.value
        // All sends no status parameter at all.
        val status = filter.apiValue.takeIf { filter != BookingStatusFilter.All }
        val employee = clientFilter.value
        val from = fromDate.value?.toString()
        val to = toDate.value?.toString()
        return ApiRequest.GetBookings(
            status = status,
            employeeUuid = employee,
            startDate = from,
            endDate = to,
            search = search.ifEmpty { null },
            page = page,
            perPage = perPage,
        )
    }

    /** Laadt de eerste pagina (25 items) opnieuw. De huidige items blijven staan
     *  tot de nieuwe resultaten binnen zijn. */
    suspend fun loadBookings() {
        // Bumping the generation marks every earlier in-flight load or page fetch as stale.
        val generation = ++requestGeneration
        isLoading.value = true
        errorMessage.value = null
        try {
            val response =
                executeRequest {
                    val request = buildQuery(page = 1)
                    val body = apiClient.requestAsString(request, token = authSession.getStoredToken())
                    withContext(apiClient.dispatcher) { fetchBookingList(apiClient, body) }
                }
            // A late response must not overwrite the results of a newer query.
            if (generation != requestGeneration) return // Achterhaald door een [reset]/volgende laadbeurt.
            bookings.value = response.data
            loadedPages = 1
            hasMore.value = response.meta.hasMorePages
            totalCount.value = response.meta.total
            lastRefreshed = clock()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (generation == requestGeneration) {
                errorMessage.value = UiMessage.AppointmentsLoadFailed.text
            }
        } finally {
            // Only the current generation may clear the flag. A stale load finishing late must not
            // hide the spinner of a newer one.
            if (generation == requestGeneration) isLoading.value = false
        }
    }

    /** Herlaadt alle reeds geladen pagina's vanaf pagina 1 (hoogstens 100 items per
     *  verzoek) en vervangt daarmee de lijst. Zonder items, of als er al geladen
     *  wordt, valt dit terug op [loadBookings]. */
    suspend fun reloadLoadedPages() {
        // If a load is already running, the call to loadBookings bumps the generation and
        // supersedes it.
        if (bookings.value.isEmpty() || isLoading.value) {
            loadBookings()
            return
        }
        val generation = ++requestGeneration
        // Rebuilds what is already shown with as few requests as possible. For example,
        // loadedPages 3 gives 75 items, perPage 75 and one request; loadedPages 6 gives 150 items,
        // perPage 100 (the cap) and two requests.
        val totalItems = max(1, loadedPages) * 25
        val perPage = min(100, totalItems)
        val pageCount = (totalItems + perPage - 1) / perPage
        val accumulated = mutableListOf<DashboardBookingListResource>()
        val seenIDs = mutableSetOf<String>()
        var lastMeta: DashboardBookingListResponse.Meta? = null
        var lastPage = 0
        try {
            for (page in 1..pageCount) {
                val response =
                    executeRequest {
                        val request = buildQuery(page = page, perPage = perPage)
                        val body = apiClient.requestAsString(request, token = authSession.getStoredToken())
                        withContext(apiClient.dispatcher) { reloadBookingList(apiClient, body) }
                    }
                // The result is dropped if reset or another load bumped requestGeneration during
                // the request.
                if (generation != requestGeneration) return // Achterhaald: geen state overschrijven.
                for (item in response.data) {
                    // Keeps the first copy of an id. Items can shift between page requests, so the
                    // same booking may come back on two pages.
                    if (seenIDs.add(item.id)) accumulated.add(item)
                }
                lastMeta = response.meta
                lastPage = page
                if (!response.meta.hasMorePages) break // Einde van alle resultaten bereikt.
            }
            // The list is replaced in one go only after every page has arrived, so the user never
            // sees a partial list.
            val meta = lastMeta ?: return
            bookings.value = accumulated
            // This converts back to 25-item pages. For example, lastPage 1 with perPage 75 gives
            // 3.
            loadedPages = max(1, lastPage * perPage / 25)
            hasMore.value = meta.hasMorePages
            totalCount.value = meta.total
            lastRefreshed = clock()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (generation == requestGeneration) {
                errorMessage.value = UiMessage.AppointmentsLoadFailed.text
            }
        }
    }

    // endregion

    // region: Paging

    /** Haalt de volgende pagina op en voegt nieuwe items achteraan toe. Doet niets
     *  als er geen pagina's meer zijn of als er al een laadbeurt bezig is. */
    suspend fun refreshBookings() {
        // isPaging is the paging busy flag. While it is set, both this method and
        // refreshIfMissing return without fetching.
        if (!hasMore.value || isPaging.value || isLoading.value) return
        // This reads requestGeneration without bumping it. A loadBookings or reset during this
        // request makes the appended page stale, so it is dropped.
        val generation = requestGeneration
        val stateGeneration = authSession.stateGeneration.value
        isPaging.value = true
        try {
            val nextPage = loadedPages + 1
            val response =
                executeRequest {
                    val request = buildQuery(page = nextPage)
                    val body = apiClient.requestAsString(request, token = authSession.getStoredToken())
                    withContext(apiClient.dispatcher) { refreshBookingList(apiClient, body) }
                }
            if (generation != requestGeneration) return // Achterhaald: de state van de nieuwe query blijft staan.
            val existingIDs = bookings.value.mapTo(mutableSetOf()) { it.id }
            // Only ids not already in the list are appended, so an overlap with the previous page
            // adds nothing twice.
            bookings.value = bookings.value + response.data.filter { it.id !in existingIDs }
            loadedPages = max(loadedPages, nextPage)
            hasMore.value = response.meta.hasMorePages
            totalCount.value = response.meta.total
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (generation == requestGeneration) {
                errorMessage.value = UiMessage.AppointmentsLoadFailed.text
            }
        } finally {
            // The flag is cleared only if authSession.stateGeneration is unchanged since the
            // start. Otherwise the value set after the session change stays.
            if (stateGeneration == authSession.stateGeneration.value) isPaging.value = false
        }
    }

    /** Laadt de volgende pagina zodra [item] bij de laatste vijf items van de
     *  lijst hoort. */
    suspend fun refreshIfMissing(item: DashboardBookingListResource) {
        if (!hasMore.value || isPaging.value || isLoading.value) return
        // If the list has five items or fewer, any item in it triggers the next page.
        val thresholdWindow = bookings.value.takeLast(5)
        if (thresholdWindow.none { it.id == item.id }) return
        refreshBookings()
    }

    // endregion

    // region: Export

    enum class BookingStatusFilter(val apiValue: String) {
        All("all"),
        Upcoming("upcoming"),
        Completed("completed"),
        Canceled("canceled"),
        NoShow("no_show"),
        Unconfirmed("unconfirmed"),
    }

    /** Periode-preset voor de datumfilter. */
    enum class PeriodePreset {
        Today, ThisWeek, ThisMonth,
    }

    data class PeriodRange(val start: LocalDate, val end: LocalDate)

    /** Geeft het datumbereik voor de export terug. Gebruikt de ingestelde filters
     *  (hoogstens 365 dagen); zonder filters een venster van ±182 dagen rond [today]. */
    fun buildDateRange(today: LocalDate = LocaleDates.today()): ExportDateRange {
        val from = fromDate.value
        val to = toDate.value
        return when {
            from != null && to != null -> {
                // The end is capped at 365 days after the start. maxOf also pulls an end before
                // the start up to the start.
                val to = minOf(to, from.plus(365, DateTimeUnit.DAY))
                ExportDateRange(from = from, to = maxOf(from, to))
            }
            from != null -> ExportDateRange(from = from, to = from.plus(365, DateTimeUnit.DAY))
            to != null -> ExportDateRange(from = to.minus(365, DateTimeUnit.DAY), to = to)
            else ->
                ExportDateRange(from = today.minus(182, DateTimeUnit.DAY), to = today.plus(182, DateTimeUnit.DAY))
        }
    }

    data class ExportDateRange(val from: LocalDate, val to: LocalDate)

    enum class ExportFormat(val apiFormat: String) {
        Csv("csv"),
        Xlsx("xlsx"),
    }

    companion object {
        /** Geeft het datumbereik voor een [PeriodePreset] rond [today]. */
        fun rangeFor(
            preset: PeriodePreset,
            today: LocalDate = LocaleDates.today(),
        ): PeriodRange =
            when (preset) {
                PeriodePreset.Today -> PeriodRange(start = today, end = today)
                PeriodePreset.ThisWeek -> {
                    val start = CalendarLayout.startOfWeek(today)
                    // The week has seven dates starting from whatever day
                    // CalendarLayout.startOfWeek returns.
                    PeriodRange(start = start, end = start.plus(6, DateTimeUnit.DAY))
                }
                PeriodePreset.ThisMonth -> {
                    val startOfMonth = LocalDate(today.year, today.month, 1)
                    PeriodRange(
                        start = startOfMonth,
                        end = startOfMonth.plus(1, DateTimeUnit.MONTH).minus(1, DateTimeUnit.DAY),
                    )
                }
            }
    }

    /**
     * Downloadt de export van de gefilterde bookings over het bereik van
     * [buildDateRange]. Geeft `null` terug als de export mislukt.
     */
    suspend fun exportBookings(
        format: ExportFormat,
        btwRate: Int,
        columns: List<String>,
    ): FileData? {
        errorMessage.value = null
        val range = buildDateRange()
        // Filters are read before the request, so changes made during the download do not affect
        // this export.
        val currentStatus = statusFilter.value
        val currentSearch = searchQuery.value.trim()
        return try {
            val file =
                executeRequest {
                    val request =
                        ApiRequest.GetBookingsExport(
                            from = range.from.toString(),
                            to = range.to.toString(),
                            format = format.apiFormat,
                            vatRate = btwRate,
                            status = currentStatus.apiValue.takeIf { currentStatus != BookingStatusFilter.All },
                            employeeUuid = clientFilter.value,
                            search = currentSearch.ifEmpty { null },
                            columns = columns,
                        )
                    val data =
                        apiClient.downloadFile(
                            request,
                            authSession.getStoredToken(),
                            "${UiMessage.BookingsFileName.text}.${format.apiFormat}",
                        )
                    data
                }
            file
        } catch (e: CancellationException) {
            // Annulering niet als foutmelding tonen.
            throw e
        } catch (e: ApiError) {
            // An ApiError shows its own user message. Any other failure shows the generic export
            // message.
            errorMessage.value = e.userMessage
            null
        } catch (e: Throwable) {
            errorMessage.value = UiMessage.ExportFailed.text
            null
        }
    }

    // endregion

    // region: Annuleren

    /** Annuleert een boeking en herlaadt daarna de geladen pagina's. */
    suspend fun sendBookingAction(uuid: String) {
        executeRequest {
            // If the cancel fails, the error propagates to the caller and the reload below does
            // not run.
            apiClient.submit(ApiRequest.CancelCalendarBooking(uuid), token = authSession.getStoredToken())
        }
        // Every loaded page is reloaded, not just the first, so the user keeps their scroll depth.
        reloadLoadedPages()
    }

    // endregion
}
