/*
 * Holds the dashboard's analytics state in StateFlows and loads it from the API: an overview for a
 * date range, comparison KPIs for the period before it, yearly figures, the employee list and a
 * revenue export file. Each fetch reads the current range, year and employee filter and builds a
 * string key from them. It stores that key beside the result, so later calls can tell whether
 * cached data still matches the selection. Generation counters are bumped on each fetch and on
 * reset, and a response or error is applied only while its generation is still the latest.
 * loadKpis needs an overview already loaded with its key active, and the schedule methods debounce
 * by cancelling the pending job before launching a new one.
 */
package nl.zalrerix.dashboard.managers

import java.util.concurrent.CancellationException
import kotlin.ranges.ClosedRange
import kotlin.time.Clock
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.models.api.AnalyticsOverviewResource
import nl.zalrerix.dashboard.models.api.AnalyticsYearlyResource
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.ErrorPredicates
import nl.zalrerix.dashboard.networking.FileData

/**
 * Owns the dashboard feature's data loading, cache, and filter state: overview fetch,
 * comparison KPI loading, yearly aggregation, employee list and revenue export.
 * Debounced refreshes run in the supplied [CoroutineScope] through
 * [scheduleOverviewRefresh] / [scheduleYearlyRefresh].
 */
public class DashboardManager(
    private val api: ApiClient,
    private val auth: AuthRepository,
    private val scope: CoroutineScope,
) {
    /**
     * Null until the first applied fetch, and null again after reset or after a forbidden error
     * clears the data.
     */
    private val _overview = MutableStateFlow<AnalyticsOverviewResource?>(null)
    public val overviewFlow: StateFlow<AnalyticsOverviewResource?> = _overview.asStateFlow()

    /**
     * KPIs of the preceding comparison period, kept in step with the loaded overview through
     * kpiKey.
     */
    private val _kpis = MutableStateFlow<AnalyticsOverviewResource.Kpis?>(null)
    public val kpisFlow: StateFlow<AnalyticsOverviewResource.Kpis?> = _kpis.asStateFlow()

    private val _yearly = MutableStateFlow<AnalyticsYearlyResource?>(null)
    public val yearlyFlow: StateFlow<AnalyticsYearlyResource?> = _yearly.asStateFlow()

    private val _employees = MutableStateFlow<List<EmployeeResource>>(emptyList())
    public val employeesFlow: StateFlow<List<EmployeeResource>> = _employees.asStateFlow()

    /**
     * Computed once at construction, so both range flows start on the month containing today.
     */
    private val initialRange: ClosedRange<LocalDate> = monthRange(LocaleDates.today())

    private val _rangeStart = MutableStateFlow(initialRange.start)
    public val rangeStartFlow: StateFlow<LocalDate> = _rangeStart.asStateFlow()

    private val _rangeEnd = MutableStateFlow(initialRange.endInclusive)
    public val rangeEndFlow: StateFlow<LocalDate> = _rangeEnd.asStateFlow()

    private val _selectedYear = MutableStateFlow(currentYear())
    public val selectedYearFlow: StateFlow<Int> = _selectedYear.asStateFlow()

    /**
     * The filter values are always sent and keyed in sorted order, so the iteration order of the
     * set never changes a request or a cache key.
     */
    private val _selectedFilters = MutableStateFlow<Set<String>>(emptySet())
    public val selectedFiltersFlow: StateFlow<Set<String>> = _selectedFilters.asStateFlow()

    private val _loading = MutableStateFlow(false)
    public val loadingFlow: StateFlow<Boolean> = _loading.asStateFlow()

    private val _yearlyLoading = MutableStateFlow(false)
    public val yearlyLoadingFlow: StateFlow<Boolean> = _yearlyLoading.asStateFlow()

    /**
     * Set while loadEmployees runs, which uses it to return at once instead of starting a second
     * employee request.
     */
    private val _refreshing = MutableStateFlow(false)
    private val refreshingFlow: StateFlow<Boolean> = _refreshing.asStateFlow()

    private val _error = MutableStateFlow<ApiError?>(null)
    public val errorFlow: StateFlow<ApiError?> = _error.asStateFlow()

    /** Key of the data currently in [_overview], or "none" on a cold cache. */
    private val _period = MutableStateFlow("none")
    public val periodFlow: StateFlow<String> = _period.asStateFlow()

    /**
     * Incremented by each fetchOverview and by reset; a fetch compares its captured value with
     * this before touching any state.
     */
    private var overviewGeneration = 0
    private var overviewJob: Job? = null
    /**
     * Key of the selection the loaded overview belongs to; refreshOverviewIfStale and loadKpis
     * compare against it.
     */
    private var activeOverviewKey: String? = null
    /**
     * Time the last overview response was applied; null forces the next refreshOverviewIfStale to
     * fetch.
     */
    private var lastOverviewFetchAt: Instant? = null

    /**
     * Bumped by each loadKpis and by invalidateKpis, so a KPI response still in flight is
     * discarded once the overview changes.
     */
    private var kpisGeneration = 0
    /**
     * Overview key the current KPIs were loaded for; null means no KPIs are valid and the next
     * loadKpis fetches.
     */
    private var kpiKey: String? = null

    private var yearlyGeneration = 0
    private var yearlyJob: Job? = null
    private var activeYearlyKey: String? = null

    /** The selected range, with start and end swapped when they are out of order. */
    private fun currentRange(): ClosedRange<LocalDate> {
        val start = _rangeStart.value
        val end = _rangeEnd.value
        return if (start <= end) start..end else end..start
    }

    /**
     * Joins start, end and the sorted filters with "|", so filters {b, a} end the key in "|a,b"
     * and equal selections give equal keys.
     */
    private fun buildOverviewKey(): String {
        val r = currentRange()
        return listOf(
            r.start.toString(),
            r.endInclusive.toString(),
            _selectedFilters.value.sorted().joinToString(","),
        ).joinToString("|")
    }

    /**
     * Only year and filters go into this key, because the date range plays no part in the yearly
     * request.
     */
    private fun buildYearlyKey(): String =
        listOf(
            _selectedYear.value.toString(),
            _selectedFilters.value.sorted().joinToString(","),
        ).joinToString("|")

    /** Sets the active overview key and publishes it, or "none" when cleared. */
    private fun setPeriod(key: String?) {
        activeOverviewKey = key
        _period.value = key ?: "none"
    }

    private fun getAuthToken(): String? = auth.getStoredToken()

    /**
     * Moves the end forward first when the new start passes it, so the stored start never lies
     * after the end.
     */
    public fun setRangeStart(value: LocalDate) {
        if (_rangeEnd.value < value) _rangeEnd.value = value
        _rangeStart.value = value
    }

    /**
     * Pulls the start back first when the new end lies before it, keeping start at or before end.
     */
    public fun setRangeEnd(value: LocalDate) {
        if (_rangeStart.value > value) _rangeStart.value = value
        _rangeEnd.value = value
    }

    /** Applies a named preset, relative to [today]. Caller schedules the refresh. */
    public fun setPreset(preset: Preset, today: LocalDate = LocaleDates.today()) {
        setRange(rangeForPreset(preset, today))
    }

    public fun setSelectedYear(value: Int) { _selectedYear.value = value }
    public fun setSelectedFilters(value: Set<String>) { _selectedFilters.value = value }

    /**
     * Drop all in-memory cache + filter selection + invalidate in-flight fetches.
     */
    public fun reset() {
        // Cancelling the jobs and bumping both generations first makes any response still in
        // flight fail its generation check, so it cannot refill the state cleared below.
        overviewJob?.cancel(); overviewJob = null
        overviewGeneration += 1
        yearlyJob?.cancel(); yearlyJob = null
        yearlyGeneration += 1
        _overview.value = null
        setPeriod(null)
        lastOverviewFetchAt = null
        invalidateKpis()
        _yearly.value = null
        activeYearlyKey = null
        _employees.value = emptyList()
        _selectedFilters.value = emptySet()
        // Reset also restores the current year and the month range, which clearData leaves
        // alone.
        _selectedYear.value = currentYear()
        resetRange()
        _loading.value = false
        _yearlyLoading.value = false
        _refreshing.value = false
        _error.value = null
    }

    /**
     * Runs the employee load and the overview refresh in parallel and returns when both finish.
     * Each one catches its own non-cancellation errors, so a failure in one does not cancel the
     * other.
     */
    public suspend fun loadOverview(today: Instant = Clock.System.now()) {
        coroutineScope {
            val emp = async { loadEmployees() }
            val ov = async { refreshOverviewIfStale(today) }
            emp.await()
            ov.await()
        }
    }

    /** Refreshes only when the filter key changed or the cache is older than 5 min. */
    public suspend fun refreshOverviewIfStale(today: Instant) {
        val last = lastOverviewFetchAt
        // Skips only when an overview is loaded for the same key and was applied less than five
        // minutes before today; for example, one fetched four minutes earlier is reused, and any
        // range or filter change fetches again.
        if (_overview.value != null &&
            activeOverviewKey == buildOverviewKey() &&
            last != null &&
            (today - last) < CACHE_TTL
        ) return
        fetchOverview()
    }

    public suspend fun refreshEmployeesIfEmpty() {
        if (_employees.value.isEmpty()) loadEmployees()
    }

    public suspend fun loadEmployees() {
        // While another load is running this returns at once; the finally block clears the flag on
        // every exit path.
        if (_refreshing.value) return
        _refreshing.value = true
        try {
            val list: List<EmployeeResource> = runRequest {
                EmployeeListLoader(api, api.requestAsString(ApiRequest.GetEmployees, token = getAuthToken()))()
            }
            _employees.value = list
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiError) {
            handleError(e)
        } catch (t: Throwable) {
            _error.value = ApiError.Network(t)
        } finally {
            _refreshing.value = false
        }
    }

    public suspend fun fetchOverview() {
        val range = currentRange()
        val from = range.start
        val to = range.endInclusive
        // Generation and key are captured before the request, so a newer fetch or a reset during
        // the request makes this one discard its result.
        overviewGeneration += 1
        val generation = overviewGeneration
        val key = buildOverviewKey()
        _loading.value = true
        _error.value = null
        try {
            val response: AnalyticsOverviewResource = runRequest {
                // The grouping comes from the same range used for the key, so a range of up to 45
                // days is requested per day.
                AnalyticsOverviewLoader(api, api.requestAsString(
                    ApiRequest.GetAnalyticsOverview(
                        startDate = from.toString(),
                        endDate = to.toString(),
                        employeeUuids = _selectedFilters.value.sorted(),
                        groupBy = granularity(from, to).rawValue,
                    ),
                    token = getAuthToken(),
                ))()
            }
            if (generation == overviewGeneration) {
                _overview.value = response
                setPeriod(key)
                lastOverviewFetchAt = Clock.System.now()
                // KPIs already loaded for this same key are kept; otherwise they are cleared so
                // the next loadKpis fetches for the new period.
                if (kpiKey != key) invalidateKpis()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiError) {
            if (generation == overviewGeneration) handleError(e)
        } catch (t: Throwable) {
            if (generation == overviewGeneration) _error.value = ApiError.Network(t)
        } finally {
            // Only the latest fetch clears the loading flag, so an older fetch finishing late
            // cannot end the loading state of a newer one.
            if (generation == overviewGeneration) _loading.value = false
        }
    }

    /**
     * Loads the KPIs of the period of equal length directly before the selected range
     * (clipped to [today]), for comparison. No-ops when no overview is loaded or the
     * KPIs already belong to the loaded overview.
     */
    public suspend fun loadKpis(today: LocalDate = LocaleDates.today()) {
        _overview.value ?: return
        // activeOverviewKey is null after reset or clearData, so KPIs are only ever loaded for an
        // overview that was applied.
        val overviewKey = activeOverviewKey ?: return
        // Already loaded for this overview — skip the redundant request.
        if (overviewKey == kpiKey) return
        val range = currentRange()
        // Example: a range from day 1 to day 31 with today on day 10 is clipped to day 1 through
        // day 10, so the comparison covers the 10 days ending the day before day 1.
        val clippedZip = clampRange(range.start, range.endInclusive, today)
            // Empty range: nothing to compare against.
            ?: run { _kpis.value = null; kpiKey = overviewKey; return }
        kpisGeneration += 1
        val generation = kpisGeneration
        val staffIds = _selectedFilters.value.sorted()
        try {
            // The comparison request is always grouped by week, and only the kpis part of its
            // response is kept.
            val dailyOverview: AnalyticsOverviewResource = runRequest {
                AnalyticsSnapshotLoader(api, api.requestAsString(
                    ApiRequest.GetAnalyticsOverview(
                        startDate = clippedZip.start.toString(),
                        endDate = clippedZip.endInclusive.toString(),
                        employeeUuids = staffIds,
                        groupBy = Granularity.Week.rawValue,
                    ),
                    token = getAuthToken(),
                ))()
            }
            // Apply only when this still matches the active overview (set-if-matching guard).
            if (generation == kpisGeneration && overviewKey == activeOverviewKey) {
                _kpis.value = dailyOverview.kpis
                kpiKey = overviewKey
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            // Best-effort: on failure clear the comparison KPIs.
            if (generation == kpisGeneration) _kpis.value = null
        }
    }

    /**
     * Bumping the generation discards any KPI request in flight, and clearing kpiKey makes the
     * next loadKpis fetch.
     */
    private fun invalidateKpis() {
        kpisGeneration += 1
        _kpis.value = null
        kpiKey = null
    }

    public suspend fun refreshYearlyIfStale() {
        // Yearly data has no age limit and is reused for as long as the year and filters match.
        if (_yearly.value != null && activeYearlyKey == buildYearlyKey()) return
        loadYearly()
    }

    public suspend fun loadYearly() {
        // Same generation pattern as fetchOverview: only the newest request may apply its result,
        // error or loading flag.
        yearlyGeneration += 1
        val generation = yearlyGeneration
        val key = buildYearlyKey()
        _yearlyLoading.value = true
        _error.value = null
        try {
            val response: AnalyticsYearlyResource = runRequest {
                AnalyticsYearlyLoader(api, api.requestAsString(
                    ApiRequest.GetAnalyticsYearly(
                        year = _selectedYear.value,
                        employeeUuids = _selectedFilters.value.sorted(),
                    ),
                    token = getAuthToken(),
                ))()
            }
            if (generation == yearlyGeneration) {
                _yearly.value = response
                activeYearlyKey = key
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiError) {
            if (generation == yearlyGeneration) handleError(e)
        } catch (t: Throwable) {
            if (generation == yearlyGeneration) _error.value = ApiError.Network(t)
        } finally {
            if (generation == yearlyGeneration) _yearlyLoading.value = false
        }
    }

    /** Debounced overview refresh: cancels the pending refresh and schedules a new one. */
    public fun scheduleOverviewRefresh(delayMillis: Long = 320) {
        // Of several calls within delayMillis, only the last one reaches loadOverview; a cancel
        // that arrives during the load also stops it, through the rethrown cancellation.
        overviewJob?.cancel()
        overviewJob = scope.launch {
            delay(delayMillis)
            loadOverview()
        }
    }

    /**
     * Same debounce as scheduleOverviewRefresh, but it always reloads yearly data rather than
     * checking whether it is stale.
     */
    public fun scheduleYearlyRefresh(delayMillis: Long = 320) {
        yearlyJob?.cancel()
        yearlyJob = scope.launch {
            delay(delayMillis)
            loadYearly()
        }
    }

    /**
     * Fetches the revenue export for the current selection. Errors surface through
     * [errorFlow]; returns null on failure.
     */
    public suspend fun exportRevenue(vatRate: Int): FileData? {
        // The export is neither cached nor generation-checked; the file goes straight to the
        // caller.
        _error.value = null
        val range = currentRange()
        return try {
            runRequest {
                api.downloadFile(
                    request = ApiRequest.GetAnalyticsExport(
                        startDate = range.start.toString(),
                        endDate = range.endInclusive.toString(),
                        vatRate = vatRate,
                        employeeUuids = _selectedFilters.value.sorted(),
                    ),
                    token = getAuthToken(),
                    defaultFileName = "Omzet.xlsx",
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiError) {
            handleError(e)
            null
        } catch (t: Throwable) {
            _error.value = ApiError.Network(t)
            null
        }
    }

    /**
     * Goes through setRange so start and end are written in an order that keeps start at or before
     * end.
     */
    public fun resetRange() { setRange(monthRange(LocaleDates.today())) }

    private fun setRange(range: ClosedRange<LocalDate>) {
        // If the new start lies after the current end, the end is written first, otherwise the
        // start. Between the two writes start never exceeds end, for example when jumping from one
        // month to a later one.
        if (range.start > _rangeEnd.value) {
            _rangeEnd.value = range.endInclusive
            _rangeStart.value = range.start
        } else {
            _rangeStart.value = range.start
            _rangeEnd.value = range.endInclusive
        }
    }

    public fun clearError() { _error.value = null }

    /**
     * Every API call in this class is made inside auth.withAuthenticatedSession.
     */
    private suspend fun <T> runRequest(block: suspend () -> T): T =
        auth.withAuthenticatedSession { block() }

    private fun handleError(error: ApiError) {
        when {
            // Unauthorized errors are not published to errorFlow.
            ErrorPredicates.isUnauthorized(error) -> Unit
            // Forbidden drops all loaded data and the filter selection, then still reports the
            // error.
            ErrorPredicates.isForbidden(error) -> {
                clearData()
                _error.value = error
            }
            else -> _error.value = error
        }
    }

    /** Drops loaded data and filter selection and cancels pending refreshes. */
    private fun clearData() {
        // Unlike reset, this keeps the range, selected year, error and overviewGeneration.
        overviewJob?.cancel(); overviewJob = null
        yearlyJob?.cancel(); yearlyJob = null
        // Bumping the yearly generation makes any yearly response in flight discard itself.
        yearlyGeneration += 1
        _overview.value = null
        setPeriod(null)
        lastOverviewFetchAt = null
        invalidateKpis()
        _yearly.value = null
        activeYearlyKey = null
        _employees.value = emptyList()
        _selectedFilters.value = emptySet()
        _loading.value = false
        _yearlyLoading.value = false
        _refreshing.value = false
    }

    /**
     * rawValue is the string sent as groupBy and compared with the response's meta.groupBy.
     */
    public enum class Granularity(public val rawValue: String) {
        Day("day"),
        Week("week"),
    }

    public enum class Preset { ThisWeek, ThisMonth, LastMonth, ThisYear }

    public companion object {
        private val CACHE_TTL = 5.minutes

        /** Ranges of up to 45 days are charted per day, longer ones per week. */
        public fun granularity(from: LocalDate, to: LocalDate): Granularity {
            // count includes both ends: from day 1 to day 45 gives daysUntil 44, count 45, so Day;
            // one more day gives 46, so Week.
            val count = from.daysUntil(to) + 1
            return if (count <= 45) Granularity.Day else Granularity.Week
        }

        public fun from(overview: AnalyticsOverviewResource): Granularity =
            if (overview.meta.groupBy == Granularity.Week.rawValue) Granularity.Week else Granularity.Day

        /**
         * The period of equal length directly before [start]..[end], with the end clipped to
         * [today]. Null when the clipped range is empty.
         */
        public fun clampRange(
            start: LocalDate,
            end: LocalDate,
            today: LocalDate,
        ): ClosedRange<LocalDate>? {
            // The ends are ordered and the end is capped at today, so a range reaching into the
            // future is compared over its elapsed days only.
            val from = minOf(start, end)
            val to = minOf(maxOf(start, end), today)
            if (to < from) return null
            // days is the gap between from and to, so the result spans days plus one dates, the
            // same count as from..to.
            val days = from.daysUntil(to)
            val previousEnd = from.minus(1, DateTimeUnit.DAY)
            return previousEnd.minus(days, DateTimeUnit.DAY)..previousEnd
        }

        public fun rangeForPreset(preset: Preset, today: LocalDate): ClosedRange<LocalDate> =
            when (preset) {
                Preset.ThisWeek -> {
                    // Seven days starting on the week start given by CalendarLayout for today.
                    val start = CalendarLayout.startOfWeek(today)
                    start..start.plus(6, DateTimeUnit.DAY)
                }
                Preset.ThisMonth -> monthRange(today)
                Preset.LastMonth -> {
                    // One month back from the first of the month is always the first of the
                    // previous month, and January steps into December of the year before.
                    val firstOfThis = LocalDate(today.year, today.monthNumber, 1)
                    monthRange(firstOfThis.minus(1, DateTimeUnit.MONTH))
                }
                // The whole calendar year containing today.
                Preset.ThisYear -> LocalDate(today.year, 1, 1)..LocalDate(today.year, 12, 31)
            }

        public fun monthRange(today: LocalDate): ClosedRange<LocalDate> {
            // Starts from the first of the month, so any day in a month yields the same range.
            val firstOfMonth = LocalDate(today.year, today.monthNumber, 1)
            return firstOfMonth..lastDayOfMonth(firstOfMonth)
        }
    }
}
