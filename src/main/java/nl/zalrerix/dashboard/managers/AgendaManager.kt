package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ReverbClient
import nl.zalrerix.dashboard.ui.calendar.EventSynchronizer
import nl.zalrerix.dashboard.util.time.DateUtils
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant

class AgendaManager(
    private val apiClient: ApiClient,
    private val authRepository: AuthRepository,
    private val scope: CoroutineScope,
    private val reverbClient: ReverbClient?
) {
    enum class LoadState {
        Loading,
        Loaded,
        Failed
    }

    private class InFlightFetch(
        val request: Deferred<Result<List<CalendarEventResource>>>,
        val startedAt: Instant
    )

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

    private val _day = MutableStateFlow(DateUtils.today())
    val day: StateFlow<kotlinx.b.v> = _day.asStateFlow()

    /**
     * One buffer slot lets a reload signal be emitted without suspending while a collector is
     * still busy.
     */
    private val _reloadRequested = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val reloadRequested: SharedFlow<Unit> = _reloadRequested.asSharedFlow()

    private val _scrollRequested = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val scrollRequested: SharedFlow<Unit> = _scrollRequested.asSharedFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    private var fetchGeneration: Int = 0
    private var realtimeSubscription: RealtimeSubscription? = null
    private var isInitialized: Boolean = false
    private var startJob: Job? = null

    /**
     * Changing the requested range can change coverage, so the load state is recomputed on every
     * assignment.
     */
    var requestedDateRange: Pair<Instant, Instant>? = null
        set(value) {
            field = value
            publishLoadState()
        }

    private var fetchJob: Job? = null
    private var loadTimeoutJob: Job? = null

    var delegate: AgendaDelegate? = null

    private var refreshJob: Job? = null

    var clock: () -> Instant = { currentTime() }
        private set

    private var loadedRange: LoadedEventsRange? = null
    private var isEventPickerPaused: Boolean = false
    private var lastSyncTime: Instant? = null
    private var syncPending: Boolean = false
    private var lastFetchTime: Instant? = null
    private var refreshQueued: Boolean = false
    private var pendingReloadCount: Int = 0

    private val _reloadRequestCount = MutableStateFlow(0)
    val reloadRequestCount: StateFlow<Int> = _reloadRequestCount.asStateFlow()

    private var lastRefreshTime: Instant? = null
    /**
     * LinkedHashMap keeps entries in insertion order.
     */
    private val cachedTeamEvents: MutableMap<FetchKey, InFlightFetch> = LinkedHashMap()

    private val _loadState = MutableStateFlow(LoadState.Loaded)
    val loadState: StateFlow<LoadState> = _loadState.asStateFlow()

    val moveBackend = MoveBackend(scope)

    private val _overlays = MutableStateFlow<List<AgendaLocalEventMove>>(emptyList())
    val overlays: StateFlow<List<AgendaLocalEventMove>> = _overlays.asStateFlow()

    private var onMoveAccepted: (Instant) -> Unit = { instant -> requestReload(instant) }

    private var backgroundedAt: Instant? = null
    private var pendingAppReturnJob: Job? = null
    private var statusJob: Job? = null
    private var isInBackground: Boolean = false
    private var realtimeJob: Job? = null

    /**
     * This block runs before the properties declared below it are initialised, so nothing it calls
     * may rely on scheduleStore, _status or statusClock yet.
     */
    init {
        startListening()
        setupMoveBackend()
    }

    private val scheduleStore = AgendaScheduleStore(apiClient, authRepository, scope) { employeesForSchedule(this) }

    private val _status = MutableStateFlow<AgendaStatus?>(null)
    val status: StateFlow<AgendaStatus?> = _status.asStateFlow()

    private var statusClock: () -> Instant = { statusTime() }

    fun setLoadedRange(range: LoadedEventsRange?) {
        loadedRange = range
        publishLoadState()
    }

    fun setEventPickerPaused(paused: Boolean) {
        isEventPickerPaused = paused
        publishLoadState()
    }

    /**
     * The state is Loaded only when the loaded range belongs to the selected employee and fully
     * covers the requested range. A paused event picker turns any state that would be Loading into
     * Failed.
     */
    private fun computeLoadState(): LoadState {
        val employee = _selectedEmployee.value
        if (employee == null) {
            if (_isLoading.value) {
                return LoadState.Loading
            }
            return if (isEventPickerPaused) LoadState.Failed else LoadState.Loaded
        }
        // Without a requested range there is nothing to compare coverage against, so the state
        // stays Loading.
        val dateRange = requestedDateRange ?: return LoadState.Loading
        val currentLoadedRange = loadedRange
        if (currentLoadedRange != null &&
                currentLoadedRange.employeeId == employee.id &&
                currentLoadedRange.start <= dateRange.first &&
                currentLoadedRange.stop >= dateRange.second
        ) {
            return LoadState.Loaded
        }
        return if (isEventPickerPaused) LoadState.Failed else LoadState.Loading
    }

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
     * Clearing the loaded range and the picker pause also recomputes the load state.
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

    var localMoves: List<AgendaLocalEventMove>
        get() = _overlays.value
        set(value) {
            _overlays.value = value
        }

    private fun setupMoveBackend() {
        moveBackend.setPlatformCheck { isMoveBackendSupported() }
        moveBackend.setCallbacks(
                MoveBackend.MoveCallbacks(
                        applyLocally = { pending -> applyMoveLocally(pending) },
                        rollbackLocally = { pending, originalEvent -> rollbackMoveLocally(pending, originalEvent) },
                        syncToServer = { pending -> syncMoveToServer(pending) },
                        reconcileAccepted = { pending -> reconcileAcceptedMove(pending) },
                        presentPendingMoveUI = { pending -> presentPendingMoveUi(pending) },
                        showMessage = { message -> showError(message) },
                        dismissPendingMoveUI = { eventId -> dismissPendingMoveUi(eventId) }
                )
        )
    }

    /**
     * The input list is copied only when a move actually changes an event. With no moves, skipped
     * moves or no real change, the same list instance is returned.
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
        // Moves are applied in order, so a later move of the same event wins over an earlier one.
        for (move in moves) {
            val cacheDate = move.cacheDate
            // Data fetched after the move was accepted already contains it
            if (cacheDate != null && fetchedAt != null && fetchedAt >= cacheDate) {
                continue
            }
            val currentEvents = updatedEvents ?: events
            val index = currentEvents.indexOfFirst { it.id == move.eventId }
            if (index >= 0) {
                val updatedEvent = currentEvents[index].copy(
                        startAt = move.start,
                        stopAt = move.stop
                )
                if (updatedEvent != currentEvents[index]) {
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
            val cacheDate = move.cacheDate
            if (cacheDate == null) {
                true
            } else if (fetchedAt >= cacheDate) {
                false
            } else {
                now - cacheDate < OVERLAY_GRACE_PERIOD
            }
        }
        if (remaining != moves) {
            localMoves = remaining
        }
    }

    fun applyMoveLocally(pending: MoveBackend.PendingMove): CalendarEventResource? {
        // The event is replaced without publishing. The overlay added next keeps the move visible
        // when later fetches return the old times.
        val updatedEvent = replaceTimeInList(pending.moved.id, pending.newStart, pending.newStop, publish = false)
        localMoves = localMoves + AgendaLocalEventMove(
                pendingId = pending.id,
                eventId = pending.moved.id,
                start = pending.newStart,
                stop = pending.newStop,
                cacheDate = null
        )
        schedulePendingMoveCheck()
        return updatedEvent
    }

    /**
     * The original event is restored first. Any other overlays for the same event are then
     * reapplied, so earlier moves that are still live stay visible.
     */
    fun rollbackMoveLocally(pending: MoveBackend.PendingMove, originalEvent: CalendarEventResource?) {
        localMoves = localMoves.filter { it.pendingId != pending.id }
        if (originalEvent != null) {
            replaceEventInList(originalEvent, publish = false)
        }
        for (overlay in localMoves) {
            if (overlay.eventId == pending.moved.id) {
                replaceTimeInList(overlay.eventId, overlay.start, overlay.stop, publish = false)
            }
        }
        // Events are published once, after all replacements, instead of once per step.
        publishEvents()
        notifyEventsChanged()
    }

    private suspend fun syncMoveToServer(pending: MoveBackend.PendingMove) {
        return EventSynchronizer.syncEvent(
                agenda = this,
                event = pending.moved,
                newStart = pending.newStart,
                newStop = pending.newStop,
                force = pending.force
        )
    }

    /**
     * The overlay is stamped with the acceptance time. Data fetched at or after that time already
     * contains the move, so the overlay is then skipped and pruned.
     */
    private fun reconcileAcceptedMove(pending: MoveBackend.PendingMove) {
        val acceptedAt = clock()
        localMoves = localMoves.map { overlay ->
            if (overlay.pendingId == pending.id) overlay.copy(cacheDate = acceptedAt)
            else overlay
        }
        publishEvents()
        lastRefreshTime = acceptedAt
        _reloadRequestCount.value = _reloadRequestCount.value + 1
        // By default this requests a reload for the acceptance time.
        onMoveAccepted(acceptedAt)
    }

    suspend fun awaitPendingMovesForLogout(timeout: Duration = 8.seconds) {
        // The mode is set before the early return, so it changes even when no moves are pending.
        moveBackend.setMode(MoveBackend.Mode.LoggingOut)
        if (!moveBackend.hasPendingMoves()) {
            return
        }
        // Waiting is bounded by the timeout, which defaults to 8 seconds.
        withContext(kotlinx.coroutines.aa.a()) {
            moveBackend.awaitPendingMoves(timeout)
        }
    }

    private fun discardPendingMoves() {
        // The backend is cancelled before the overlays are cleared.
        moveBackend.cancelAll()
        if (localMoves.isNotEmpty()) {
            localMoves = emptyList()
        }
    }

    companion object {
        private val DATE_PATTERN = Regex("^\\d{4}-\\d{2}-\\d{2}$")
        private val OVERLAY_GRACE_PERIOD = 30.seconds
        private val REFRESH_INTERVAL = 60.seconds
    }
}
