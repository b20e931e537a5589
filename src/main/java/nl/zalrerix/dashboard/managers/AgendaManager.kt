/*
 * Keeps the agenda state of a dashboard: the employee list, the selected employee, the events of
 * the requested date range and a derived load state, each exposed as a read-only StateFlow over a
 * private mutable one. Event loads go through loadRange, which numbers each request with
 * pendingCount so that only the latest one writes results, and records a LoadedEventsRange that
 * computeLoadState compares with requestedDateRange. Dragged moves are applied to the local list
 * first and kept as overlays in localMoves, which are laid over later fetches until newer data or
 * a grace period makes them unnecessary. Booking, holiday and break calls go through withAuth and
 * then remove the matching events locally or reload the current range, while realtime events reach
 * scheduleRefresh, which debounces reloads. A team-wide snapshot of the events for the range
 * AppointmentSync.dayRange returns is published for the widget through AppointmentSync.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toInstant
import kotlinx.serialization.Serializable
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.config.UiMessage
import nl.zalrerix.dashboard.models.api.AppointmentType
import nl.zalrerix.dashboard.models.api.CalendarBookingDetailResource
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource
import nl.zalrerix.dashboard.models.api.CalendarCustomerProfileResource
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.models.api.CalendarGuestConfirmationResponse
import nl.zalrerix.dashboard.models.api.CalendarNoShowToggleResponse
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.models.api.EmployeeScheduleResource
import nl.zalrerix.dashboard.models.api.OpeningHoursResource
import nl.zalrerix.dashboard.models.form.CalendarBookingCommentForm
import nl.zalrerix.dashboard.models.form.CalendarBookingCreateForm
import nl.zalrerix.dashboard.models.form.CalendarBookingRescheduleForm
import nl.zalrerix.dashboard.models.form.CalendarBookingUpdateForm
import nl.zalrerix.dashboard.models.form.CalendarCustomerCreateForm
import nl.zalrerix.dashboard.models.form.CalendarHolidayUpdateForm
import nl.zalrerix.dashboard.models.form.CalendarPrivateAppointmentCreateForm
import nl.zalrerix.dashboard.models.form.CalendarPrivateAppointmentUpdateForm
import nl.zalrerix.dashboard.models.form.CalendarRecurringBookingCreateForm
import nl.zalrerix.dashboard.models.form.CalendarRecurringBookingRescheduleOccurrenceForm
import nl.zalrerix.dashboard.models.form.CalendarRecurringBreakCancelForDateForm
import nl.zalrerix.dashboard.models.form.CalendarRecurringBreakRescheduleForDateForm
import nl.zalrerix.dashboard.models.form.CalendarRecurringOccurrenceCancelForm
import nl.zalrerix.dashboard.models.form.HolidayCreateForm
import nl.zalrerix.dashboard.models.form.HolidayUpdateForm
import nl.zalrerix.dashboard.models.form.RecurringBreakCreateForm
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.ReverbClient
import nl.zalrerix.dashboard.networking.apiJson
import nl.zalrerix.dashboard.networking.isForbidden
import nl.zalrerix.dashboard.networking.isUnauthorized
import nl.zalrerix.dashboard.platform.AppointmentSync
import nl.zalrerix.dashboard.platform.ScreenReader
import nl.zalrerix.dashboard.platform.RealtimeEventBus
import nl.zalrerix.dashboard.platform.WidgetAppointmentSnapshot
import nl.zalrerix.dashboard.ui.calendar.EventRescheduler
import nl.zalrerix.dashboard.ui.calendar.syncEvent
import kotlin.coroutines.coroutineContext
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant

/**
 * Every job launched here runs in scope, including the realtime collector that init starts.
 * reverbClient may be null, and then the subscription calls in updateReverbSubscriptions and stop
 * are skipped.
 */
class AgendaManager(
    internal val apiClient: ApiClient,
    private val authRepository: AuthRepository,
    internal val scope: CoroutineScope,
    private val reverbClient: ReverbClient?
) {
    /**
     * Never set directly: computeLoadState derives it each time an input changes. Failed can only
     * appear while the failed flag (isEventPickerPaused) is set.
     */
    enum class LoadState {
        Loading,
        Loaded,
        Failed
    }

    /**
     * A shared team-events request together with the time it started. fetchEvents reuses it only
     * while startedAt is not older than lastFetch.
     */
    private class InFlightFetch(
        val request: Deferred<Result<List<CalendarEventResource>>>,
        val startedAt: Instant
    )

    /**
     * Replaced as a whole by refreshEmployees and emptied by resetAll and clearAllData.
     * RosterManager reads it through a lambda, so it sees the current list rather than a copy
     * taken at construction.
     */
    private val _employees = MutableStateFlow<List<EmployeeResource>>(emptyList())
    val employees: StateFlow<List<EmployeeResource>> = _employees.asStateFlow()

    private val _selectedEmployee = MutableStateFlow<EmployeeResource?>(null)
    val selectedEmployee: StateFlow<EmployeeResource?> = _selectedEmployee.asStateFlow()

    private val _events = MutableStateFlow<List<CalendarEventResource>>(emptyList())
    val events: StateFlow<List<CalendarEventResource>> = _events.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _isSyncing = MutableStateFlow(false)
    val isSyncing: StateFlow<Boolean> = _isSyncing.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    /**
     * Starts at the current local date-time, and resetAll sets it back to the current local
     * date-time.
     */
    private val _day = MutableStateFlow(LocaleDates.now())
    val day: StateFlow<LocalDateTime> = _day.asStateFlow()

    /**
     * extraBufferCapacity = 1 lets tryEmit hand over one signal without suspending while a
     * collector is still busy with the previous one.
     */
    private val _reloadRequested = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val reloadRequested: SharedFlow<Unit> = _reloadRequested.asSharedFlow()

    private val _scrollRequested = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val scrollRequested: SharedFlow<Unit> = _scrollRequested.asSharedFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    private var fetchGeneration: Int = 0
    private var realtimeSubscription: Job? = null
    /**
     * Set by loadRange when a call finds its query already in flight. If that running load is then
     * cancelled, the flag makes it launch the range again.
     */
    private var isInitialized: Boolean = false
    private var startJob: Job? = null

    /**
     * The range the calendar asks for. Every assignment recomputes the load state, so setting a
     * range that loadedRange does not cover moves the state to Loading before any fetch starts.
     */
    var requestedDateRange: Pair<Instant, Instant>? = null
        set(value) {
            field = value
            publishLoadState()
        }

    private var fetchJob: Job? = null
    private var loadTimeoutJob: Job? = null

    private var refreshJob: Job? = null

    /**
     * The time source for fetch starts, move acceptance, staleness checks and activity stamps. The
     * setter is private, so only this class can replace it.
     */
    var clock: () -> Instant = { currentInstant() }
        private set

    /**
     * The employee and bounds of the last applied load. computeLoadState reports Loaded when it
     * belongs to the selected employee and covers the whole requested range.
     */
    private var loadedRange: LoadedEventsRange? = null
    /**
     * Doubles as the failed flag: setFailed writes it, and computeLoadState turns Loading into
     * Failed while it is true.
     */
    private var isEventPickerPaused: Boolean = false
    /**
     * The start time of the last applied load. loadUntil and the delayed overlay prune compare
     * against it.
     */
    private var lastSyncTime: Instant? = null
    private var syncPending: Boolean = false
    private var lastFetchTime: Instant? = null
    private var refreshQueued: Boolean = false
    private var pendingReloadCount: Int = 0

    /**
     * Incremented by reloadCurrentRange and by reconcileAcceptedMove, so observers can count
     * explicit reloads and accepted moves.
     */
    private val _reloadRequestCount = MutableStateFlow(0)
    val reloadRequestCount: StateFlow<Int> = _reloadRequestCount.asStateFlow()

    private var lastRefreshTime: Instant? = null
    /**
     * Keyed by query, so concurrent fetchEvents calls for the same employees and range await one
     * shared request. The first awaiting caller to finish removes the entry.
     */
    private val cachedTeamEvents: MutableMap<TeamEventsQuery, InFlightFetch> = LinkedHashMap()

    /**
     * Reads Loaded until the first publish. After that, publishLoadState rewrites it whenever the
     * selection, loading flag, requested range, loaded range or failed flag changes.
     */
    private val _loadState = MutableStateFlow(LoadState.Loaded)
    val loadState: StateFlow<LoadState> = _loadState.asStateFlow()

    /**
     * Created with the manager's scope. Its callbacks are filled in by setupMoveBackend from init,
     * before any move can reach it.
     */
    val moveBackend = CalendarMoveManager(scope)

    private val _overlays = MutableStateFlow<List<AgendaLocalEventMove>>(emptyList())
    val overlays: StateFlow<List<AgendaLocalEventMove>> = _overlays.asStateFlow()

    /**
     * Called by reconcileAcceptedMove with the acceptance time. By default it hands that time to
     * EventRescheduler.runDelayed through reloadRange.
     */
    private var onMoveAccepted: (Instant) -> Unit = { instant -> reloadRange(instant) }

    private var backgroundedAt: Instant? = null
    private var pendingAppReturnJob: Job? = null
    private var statusJob: Job? = null
    private var isInBackground: Boolean = false
    /**
     * The only realtime collector. startObserving checks it so that a second call does not add
     * another collector.
     */
    private var realtimeJob: Job? = null

    /**
     * Runs in declaration order together with the property initialisers. moveBackend and
     * realtimeJob above are ready at this point, but properties declared after this block, such as
     * scheduleStore, refreshChannel and pendingCount, are not yet set.
     */
    init {
        startObserving()
        setupMoveBackend()
    }

    /**
     * Holds roster and working-hour state. It gets a lambda instead of the list, so it always
     * reads the employees that are current at the time of the call.
     */
    private val scheduleStore = RosterManager(apiClient, authRepository, scope) { _employees.value }

    private var statusClock: () -> Instant = { currentInstant() }

    fun setLoadedRange(range: LoadedEventsRange?) {
        loadedRange = range
        publishLoadState()
    }

    fun setEventPickerPaused(paused: Boolean) {
        isEventPickerPaused = paused
        publishLoadState()
    }

    /**
     * Example: with employee e1 selected and 09:00–17:00 requested, a loaded range of e1 from
     * 08:00 to 18:00 gives Loaded. A loaded range for e2, or for e1 from 10:00 to 18:00, gives
     * Loading, or Failed while the failed flag is set.
     */
    private fun computeLoadState(): LoadState {
        val employee = _selectedEmployee.value
        if (employee == null) {
            // Without a selected employee only two things matter: the isLoading flag (set, for
            // example, while refreshEmployees runs) and the failed flag.
            if (_isLoading.value) {
                return LoadState.Loading
            }
            return if (isEventPickerPaused) LoadState.Failed else LoadState.Loaded
        }
        // An employee without a requested range reports Loading even when the failed flag is set,
        // because this return comes before the flag is checked.
        val dateRange = requestedDateRange ?: return LoadState.Loading
        val currentLoadedRange = loadedRange
        if (currentLoadedRange != null &&
                currentLoadedRange.employeeUuid == employee.uuid &&
                currentLoadedRange.start <= dateRange.first &&
                currentLoadedRange.end >= dateRange.second
        ) {
            return LoadState.Loaded
        }
        return if (isEventPickerPaused) LoadState.Failed else LoadState.Loading
    }

    /**
     * Every setter of a load-state input calls this right after writing, so _loadState never lags
     * behind the fields it is derived from.
     */
    private fun publishLoadState() {
        _loadState.value = computeLoadState()
    }

    private fun setSelectedEmployee(employee: EmployeeResource?) {
        _selectedEmployee.value = employee
        publishLoadState()
    }

    private fun setIsLoading(value: Boolean) {
        _isLoading.value = value
        publishLoadState()
    }

    /**
     * After a reconnect the events missed meanwhile are unknown: the loaded state is dropped and
     * the visible range reloads.
     */
    internal fun resetState() {
        reset()
        // scheduleRefresh first waits 350 ms and the idle checks, so the reload does not start
        // before resetState returns.
        scheduleRefresh()
    }

    /**
     * Clears the sync bookkeeping and the team-events cache but keeps the employees, the
     * selection, the events and the overlays. resetAll and clearAllData clear those themselves,
     * and clearing the failed flag here can change the load state.
     */
    private fun reset() {
        setLoadedRange(null)
        setEventPickerPaused(false)
        lastSyncTime = null
        syncPending = false
        lastFetchTime = null
        refreshQueued = false
        pendingReloadCount = 0
        lastRefreshTime = null
        cachedTeamEvents.clear()
        updateWidget()
    }

    /**
     * A property view over _overlays. Callers always assign a new list, and each assignment
     * publishes it to overlay observers.
     */
    var localMoves: List<AgendaLocalEventMove>
        get() = _overlays.value
        set(value) {
            _overlays.value = value
        }

    private fun setupMoveBackend() {
        // A running screen reader gets the long undo window.
        moveBackend.isScreenReaderRunning = { ScreenReader.isRunning() }
        // Wires the move manager's stages to this class. apply and revert change the local list
        // and overlays, commit sends the move through syncEvent, didCommit stamps the overlay and
        // starts the reload, and messages go to the error flow or the screen reader.
        moveBackend.callbacks =
                CalendarMoveManager.MoveCallbacks(
                        apply = { pending -> applyMoveLocally(pending) },
                        revert = { pending, originalEvent -> rollbackMoveLocally(pending, originalEvent) },
                        commit = { pending -> syncMoveToServer(pending) },
                        didCommit = { pending -> reconcileAcceptedMove(pending) },
                        showMessage = { message -> showError(message) },
                        announce = { message -> ScreenReader.announce(message) }
                )
    }

    /**
     * Returns the same list instance when no overlay changes anything, and copies it only at the
     * first real change. Example: an overlay accepted at 10:00:05 is skipped for data fetched at
     * 10:00:06, but applied to data fetched at 10:00:04 or when fetchedAt is null.
     */
    fun applyLocalMoves(
            events: List<CalendarEventResource>,
            fetchedAt: Instant? = null
    ): List<CalendarEventResource> {
        val moves = localMoves
        if (moves.isEmpty()) {
            return events
        }
        var updatedEvents: MutableList<CalendarEventResource>? = null
        for (move in moves) {
            val cacheDate = move.committedAt
            // Data fetched after the move was accepted already contains it
            if (cacheDate != null && fetchedAt != null && fetchedAt >= cacheDate) {
                continue
            }
            val currentEvents = updatedEvents ?: events
            // Only the first event with the overlay's key is moved. Overlays whose event is not in
            // the list are left in place for later fetches.
            val index = currentEvents.indexOfFirst { it.resolveEventKey() == move.eventId }
            if (index >= 0) {
                val updatedEvent = currentEvents[index].copy(
                        start = move.newStart,
                        end = move.newEnd
                )
                if (updatedEvent != currentEvents[index]) {
                    // The first change copies the input list. Later changes write into that same
                    // copy, so the caller's list is never modified.
                    val newEvents = updatedEvents ?: events.toMutableList().also { updatedEvents = it }
                    newEvents[index] = updatedEvent
                }
            }
        }
        return updatedEvents ?: events
    }

    fun pruneLocalMoves(fetchedAt: Instant, now: Instant = clock()) {
        val moves = localMoves
        if (moves.isEmpty()) {
            return
        }
        // Accepted moves are dropped once newer data arrived or the grace period has passed
        val remaining = moves.filter { move ->
            val cacheDate = move.committedAt
            // Moves the server has not yet accepted are always kept, whatever the fetch time or
            // the age of the move.
            if (cacheDate == null) {
                true
            } else if (fetchedAt >= cacheDate) {
                false
            } else {
                // Example: a move accepted at 10:00:00 with data fetched at 09:59:50 is kept at
                // 10:00:20 (20 s is under 30 s) and dropped at 10:00:31.
                now - cacheDate < OVERLAY_GRACE_PERIOD
            }
        }
        if (remaining != moves) {
            localMoves = remaining
        }
    }

    fun applyMoveLocally(pending: CalendarMoveManager.Move): CalendarEventResource? {
        // The event is replaced without publishing. The overlay added next keeps the move visible
        // when later fetches return the old times. The event as it was is returned for a revert.
        val originalEvent = replaceTimeInList(pending.event.resolveEventKey(), pending.newStart, pending.newEnd, publish = false)
        localMoves = localMoves + AgendaLocalEventMove(
                id = pending.id,
                eventId = pending.event.resolveEventKey(),
                newStart = pending.newStart,
                newEnd = pending.newEnd,
                committedAt = null
        )
        // Schedules a prune after the grace period. An overlay applied here has no committedAt, so
        // that prune keeps it until the move is accepted.
        schedulePendingMoveCheck()
        return originalEvent
    }

    fun rollbackMoveLocally(pending: CalendarMoveManager.Move, originalEvent: CalendarEventResource?) {
        localMoves = localMoves.filter { it.id != pending.id }
        if (originalEvent != null) {
            replaceEventInList(originalEvent, publish = false)
        }
        // After this move's overlay is removed and the saved event restored, any other overlay for
        // the same event is applied again, so an earlier move of that event stays visible.
        for (overlay in localMoves) {
            if (overlay.eventId == pending.event.resolveEventKey()) {
                replaceTimeInList(overlay.eventId, overlay.newStart, overlay.newEnd, publish = false)
            }
        }
        // Publishing and the version bump happen once, after all list changes, so observers never
        // see the half-restored list.
        publishEvents()
        notifyEventsChanged()
    }

    /**
     * The commit stage. It suspends until syncEvent returns, and any exception from syncEvent
     * passes to the caller unchanged.
     */
    private suspend fun syncMoveToServer(pending: CalendarMoveManager.Move) {
        return syncEvent(
                manager = this,
                event = pending.event,
                newStart = pending.newStart,
                newEnd = pending.newEnd,
                durationChanged = pending.allowOverlap
        )
    }

    private fun reconcileAcceptedMove(pending: CalendarMoveManager.Move) {
        val acceptedAt = clock()
        // Stamping committedAt starts the overlay's grace period in pruneLocalMoves and lets
        // applyLocalMoves skip it for data fetched after acceptance.
        localMoves = localMoves.map { overlay ->
            if (overlay.id == pending.id) overlay.copy(committedAt = acceptedAt)
            else overlay
        }
        publishEvents()
        lastRefreshTime = acceptedAt
        _reloadRequestCount.value = _reloadRequestCount.value + 1
        // Runs last, after the overlay is stamped and republished, so a reload it starts already
        // sees the accepted move.
        onMoveAccepted(acceptedAt)
    }

    suspend fun awaitPendingMovesForLogout(timeout: Duration = 8.seconds) {
        // The pending move is committed before the early return, so its undo window ends even when
        // nothing is still being sent.
        moveBackend.commitPendingMove(CalendarMoveManager.CancelReason.LoggingOut)
        if (!moveBackend.isCommitting) {
            return
        }
        // withTimeoutOrNull returns null once the timeout passes, so logout goes on even if the
        // commit never completes. The wait runs on Dispatchers.Default.
        withContext(Dispatchers.Default) {
            kotlinx.coroutines.withTimeoutOrNull(timeout) { moveBackend.awaitCommit() }
        }
    }

    /**
     * Used on full resets. With the overlays cleared, later fetches show the server's times for
     * every event.
     */
    private fun discardPendingMoves() {
        moveBackend.reset()
        if (localMoves.isNotEmpty()) {
            localMoves = emptyList()
        }
    }

    // ── Selection, day and roster ─────────────────────────────────────────────

    private val refreshChannel = MutableSharedFlow<Unit>()
    private val refreshSignal: SharedFlow<Unit> = refreshChannel.asSharedFlow()
    
    private val reloadChannel = MutableSharedFlow<Unit>()
    private val refreshSignal2: SharedFlow<Unit> = reloadChannel.asSharedFlow()
    
    private val visibleState = MutableStateFlow(true)
    private var selectionVersion = 0
    /**
     * The query of the load in flight. loadRange skips an identical call while it is set and
     * clears it when its latest request ends.
     */
    private var eventsQuery: EventsQuery? = null
    private var isSubscribed = false
    private var isObserving = false
    private var pollJob: Job? = null
    private var resumeRefreshJob: Job? = null
    private var isLoadingEvents = false
    private var eventsRequestCount = 0
    private var lastEventsFetchAt: Instant? = null
    
    val employeesState: StateFlow<List<EmployeeResource>>
        get() = employees
    
    val selectedEmployeeState: StateFlow<EmployeeResource?>
        get() = selectedEmployee
    
    val calendarEventsState: StateFlow<List<CalendarEventResource>>
        get() = events
    
    val loadingState: StateFlow<Boolean>
        get() = isLoading
    
    /**
     * A request to show an employee and date. It stays set until the UI calls
     * clearPendingSelection with its id, or until a full reset clears it.
     */
    private val pendingSelectionState = MutableStateFlow<CalendarDayNavigationRequest?>(null)
    val pendingSelection: StateFlow<CalendarDayNavigationRequest?> = pendingSelectionState
    
    private var lastSuccessfulLoadAt: Instant? = null
    private var upcomingRefillJob: Job? = null
    private var upcomingTimerJob: Job? = null
    
    internal fun authToken() = authRepository.getStoredToken()
    
    /**
     * Equality and uuid are compared separately. A refreshed copy of the same employee therefore
     * replaces the stored one without clearing the loaded events or range.
     */
    fun selectEmployee(employee: EmployeeResource?) {
        val previousUuid = _selectedEmployee.value?.uuid
        if (_selectedEmployee.value != employee) {
            setSelectedEmployee(employee)
        }
        if (previousUuid != employee?.uuid) {
            clearSelection()
        }
    }
    
    private fun clearSelection() {
        // Bumping pendingCount invalidates any loadRange in flight: its token no longer matches,
        // so its results, its error handling and its flag resets are all ignored.
        selectionVersion++
        pendingCount += 1
        isSubscribed = false
        eventsQuery = null
        // The loading flag is written directly, but the range, loaded-range and failed setters
        // that follow each republish the load state.
        _isLoading.value = false
        setDateRange(null)
        setLoadedRange(null)
        setFailed(false)
        isLoadingEvents = false
        if (_events.value.isNotEmpty()) {
            _events.value = emptyList()
        }
    }
    
    fun retryPendingLoad() {
        // Retries only when a range is requested for a selected employee, no load is in flight,
        // and the state is still Loading, that is, neither covered nor Failed.
        if (_selectedEmployee.value == null || requestedDateRange == null) return
        if (eventsQuery != null || _loadState.value != LoadState.Loading) return
        scheduleRefresh()
    }
    

    fun clearErrorMessage() {
        _errorMessage.value = null
    }
    
    fun setErrorMessage(message: String) {
        _errorMessage.value = message
    }
    
    fun setDay(value: LocalDateTime) {
        _day.value = value
    }
    
    fun requestRefresh() {
        refreshChannel.tryEmit(Unit)
    }
    
    fun requestReload() {
        reloadChannel.tryEmit(Unit)
    }
    
    fun updateVisible(visible: Boolean) {
        visibleState.value = visible
    }
    
    fun launchBlock(block: suspend () -> Unit): Job {
        // The block runs in the manager's scope, so cancelling either the returned job or the
        // scope stops it.
        return scope.launch { SuspendBlockRunner(block).runSuspend() }
    }

    fun launchInScope(block: suspend () -> Unit): Job = launchBlock(block)
    
    /**
     * Joins the company's realtime channels: `private-company.<companyName>` and
     * `private-company.<companyId>`, as ReverbClient builds them.
     */
    fun updateReverbSubscriptions(companyName: String?, companyId: Int?) {
        // Restarts the realtime collector if stop cancelled it. A collector that is still running
        // is left alone.
        startObserving()
        
        val client = reverbClient
        if (client != null) {
            // The stored token is read at each call, so the subscriptions are built with the
            // session that is current now.
            val token = authRepository.getStoredToken()
            client.updateSubscriptions(companyName, companyId, token)
        }
    }
    
    fun release() {
        resetAll(false)
    }
    
    fun resetAll(preservePendingSelection: Boolean) {
        // The order is: stop the collector and subscriptions, cancel the roster, poll and load
        // jobs, clear the query and range, then clear the data, the upcoming jobs and the pending
        // moves.
        stop()
        
        activeRosterSyncJob?.cancel()
        activeRosterSyncJob = null
        pollJob?.cancel()
        pollJob = null
        
        resetLoadingState()
        selectionVersion++
        eventsQuery = null
        isSubscribed = false
        setDateRange(null)
        
        reset()
        
        _employees.value = emptyList()
        setSelectedEmployee(null)
        _events.value = emptyList()
        setLoading(false)
        _isLoading.value = false
        _errorMessage.value = null
        _day.value = LocaleDates.now()
        
        upcomingRefillJob?.cancel()
        upcomingRefillJob = null
        upcomingTimerJob?.cancel()
        upcomingTimerJob = null
        
        lastSuccessfulLoadAt = null
        resetPendingState()
        
        // The flag only decides whether AppointmentSync is reset. pendingSelectionState was
        // already cleared by resetPendingState above.
        if (!preservePendingSelection) {
            AppointmentSync.reset()
        }
    }
    
    val agendaRosterState: StateFlow<AgendaRosterSnapshot>
        get() = scheduleStore.stateFlow
    
    fun workingHours(employeeUuid: String?): List<EmployeeScheduleResource.WorkingHour> {
        // Reads the roster snapshot at the moment of the call. A null result from the snapshot
        // becomes an empty list.
        return agendaRosterState.value.workingHoursFor(employeeUuid).orEmpty()
    }
    
    fun summaryFor(
        employeeUuid: String?,
        date: LocalDate,
        openingHours: List<OpeningHoursResource>
    ): CalendarLayout.WorkInterval? {
        return agendaRosterState.value.summaryFor(employeeUuid, date, openingHours)
    }
    
    suspend fun refreshRoster(force: Boolean = false) {
        scheduleStore.refresh(force)
    }
    
    fun resetRosterFetchTime() {
        scheduleStore.resetFetchTime()
    }
    
    fun resetAndRefreshRoster(): Job {
        // Resets the roster fetch time before a forced refresh. The returned job lets the caller
        // wait for the roster to finish.
        resetRosterFetchTime()
        return scope.launch { refreshRoster(force = true) }
    }
    
    fun setPendingSelection(employeeUuid: String, date: LocalDateTime) {
        // The employee is selected only when it is already in the loaded list. The navigation
        // request is stored either way, with the given uuid.
        val preselect = _employees.value.firstOrNull { it.uuid == employeeUuid }
        preselect?.let { selectEmployee(it) }
        pendingSelectionState.value = CalendarDayNavigationRequest(employeeUuid = employeeUuid, date = date)
    }
    
    fun clearPendingSelection(id: String) {
        val current = pendingSelectionState.value
        // Clears only when the id matches, so a request that replaced this one in the meantime
        // survives.
        if (current?.id == id) {
            pendingSelectionState.value = null
        }
    }
    
    private fun resetPendingState() {
        clearEntries()
        scheduleStore.clearCache()
        pendingSelectionState.value = null
    }
    
    private var activeRosterSyncJob: Job? = null
    
    // Joins a sync that is still running, otherwise starts a new one and waits for it.
    suspend fun awaitRosterSync() {
        val current = activeRosterSyncJob
        current?.let {
            if (it.isActive) {
                it.join()
                return
            }
        }
        val newJob = scope.launch { refreshRoster() }.also { activeRosterSyncJob = it }
        newJob.join()
        // Only the job that started this sync clears the field, so a newer job stored meanwhile
        // stays visible to later callers.
        if (activeRosterSyncJob === newJob) {
            activeRosterSyncJob = null
        }
    }

    // ── Employees ─────────────────────────────────────────────────────────────

    private var enabled = false

    private suspend fun refreshEmployees() {
        // The loading flag is raised before the request and dropped in finally, so it also drops
        // on failure and on cancellation.
        setLoading(true)
        try {
            // The raw body is fetched inside withAuth and decoded by EmployeeListLoader on the
            // client's dispatcher.
            val fetched = withAuth {
                    val body: String = apiClient.requestAsString(ApiRequest.GetEmployees, null, null)
                    withContext(apiClient.dispatcher) {
                        EmployeeListLoader(apiClient, body)()
                    }
                }
            val prevUuid = _selectedEmployee.value?.uuid
            _employees.value = fetched
            // Keep the widget in sync with the employee list.
            AppointmentSync.setEmployees(employeeSnapshots() ?: emptyList())
            // Example: if the previous selection u2 is in the new list, u2 stays selected. If u2
            // is gone, the first fetched employee is selected, and an empty list selects null.
            setSelectedEmployee(prevUuid?.let { uuid -> fetched.firstOrNull { it.uuid == uuid } } ?: fetched.firstOrNull())
            // If the selected employee changed, its old events and range are dropped.
            if (_selectedEmployee.value?.uuid != prevUuid) clearSelection()
            // With no employee selected, clear the failed state.
            if (_selectedEmployee.value == null) setFailed(false)
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic handler below, so the caller's coroutine
            // can still stop.
            throw e
        } catch (e: ApiError) {
            _errorMessage.value = UiMessage.EmployeesLoadFailed.text
            // Only surface the failure when no employee is selected.
            if (_selectedEmployee.value == null) setFailed(true)
            // Only ApiError reaches handleFailure, which clears the session when unauthorized or
            // all data when forbidden. Other errors only set the message and, without a selection,
            // the failed flag.
            handleFailure(e)
        } catch (e: Throwable) {
            _errorMessage.value = UiMessage.EmployeesLoadFailed.text
            if (_selectedEmployee.value == null) setFailed(true)
        } finally {
            setLoading(false)
        }
    }

    /** Loads the employee list (GET /employees) and selects the first one when none is selected. */
    suspend fun loadEmployees() = refreshEmployees()

    // ── Events of the selected employee ───────────────────────────────────────

    val employee: StateFlow<EmployeeResource?> = _selectedEmployee.asStateFlow()
    private var pendingCount = 0
    private var lastFetch: Instant? = null
    private var refreshPending = false
    private var loadJob: Job? = null

    /**
     * Returns the fetched list even when a newer request made it stale. Returns null when no
     * employee is selected, when the same query is already in flight, or after a handled error.
     */
    suspend fun loadRange(
        start: Instant,
        end: Instant,
        showLoading: Boolean = false,
        forceRefresh: Boolean = false,
    ): List<CalendarEventResource>? {
        val employee = _selectedEmployee.value ?: return null
        // Recording the range first lets the load state show Loading before the fetch starts.
        if (requestedDateRange != (start to end)) setDateRange(start to end)
        // The query uses whole seconds, so two ranges that differ only below a second count as the
        // same query.
        val logStart = formatInstant(start)
        val logEnd = formatInstant(end)
        val query = EventsQuery(employee.uuid, logStart, logEnd)
        if (forceRefresh) eventsQuery = null
        // A duplicate call does not fetch again. It sets isInitialized, so that if the running
        // load is cancelled, the range is loaded once more.
        if (eventsQuery == query) {
            isInitialized = true
            return null
        }
        // Only the most recent request may update the state.
        pendingCount += 1
        // Example: calls A and B take tokens 3 and 4. When A returns, pendingCount is 4, so A
        // changes no state and only B applies its result.
        val token = pendingCount
        val trackedRange = start to end
        val fetchStartedAt = clock()
        eventsQuery = query
        isInitialized = false
        _isLoading.value = true
        // A new attempt clears the failed flag, so the state moves from Failed back to Loading.
        if (isEventPickerPaused) setFailed(false)
        var loadedEvents: List<CalendarEventResource>? = null
        try {
            val list = withAuth {
                val body = apiClient.requestAsString(
                    ApiRequest.GetCalendarEvents(employeeUuid = employee.uuid, start = logStart, end = logEnd),
                    null,
                    null,
                )
                withContext(apiClient.dispatcher) { with(FetchEventsWithFallback(apiClient, body)) { invokeFetch() } }
            }
            loadedEvents = list
            if (token == pendingCount) {
                // While a sync that started less than REFRESH_INTERVAL ago is still running, the
                // result is not applied and a debounced refresh is scheduled instead.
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
                _isLoading.value = false
                // A load requested while this one was in flight was skipped; run it now.
                if (isInitialized) {
                    isInitialized = false
                    loadJob = scope.launch {
                        if (eventsQuery != null) return@launch
                        val range = requestedDateRange ?: return@launch
                        loadRange(range.first, range.second, showLoading = showLoading)
                    }
                }
            }
            // Rethrown after the cleanup, so the caller's coroutine still ends as cancelled.
            throw error
        } catch (error: ApiError) {
            if (token == pendingCount) {
                // A forbidden response clears all data and reloads the employees in a new
                // coroutine, without setting the failed flag.
                if (error.isForbidden()) {
                    resetAsync()
                } else {
                    _errorMessage.value = UiMessage.AgendaLoadFailed.text()
                    setFailed(true)
                    handleFailure(error)
                }
            }
        } catch (error: Throwable) {
            if (token == pendingCount) {
                _errorMessage.value = UiMessage.AgendaLoadFailed.text()
                setFailed(true)
            }
        }
        // Only the latest request clears the in-flight query and the loading flag. This runs after
        // success and after handled errors, but not after cancellation, which has already
        // rethrown.
        if (token == pendingCount) {
            eventsQuery = null
            _isLoading.value = false
        }
        return loadedEvents
    }

    private fun applyLoadedEvents(
        list: List<CalendarEventResource>,
        employee: EmployeeResource,
        trackedRange: Pair<Instant, Instant>,
        startedAt: Instant,
    ) {
        // Overlays are applied with the fetch start time, so a move accepted after the fetch began
        // stays laid over this data.
        val updated = applyLocalMoves(list, startedAt)
        pruneLocalMoves(startedAt)
        if (_events.value != updated) _events.value = updated
        val nextLoadedRange = LoadedEventsRange(employee.uuid, trackedRange.first, trackedRange.second)
        if (loadedRange != nextLoadedRange) setLoadedRange(nextLoadedRange)
        // The fetch start is stored rather than its end, so loadUntil only counts data that was
        // requested at or after its target time.
        lastSyncTime = startedAt
        refreshPending = false
        // Only the agenda-load message is cleared here. Other error messages stay.
        if (_errorMessage.value == UiMessage.AgendaLoadFailed.text()) _errorMessage.value = null
        publishWidget(list, trackedRange, employee)
    }

    suspend fun reloadCurrentRange() {
        _reloadRequestCount.value += 1
        // Stamping lastFetch makes team-event requests that started earlier count as stale in
        // fetchEvents.
        lastFetch = clock()
        val currentRange = requestedDateRange ?: return
        // forceRefresh clears the in-flight query first, so the fetch runs even while the same
        // range is loading.
        loadRange(
            start = currentRange.first,
            end = currentRange.second,
            showLoading = false,
            forceRefresh = true,
        )
    }

    // ── Team events and the widget ────────────────────────────────────────────

    private var anchorTime: Instant? = null
    internal var widgetDelayJob: Job? = null

    suspend fun fetchEvents(
        employeeUuids: List<String>,
        start: Instant,
        end: Instant,
    ): List<CalendarEventResource> {
        val startIso = formatInstant(start)
        val endIso = formatInstant(end)
        val query = TeamEventsQuery(employeeUuids, startIso, endIso)
        val cached = cachedTeamEvents[query]
        val staleBefore = lastFetch
        // Example: a cached request started at 10:00:00 is reused while lastFetch is null or
        // 09:59:00. After a reload stamps lastFetch at 10:00:05, the next call starts a new
        // request.
        val entry = if (cached != null && (staleBefore == null || cached.startedAt >= staleBefore)) cached else {
            // Launch on the manager scope so an early return (new request / completion) doesn't cancel the
            // shared deferred — other callers awaiting this same query still get the result.
            val deferred = scope.async {
                SafeRunCoroutine {
                    withAuth { FetchEventsContinuation(this@AgendaManager, employeeUuids, startIso, endIso).invokeFetch() }
                }.runSafely(this)
            }
            InFlightFetch(request = deferred, startedAt = clock()).also { cachedTeamEvents[query] = it }
        }
        try {
            // getOrThrow rethrows the shared request's failure. ensureActive throws if this caller
            // was cancelled while the shared request was finishing.
            return entry.request.await().getOrThrow().also { coroutineContext.ensureActive() }
        } finally {
            // The identity check keeps this caller from removing a newer entry that replaced its
            // own under the same query.
            if (cachedTeamEvents[query] === entry) {
                cachedTeamEvents.remove(query)
            }
        }
    }

    // MARK: - WidgetSync

    private fun employeeSnapshots(): List<WidgetAppointmentSnapshot.Employee>? =
        _employees.value.map { WidgetAppointmentSnapshot.Employee(uuid = it.uuid, name = it.fullName) }.takeIf { it.isNotEmpty() }

    fun publishWidget(
        events: List<CalendarEventResource>,
        range: Pair<Instant, Instant>,
        employee: EmployeeResource? = null,
    ) {
        // Only publish while the range still covers the current time.
        val now = clock()
        if (!AppointmentSync.isInRange(range, now)) return
        AppointmentSync.scheduleUpdate(
            events,
            employee?.fullName,
            employee?.uuid,
            employeeSnapshots(),
            range,
            now,
        )
        // Only a team-wide publish, one without an employee, sets anchorTime, which refresh uses
        // to space out widget syncs.
        if (employee == null) anchorTime = now
    }

    suspend fun refresh() {
        if (_selectedEmployee.value?.uuid == null) return
        val now = clock()
        val anchor = anchorTime
        // Within a minute of the last team-wide publish on the same day, defer the sync instead of running it now.
        if (anchor != null && (now - anchor).inWholeSeconds < 60 && AppointmentSync.isSameDay(anchor, now)) {
            // Example: a team publish 20 s ago gives a wait of 40 000 ms. At 60 s or more, or on
            // another day, the sync runs at once.
            val wait = 60_000L - (now - anchor).inWholeMilliseconds
            scheduleRefresh(wait)
            return
        }
        launchRefresh()
    }

    private fun scheduleRefresh(delayMillis: Long) {
        // A delayed refresh that is still active wins: later calls neither restart it nor shorten
        // its delay.
        if (widgetDelayJob?.isActive == true) return
        widgetDelayJob = scope.launch { with(DelayedRefresh(delayMillis, this@AgendaManager)) { invokeRefresh() } }
    }

    internal suspend fun launchRefresh() {
        // A caller that arrives while a sync runs joins that sync instead of starting another.
        // Only the job that set pollJob clears it.
        pollJob?.takeIf { it.isActive }?.let {
            it.join()
            return
        }
        val job = scope.launch {
            syncWidget()
        }
        pollJob = job
        job.join()
        if (pollJob === job) pollJob = null
    }

    private suspend fun syncWidget() {
        if (_employees.value.isEmpty()) {
            // Loads the employees first when none are known. If the list is still empty
            // afterwards, the sync stops without fetching.
            refreshEmployees()
        }
        val widgetEmployees = _employees.value.map { it.uuid }.takeIf { it.isNotEmpty() } ?: return
        // The fetch covers the range AppointmentSync.dayRange returns for the current clock time.
        val (start, end) = AppointmentSync.dayRange(clock())
        try {
            val events = fetchEvents(employeeUuids = widgetEmployees, start = start, end = end)
            publishWidget(events = events, range = start to end)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Widget sync failures are ignored.
        }
    }

    // ── Bookings ──────────────────────────────────────────────────────────────

    /**
     * Maakt een boeking aan en geeft de boeking uit het antwoord van de API terug.
     */
    suspend fun createBooking(
        employeeUuid: String,
        customerUuid: String,
        treatmentUuids: List<String>,
        startAt: LocalDateTime,
        addOnUuids: List<String>,
        allowOverlap: Boolean,
        customDuration: Int?,
        customPrice: Int?,
        comment: String,
    ): CalendarBookingDetailResource {
        // The first uuid also fills the single treatmentUuid field, so an empty list is rejected
        // before any request is sent.
        require(treatmentUuids.isNotEmpty()) { "treatmentUuids mag niet leeg zijn" }
        // An empty add-on list and a false overlap flag are sent as null, not as an empty list or
        // false.
        val form = CalendarBookingCreateForm(
            employeeUuid = employeeUuid,
            customerUuid = customerUuid,
            treatmentUuids = treatmentUuids,
            treatmentUuid = treatmentUuids.first(),
            startAt = formatDateTime(startAt),
            addOnUuids = addOnUuids.ifEmpty { null },
            allowOverlap = if (allowOverlap) true else null,
            customDuration = customDuration,
            customPrice = customPrice,
            comment = comment,
        )
        return withAuth {
            val responseBody = apiClient.requestAsString(
                ApiRequest.CreateCalendarBooking,
                body = form,
            )
            // Het antwoord wordt op de context van de client omgezet naar een boeking.
            withContext(apiClient.dispatcher) {
                AgendaBookingDetailLoader(apiClient, responseBody).runSuspend(this)
            }
        }.also {
            // The reload starts only after the response has been decoded. Any failure before that
            // skips it and propagates.
            refreshEvents()
        }
    }

    /**
     * Laadt de volledige gegevens van één boeking.
     */
    suspend fun fetchBooking(bookingUuid: String): CalendarBookingDetailResource =
        withAuth {
            // Read only, so there is no refresh here.
            val responseBody = apiClient.requestAsString(
                ApiRequest.GetCalendarBooking(bookingUuid),
                body = null,
            )
            withContext(apiClient.dispatcher) {
                BookingDetailFetcher(apiClient, responseBody).run()
            }
        }

    /**
     * Past een bestaande boeking aan: klant, behandeling(en), starttijd, add-ons, overlap,
     * duur of prijs.
     */
    suspend fun updateBooking(
        bookingUuid: String,
        customerUuid: String,
        treatmentUuids: List<String>,
        startAt: LocalDateTime,
        addOnUuids: List<String>,
        allowOverlap: Boolean,
        customDuration: Int?,
        customPrice: Int?,
    ) {
        require(treatmentUuids.isNotEmpty()) { "treatmentUuids mag niet leeg zijn" }
        // Built like the create form, without the employee and comment: one uuid fills
        // treatmentUuid, and empty add-ons and a false overlap flag become null.
        val form = CalendarBookingUpdateForm(
            customerUuid = customerUuid,
            treatmentUuids = treatmentUuids,
            treatmentUuid = treatmentUuids.first(),
            startAt = formatDateTime(startAt),
            addOnUuids = addOnUuids.ifEmpty { null },
            allowOverlap = if (allowOverlap) true else null,
            customDuration = customDuration,
            customPrice = customPrice,
        )
        withAuth {
            apiClient.submit(
                request = ApiRequest.UpdateCalendarBooking(bookingUuid),
                body = form,
            )
        }
        refreshEvents()
    }

    /** Customers and treatments the booking form offers for [employeeUuid], filtered by [search]. */
    suspend fun getBookingEditMetadata(employeeUuid: String, search: String? = null): CalendarBookingEditMetadataResource =
        withAuth {
            val body = apiClient.requestAsString(ApiRequest.GetCalendarBookingEditMetadata(employeeUuid, search), null, null)
            withContext(apiClient.dispatcher) { AgendaBookingEditMetadataLoader(apiClient, body).runSuspend(this) }
        }

    /** Creates a customer from the booking form (POST /calendar-events/customers). */
    suspend fun createCustomer(name: String, email: String, phoneNumber: String): CalendarBookingEditMetadataResource.Customer =
        withAuth {
            val body = apiClient.requestAsString(
                ApiRequest.CreateCalendarCustomer,
                CalendarCustomerCreateForm(name = name, email = email, phoneNumber = phoneNumber),
            )
            withContext(apiClient.dispatcher) { EditMetadataFetcher(apiClient, body).run() }
        }

    suspend fun cancelBooking(eventId: String) {
        withAuth { apiClient.submit(ApiRequest.CancelCalendarBooking(eventId), token = authToken()) }
        // Reload from the server only when nothing could be removed from the local list
        if (removeEvents { matchesEmployee(eventId, it) } != 0) return
        refreshEvents()
    }

    suspend fun confirmGuest(guestId: String) {
        withAuth {
            val body = apiClient.requestAsString(ApiRequest.ConfirmCalendarBooking(guestId), token = authToken())
            GuestConfirmationFetcher(apiClient, body).run()
        }
        refreshEvents()
    }

    suspend fun toggleNoShow(guestId: String): Boolean {
        val response = withAuth {
            val body = apiClient.requestAsString(ApiRequest.ToggleCalendarBookingNoShow(guestId), token = authToken())
            NoShowToggleFetcher(apiClient, body).run()
        }
        refreshEvents()
        // The returned value is the server's new no-show state. It is read after the range reload
        // has finished.
        return response.isNoShow
    }

    suspend fun addBookingComment(bookingId: String, comment: String) {
        val form = CalendarBookingCommentForm(comment)
        // No reload follows, so the loaded events are left unchanged after the comment is saved.
        withAuth {
            apiClient.submit(ApiRequest.AddCalendarBookingComment(bookingId), form, authToken())
        }
    }

    // ── Moves ─────────────────────────────────────────────────────────────────

    /** Update a single event's times in the in-memory list (no network call). */
    fun updateEvent(resource: CalendarEventResource, isUpdating: Boolean) {
        val events = _events.value
        // Matches by the first identifier the resource has, in this order: eventKey, uuid,
        // entityUuid, then entityId together with the same type. A resource with none of these
        // changes nothing.
        val uuidIndex = when {
            resource.eventKey != null ->
                events.indexOfFirst { it.eventKey == resource.eventKey }
            resource.uuid != null ->
                events.indexOfFirst { it.uuid == resource.uuid }
            resource.entityUuid != null ->
                events.indexOfFirst { it.entityUuid == resource.entityUuid }
            resource.entityId != null ->
                events.indexOfFirst {
                    it.entityId == resource.entityId && it.type == resource.type
                }
            else -> -1
        }
        if (uuidIndex < 0) return
        // While updating, the pending debounced refresh is cancelled, so it does not reload the
        // range over the edited times.
        if (isUpdating) cancelRefresh()
        // Writes back a copied list so the events receive a new value; only start and end are
        // replaced.
        val mutable = events.toMutableList()
        mutable[uuidIndex] = mutable[uuidIndex].copy(start = resource.start, end = resource.end)
        _events.value = mutable
    }

    /** Reschedule a booking via the API; refreshes the events afterwards when [isUpdating] is set. */
    suspend fun rescheduleBooking(bookingId: String, newStart: LocalDateTime, isUpdating: Boolean, overlap: Boolean) {
        // Overlap is sent as true or left out, as in the booking forms.
        val form = CalendarBookingRescheduleForm(
            startAt = formatDateTime(newStart),
            allowOverlap = if (overlap) true else null
        )
        withAuth {
            apiClient.submit(ApiRequest.RescheduleCalendarBooking(bookingId), form)
        }
        if (!isUpdating) return
        refreshEvents()
    }

    /**
     * isUpdating defaults to true here, unlike the other reschedule calls. [newDate] is sent only
     * when the occurrence moves to another day.
     */
    suspend fun rescheduleRecurringBooking(
        recurrenceUuid: String,
        sourceDate: String,
        bookingStart: String,
        bookingEnd: String,
        newDate: String?,
        isUpdating: Boolean = true
    ) {
        val form = CalendarRecurringBookingRescheduleOccurrenceForm(
            originalDate = sourceDate,
            newStartTime = bookingStart,
            newEndTime = bookingEnd,
            newDate = newDate
        )

        withAuth {
            apiClient.submit(ApiRequest.RescheduleCalendarRecurringBookingOccurrence(recurrenceUuid), form)
        }
        if (!isUpdating) return
        refreshEvents()
    }

    suspend fun rescheduleRecurringBreak(
        breakUuid: Int,
        sourceDate: String,
        breakStart: String,
        breakEnd: String,
        isUpdating: Boolean
    ) {
        // Unlike rescheduleRecurringBooking, isUpdating has no default here, and the break keeps
        // its date.
        val form = CalendarRecurringBreakRescheduleForDateForm(
            date = sourceDate,
            newStartTime = breakStart,
            newEndTime = breakEnd,
        )

        withAuth {
            apiClient.submit(ApiRequest.RescheduleCalendarRecurringBreakForDate(breakUuid), form)
        }
        if (!isUpdating) return
        refreshEvents()
    }

    // ── Recurring bookings ────────────────────────────────────────────────────

    suspend fun createRecurringBooking(
        employeeUuid: String,
        customerUuid: String,
        treatmentUuid: String,
        startDate: LocalDate,
        startTime: LocalTime,
        recurrenceValue: Int,
        recurrencePeriod: String,
        endDate: LocalDate?,
        addOnTreatments: List<String>,
    ) {
        // The start time is sent as HH:mm and the dates as ISO yyyy-MM-dd. An empty add-on list
        // and a missing end date become null.
        val form = CalendarRecurringBookingCreateForm(
            employeeUuid = employeeUuid,
            customerUuid = customerUuid,
            treatmentUuid = treatmentUuid,
            startDate = formatLocal(startDate),
            startAt = formatRange(startTime),
            interval = recurrenceValue,
            intervalPeriod = recurrencePeriod,
            endDate = endDate?.let { formatLocal(it) },
            addOnUuids = addOnTreatments.takeIf { it.isNotEmpty() },
        )
        withAuth {
            apiClient.submit(
                ApiRequest.CreateCalendarRecurringBooking,
                body = form,
            )
        }

        refreshEvents()
    }

    suspend fun cancelRecurringOccurrence(recurringBookingUuid: String, date: String, timeFrom: String?) {
        val request = ApiRequest.CancelCalendarRecurringBookingOccurrence(recurringBookingUuid, date)
        // Without timeFrom the request is sent with a null body.
        val form = timeFrom?.let { CalendarRecurringOccurrenceCancelForm(time = it) }
        withAuth {
            apiClient.submit(
                request,
                body = form,
            )
        }

        // The date is reduced to its calendar day so events match by day. An unreadable date gives
        // null, which isOnDate never matches, so the range reloads.
        val targetDate = normalizeDate(date)
        // Events removed locally make a full reload unnecessary.
        if (removeEvents { event -> matchesEmployeeAndDate(recurringBookingUuid, targetDate, event) } > 0) {
            return
        }

        refreshEvents()
    }

    suspend fun deleteRecurringBooking(eventUuid: String) {
        val request = ApiRequest.DeleteCalendarRecurringBookingSeries(eventUuid)
        withAuth {
            apiClient.submit(request)
        }
        // Removes every loaded event of the series, matched by recurringBookingUuid or entityUuid,
        // whatever its date.
        if (removeEvents { event -> matchesEmployeeOrOwner(eventUuid, event) } > 0) {
            return
        }

        refreshEvents()
    }

    // ── Private appointments and holidays ─────────────────────────────────────

    suspend fun createPrivateAppointment(
        employeeUuid: String,
        startAt: LocalDateTime,
        endAt: LocalDateTime,
        description: String
    ) {
        val payload = CalendarPrivateAppointmentCreateForm(
            employeeUuid = employeeUuid,
            startAt = formatDateTime(startAt),
            endAt = formatDateTime(endAt),
            description = description
        )
        // runWithRetry makes a single attempt. A forbidden error logs the session out before the
        // error is rethrown.
        runWithRetry {
            apiClient.submit(ApiRequest.CreateCalendarPrivateAppointment, payload)
        }
        refreshEvents()
    }

    suspend fun deletePrivateAppointment(pid: String) {
        withAuth {
            apiClient.submit(ApiRequest.DeleteCalendarPrivateAppointment(pid))
        }
        // Only reload from the server when nothing could be removed locally
        if (removeEvents { matchesUuidOrOwner(pid, it) } != 0) return
        refreshEvents()
    }

    suspend fun updatePrivateAppointment(
        pid: String,
        startAt: LocalDateTime,
        endAt: LocalDateTime,
        saveSnapshot: Boolean,
        description: String?,
        refresh: Boolean = true
    ) {
        // saveSnapshot is sent as includeDescription, and passing refresh = false skips the
        // reload.
        val payload = CalendarPrivateAppointmentUpdateForm(
            startAt = formatDateTime(startAt),
            endAt = formatDateTime(endAt),
            includeDescription = saveSnapshot,
            description = description
        )
        runWithRetry {
            apiClient.submit(ApiRequest.UpdateCalendarPrivateAppointment(pid), payload)
        }
        if (!refresh) return
        refreshEvents()
    }

    suspend fun updateHoliday(
        pid: Int,
        startAt: LocalDateTime,
        endAt: LocalDateTime,
        saveSnapshot: Boolean
    ) {
        val payload = CalendarHolidayUpdateForm(
            startAt = formatDateTime(startAt),
            endAt = formatDateTime(endAt)
        )
        withAuth {
            apiClient.submit(ApiRequest.UpdateCalendarHoliday(pid), payload)
        }
        // Here saveSnapshot is not sent. It only decides whether the range reloads afterwards.
        if (!saveSnapshot) return
        refreshEvents()
    }

    suspend fun updateHolidayDetails(
        id: Int,
        range: Pair<LocalDateTime, LocalDateTime>?,
        includeDescription: Boolean,
        description: String?
    ) {
        // A null range sends neither start nor end, so only the description fields change.
        val payload = HolidayUpdateForm(
            startAt = range?.let { formatDateTime(it.first) },
            endAt = range?.let { formatDateTime(it.second) },
            includeDescription = includeDescription,
            description = description
        )
        withAuth {
            apiClient.submit(ApiRequest.UpdateCalendarHoliday(id), payload, token = authToken())
        }
        // Always reloads after a holiday update rather than patching local events. It is reached
        // only if withAuth returns normally.
        refreshEvents()
    }

    suspend fun fetchItemDescription(item: ApiRequest): String? {
        return withAuth {
            val client = apiClient
            val body = client.requestAsString(item, null, token = authToken())
            // Decode the raw body on the client's own dispatcher
            withContext(client.dispatcher) {
                // The description of the decoded payload is returned. No reload follows.
                AgendaItemDescriptionLoader(client, body).runSuspend(this)
            }
        }.description
    }

    suspend fun deleteHoliday(id: Int) {
        withAuth {
            apiClient.submit(ApiRequest.DeleteCalendarHoliday(id), token = authToken())
        }
        // Drop the matching events locally; reload only when none matched
        if (removeEvents { isHolidayWithId(id, it) } != 0) return
        refreshEvents()
    }

    // ── Recurring breaks ──────────────────────────────────────────────────────

    suspend fun cancelRecurringBreakForDate(id: Int, date: String) {
        val payload = CalendarRecurringBreakCancelForDateForm(date = date)
        withAuth {
            apiClient.submit(ApiRequest.CancelCalendarRecurringBreakForDate(id), payload, token = authToken())
        }
        // Normalised as in cancelRecurringOccurrence, so an unreadable date matches no event and
        // leads to a reload.
        val normalized = normalizeDate(date)
        // Drop the matching events locally; reload only when none matched
        if (removeEvents { isBreakOnDate(id, normalized, it) } != 0) return
        refreshEvents()
    }

    suspend fun deleteRecurringBreak(id: Int) {
        withAuth { apiClient.submit(ApiRequest.DeleteCalendarRecurringBreak(id)) }
        // Only fall back to a full reload when the break wasn't found in the local events.
        val removed = removeEvents { isBreakWithId(id, it) }
        if (removed != 0) return
        reloadAll()
    }

    suspend fun createHoliday(
        employee: String,
        startDate: LocalDate,
        endDate: LocalDate,
        description: String?,
        allDay: Boolean,
    ) {
        val form = HolidayCreateForm(employee, formatLocal(startDate), formatLocal(endDate), description, allDay)
        withAuth { apiClient.submit(ApiRequest.CreateCalendarHoliday, form) }
        // Always reloads: the new holiday is not added to the local list.
        reloadAll()
    }

    fun startObserving() {
        // Guards against a second collector, so each realtime event is dispatched once, not once
        // per call.
        if (realtimeJob?.isActive == true) return
        realtimeJob = scope.launch {
            // Each event is dispatched by its name (RealtimeEventListener).
            RealtimeEventBus.events.collect(RealtimeEventListener(this@AgendaManager))
        }
    }

    fun stop() {
        // Also cancels a load that loadRange relaunched after a cancellation. startObserving or
        // updateReverbSubscriptions start the collector again.
        loadJob?.cancel()
        loadJob = null
        realtimeJob?.cancel()
        realtimeJob = null
        reverbClient?.resetSubscriptions()
    }

    suspend fun createRecurringBreak(employee: String, weekday: Int, startTime: LocalTime, endTime: LocalTime) {
        // weekday is passed through unchanged as dayOfWeek, and both times are sent as HH:mm.
        val form = RecurringBreakCreateForm(
            employeeUuid = employee,
            dayOfWeek = weekday,
            startTime = formatRange(startTime),
            endTime = formatRange(endTime),
        )
        withAuth { apiClient.submit(ApiRequest.CreateCalendarRecurringBreak, form) }
        reloadAll()
    }

    /**
     * Read only, so no reload follows.
     */
    suspend fun fetchCustomerProfile(customerUuid: String): CalendarCustomerProfileResource = withAuth {
        val body = apiClient.requestAsString(ApiRequest.GetCalendarCustomer(customerUuid), null, null)
        withContext(apiClient.dispatcher) {
            AgendaCustomerProfileLoader(apiClient, body).runSuspend(this)
        }
    }

    // ── Shared helpers ────────────────────────────────────────────────────────

    // Bumped whenever all session data is cleared.
    private var epoch = 0
    /**
     * Optional. refreshAll queues an order sync only while it is set.
     */
    var orderManager: OrderManager? = null
    private var lastRefresh: Instant? = null
    private var pendingRefreshOnResume = false
    private var pendingRequests = 0
    /**
     * Bumped on local removals and rollbacks, separately from the events flow.
     */
    private val eventsVersion = MutableStateFlow(0)
    private var lastActivity: Instant? = null
    private var onDateChanged: (Instant) -> Unit = {}

    /**
     * Returns the number of events removed, and callers fall back to a reload when it is zero. The
     * widget, activity and version change only when something was actually removed.
     */
    fun removeEvents(predicate: (CalendarEventResource) -> Boolean): Int {
        val current = _events.value
        val remaining = current.filterNot(predicate)
        _events.value = remaining
        val removed = current.size - remaining.size
        if (removed > 0) {
            updateWidget()
            markActivity()
            eventsVersion.value = eventsVersion.value + 1
        }
        return removed
    }

    private fun isOnDate(event: CalendarEventResource, date: String?): Boolean {
        if (date == null) return false
        // An event counts as on a date when its start day or its end day matches. The days in
        // between do not match.
        return normalizeDate(event.start.toString()) == date || normalizeDate(event.end.toString()) == date
    }

    // Reduces a date or date-time string to its calendar date, or null when it can't be read.
    private fun normalizeDate(value: String?): String? {
        val trimmed = value?.trim()
        if (trimmed.isNullOrEmpty()) return null
        val prefix = trimmed.take(10)
        // Example: a value that starts with a yyyy-MM-dd date followed by a time keeps just those
        // first ten characters. Other formats go through LocaleDates.parseDateTime.
        if (DATE_PATTERN.matches(prefix)) return prefix
        val dateTime = LocaleDates.parseDateTime(trimmed) ?: return null
        return formatLocal(dateTime.date)
    }

    private suspend fun <T> withAuth(block: suspend () -> T): T =
        authRepository.withAuthenticatedSession(block)

    private suspend fun <T> runWithRetry(block: suspend () -> T): T {
        return try { withAuth(block) } catch (t: ApiError) {
            if (t.isForbidden()) authRepository.logout()
            throw t
        }
    }

    private fun handleFailure(t: ApiError) {
        // Unauthorized clears only the session. Forbidden clears all agenda data without
        // reloading.
        when {
            t.isUnauthorized() -> authRepository.clearSession()
            t.isForbidden() -> clearAllData()
        }
    }

    /**
     * Unlike resetAll, it leaves moves, jobs and subscriptions in place. The epoch bump marks that
     * the session data was cleared.
     */
    private fun clearAllData() {
        epoch++
        eventsQuery = null
        isInitialized = false
        requestedDateRange = null
        reset()
        _employees.value = emptyList()
        setSelectedEmployee(null)
        _events.value = emptyList()
        setIsLoading(false)
        _isLoading.value = false
    }

    private suspend fun clearAndReload() {
        clearAllData()
        refreshEmployees()
    }

    /**
     * Any decode error gives null, so a malformed realtime payload is dropped instead of throwing
     * into the collector.
     */
    internal fun parseBookingEvent(json: String?): RealtimeBookingEventPayload? {
        if (json == null) return null
        return try {
            apiJson.decodeFromString(RealtimeBookingEventPayload.serializer(), json)
        } catch (e: Throwable) {
            null
        }
    }

    internal fun parsePosEvent(json: String?): ReverbClient.PosEventPayload? {
        if (json == null) return null
        return try {
            apiJson.decodeFromString(ReverbClient.PosEventPayload.serializer(), json)
        } catch (e: Throwable) {
            null
        }
    }

    internal fun applyBookingEvent(payload: RealtimeBookingEventPayload, isUpdate: Boolean = false) {
        markActivity()
        // With no requested range nothing refreshes. Updates refresh whenever a range is
        // requested, other events only when their start falls inside it.
        if (!isInLoadedRange(payload.startAt, isUpdate)) return
        scheduleRefresh()
    }

    fun markActivity() {
        lastActivity = clock()
    }

    // Dates that can't be read are treated as inside the range so the agenda still refreshes.
    fun isInLoadedRange(date: String?, force: Boolean): Boolean {
        val range = requestedDateRange ?: return false
        if (force) return true
        if (date == null) return true
        val instant = parseInstant(date) ?: return true
        // Half-open: the start is inside and the end is outside, so an event that starts exactly
        // at the range end does not refresh.
        return instant >= range.first && instant < range.second
    }

    fun refreshAll() {
        scheduleRefresh()
        // The order manager's reload runs alongside the debounced refresh, not after it, and only
        // when an order manager is set.
        scope.launch {
            orderManager?.queueOrderSync(null)
        }
    }

    private fun parseInstant(value: String): Instant? =
        LocaleDates.parseDateTime(value)?.toInstant(LocaleDates.timeZone())

    // Debounces, waits for a running load and pending work to settle, then reloads the visible range.
    fun scheduleRefresh() {
        markActivity()
        // Cancelling the previous job collapses bursts: only the last call within 350 ms reaches
        // the reload.
        refreshJob?.cancel()
        refreshJob = scope.launch {
            delay(350)
            var attempts = 0
            // Waits for a relaunched load for at most 20 × 250 ms = 5 s, then continues anyway.
            while (loadJob?.isActive == true && attempts < 20 && isActive) {
                attempts++
                delay(250)
            }
            waitForIdle()
            if (!isActive) return@launch
            val range = requestedDateRange ?: return@launch
            loadRange(range.first, range.second, forceRefresh = true)
        }
    }

    fun setSyncing(syncing: Boolean) {
        if (_isSyncing.value == syncing) return
        _isSyncing.value = syncing
        // Starting a sync stamps lastRefresh, which isStale measures from. Ending it clears the
        // stamp and runs a refresh if one was deferred.
        lastRefresh = if (syncing) clock() else null
        if (!syncing && pendingRefreshOnResume) {
            pendingRefreshOnResume = false
            scheduleRefresh()
        }
    }

    fun isStale(): Boolean {
        if (!_isSyncing.value) return false
        val last = lastRefresh ?: return false
        // Example: a sync that started 45 s ago and is still running is stale. One that started 60
        // s ago is not.
        return clock() - last < REFRESH_INTERVAL
    }

    fun incrementPending() {
        pendingRequests++
    }

    fun decrementPending() {
        // Clamped at zero, so unmatched decrements cannot build up a deficit that later increments
        // would have to cancel out.
        pendingRequests = maxOf(0, pendingRequests - 1)
    }

    suspend fun waitForIdle() {
        var attempts = 0
        // Polls every 250 ms for at most 240 tries, about 60 s, then returns even if work is still
        // pending.
        while ((isStale() || pendingRequests > 0) && attempts < 240) {
            attempts++
            delay(250)
        }
    }

    suspend fun loadUntil(targetDate: Instant) {
        waitForIdle()
        val lastFetch = lastSyncTime
        // Skips the refresh when the last applied load started at or after targetDate.
        if (lastFetch != null && lastFetch >= targetDate) return
        refresh()
    }

    // Drops the sub-second part.
    private fun formatInstant(instant: Instant): String =
        Instant.fromEpochSeconds(instant.epochSeconds).toString()

    private fun formatDateTime(value: LocalDateTime): String =
        "${value.date} ${padTwo(value.hour)}:${padTwo(value.minute)}:${padTwo(value.second)}"

    private fun formatLocal(value: LocalDate): String = value.toString()

    private fun formatRange(value: LocalTime): String =
        "${padTwo(value.hour)}:${padTwo(value.minute)}"

    private fun padTwo(value: Int): String = value.toString().padStart(2, '0')

    private fun showError(message: String) {
        _errorMessage.value = message
    }

    // Names the pieces use for the setters above.
    private fun setFailed(failed: Boolean) = setEventPickerPaused(failed)
    private fun setLoading(value: Boolean) = setIsLoading(value)
    private fun setDateRange(range: Pair<Instant, Instant>?) { requestedDateRange = range }
    private fun cancelRefresh() { refreshJob?.cancel() }
    /**
     * Runs in a new coroutine, so the failing loadRange returns without waiting for the employee
     * reload.
     */
    private fun resetAsync() { scope.launch { clearAndReload() } }
    private suspend fun refreshEvents() = reloadCurrentRange()
    /**
     * refreshEvents and reloadAll both reload just the current range, with forceRefresh set.
     */
    private suspend fun reloadAll() = reloadCurrentRange()

    /** Cancels the loads in flight; the flags are cleared by the caller. */
    private fun resetLoadingState() {
        loadJob?.cancel()
        loadJob = null
        refreshJob?.cancel()
        refreshJob = null
        fetchJob?.cancel()
        fetchJob = null
        loadTimeoutJob?.cancel()
        loadTimeoutJob = null
        isLoadingEvents = false
    }

    /** Local moves (the entries laid over fetched events) are dropped with their backend. */
    private fun clearEntries() = discardPendingMoves()

    /** Republishes the widget for the current day after local data changed. */
    private fun updateWidget() {
        scope.launch { AgendaRefreshCoroutine(this@AgendaManager).runWithScope(this) }
    }

    /**
     * Replaces start and end of the event with [eventKey]; returns the event as it was before, or
     * null when it is not in the list.
     */
    private fun replaceTimeInList(eventKey: String, start: LocalDateTime, end: LocalDateTime, publish: Boolean): CalendarEventResource? {
        val current = _events.value
        val index = current.indexOfFirst { it.resolveEventKey() == eventKey }
        if (index < 0) return null
        val original = current[index]
        // Copies the list, so the StateFlow receives a new value rather than a mutated one.
        _events.value = current.toMutableList().also { it[index] = original.copy(start = start, end = end) }
        if (publish) publishEvents()
        return original
    }

    /**
     * Replaces the whole event, matched by its resolved key. Nothing happens when the event is not
     * in the list.
     */
    private fun replaceEventInList(event: CalendarEventResource, publish: Boolean) {
        val current = _events.value
        val index = current.indexOfFirst { it.resolveEventKey() == event.resolveEventKey() }
        if (index < 0) return
        _events.value = current.toMutableList().also { it[index] = event }
        if (publish) publishEvents()
    }

    /** Lays the live local moves over the current events. */
    private fun publishEvents() {
        // fetchedAt is null here, so every overlay is applied, including accepted ones.
        _events.value = applyLocalMoves(_events.value)
    }

    private fun notifyEventsChanged() {
        eventsVersion.value = eventsVersion.value + 1
    }

    /** Drops the overlays of accepted moves once the grace period has passed. */
    private fun schedulePendingMoveCheck() {
        scope.launch {
            delay(OVERLAY_GRACE_PERIOD)
            // Uses lastSyncTime as the fetch time, or the distant past when nothing has loaded
            // yet. Only an expired grace period or a load started after acceptance then drops an
            // overlay.
            pruneLocalMoves(lastSyncTime ?: Instant.DISTANT_PAST)
        }
    }

    // ── Types and predicates ──────────────────────────────────────────────────

    private val refreshSignal3 = MutableSharedFlow<Unit>()
    private var lastEventsQuery: EventsQuery? = null
    private var lastRefreshAt: Instant? = null
    private var subscriptionJob: Job? = null

    private fun unsubscribeChannel(channelName: String) {
        ScreenReader.announce(channelName)
    }

    /**
     * Equality of the employee and the second-precision bounds decides whether loadRange treats a
     * call as a duplicate.
     */
    private data class EventsQuery(
        val employeeUuid: String,
        val startIso: String,
        val endIso: String,
    )

    /**
     * Compared against requestedDateRange in computeLoadState, and replaced after every applied
     * load.
     */
    data class LoadedEventsRange(
        val employeeUuid: String,
        val start: Instant,
        val end: Instant,
    )

    /**
     * List equality depends on order, so the same employees listed in another order form a
     * different cache key.
     */
    private data class TeamEventsQuery(
        val employeeUuids: List<String>,
        val startIso: String,
        val endIso: String,
    )

    private fun reloadRange(instant: Instant) {
        EventRescheduler.runDelayed(this, instant)
    }

    private fun currentEmployees(): List<EmployeeResource> = _employees.value
    private fun currentInstant(): Instant = kotlin.time.Clock.System.now()

    /**
     * A missing description field decodes as null because of the default value.
     */
    @Serializable
    internal data class CalendarItemDescriptionPayload(
        val description: String? = null,
    )

    /**
     * Compares the given value with the event's uuid only.
     */
    private fun matchesEmployee(employeeUuid: String, event: CalendarEventResource): Boolean =
        event.uuid == employeeUuid

    /**
     * Matches events of the series, by recurringBookingUuid or entityUuid, whose start or end
     * falls on the given date.
     */
    private fun matchesEmployeeAndDate(
        employeeUuid: String,
        date: String?,
        event: CalendarEventResource,
    ): Boolean = (event.recurringBookingUuid == employeeUuid || event.entityUuid == employeeUuid) &&
        isOnDate(event, date)

    private fun matchesEmployeeOrOwner(employeeUuid: String, event: CalendarEventResource): Boolean =
        event.recurringBookingUuid == employeeUuid || event.entityUuid == employeeUuid

    private fun matchesUuidOrOwner(uuid: String, event: CalendarEventResource): Boolean =
        event.uuid == uuid || event.entityUuid == uuid

    /**
     * Needs both the id and the Holiday type, so a break with the same entityId is kept.
     */
    private fun isHolidayWithId(holidayId: Int, event: CalendarEventResource): Boolean {
        val entityId = event.entityId
        return entityId != null && entityId == holidayId && event.eventType == AppointmentType.Holiday
    }

    private fun isBreakOnDate(
        availabilityId: Int,
        date: String?,
        event: CalendarEventResource,
    ): Boolean {
        val recurringType = event.recurringBreakId
        // && binds tighter than ||, so this reads (recurringBreakId equals the id) or (entityId
        // equals it). In both cases the type must also be Break.
        if (recurringType != null && recurringType == availabilityId || event.entityId == availabilityId) {
            return event.eventType == AppointmentType.Break && isOnDate(event, date)
        }
        return false
    }

    private fun isBreakWithId(availabilityId: Int, event: CalendarEventResource): Boolean {
        val recurringType = event.recurringBreakId
        if (recurringType != null && recurringType == availabilityId || event.entityId == availabilityId) {
            return event.eventType == AppointmentType.Break
        }
        return false
    }

    companion object {
        /**
         * Exactly the yyyy-MM-dd digit shape. normalizeDate tests it on the first ten characters
         * only.
         */
        private val DATE_PATTERN = Regex("^\\d{4}-\\d{2}-\\d{2}$")
        /**
         * How long an accepted move's overlay stays after acceptance when no newer load arrives.
         * It is also the delay before the prune that follows each local move.
         */
        private val OVERLAY_GRACE_PERIOD = 30.seconds
        /**
         * The window after a sync starts during which loaded results count as stale and are
         * replaced by a debounced refresh.
         */
        private val REFRESH_INTERVAL = 60.seconds
    }
}
