package nl.zalrerix.dashboard.managers

import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.models.api.EmployeeScheduleResource
import nl.zalrerix.dashboard.models.api.OpeningHoursResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ReverbClient
import nl.zalrerix.dashboard.platform.AppointmentSync

class AgendaManager(
    private val apiClient: ApiClient,
    private val authSession: AuthRepository,
) {
    /**
     * Main-dispatcher scope with a supervisor job, so one failing child does not cancel the
     * others.
     */
    private val scope: CoroutineScope = MainScope()
    private val reverbClient: ReverbClient? = platformReverbClient
    
    // State
    private val employees = MutableStateFlow<List<EmployeeResource>>(emptyList())
    private val selectedEmployee = MutableStateFlow<EmployeeResource?>(null)
    private val calendarEvents = MutableStateFlow<List<CalendarEventResource>>(emptyList())
    private val loading = MutableStateFlow(false)
    private val errorMessage = MutableStateFlow<String?>(null)
    private val dayState = MutableStateFlow(LocaleDates.today())
    private val day: StateFlow<kotlinx.b.v> = dayState
    
    private val refreshChannel = MutableSharedFlow<Unit>()
    private val refreshSignal: SharedFlow<Unit> = refreshChannel.asSharedFlow()
    
    private val reloadChannel = MutableSharedFlow<Unit>()
    private val refreshSignal2: SharedFlow<Unit> = reloadChannel.asSharedFlow()
    
    private val visibleState = MutableStateFlow(true)
    private var selectionVersion = 0
    private var eventsQuery: EventsQuery? = null
    private var isSubscribed = false
    private var isObserving = false
    private var dateRange: Pair<Instant, Instant>? = null
    private var pollJob: Job? = null
    private var resumeRefreshJob: Job? = null
    private var isLoadingEvents = false
    private var eventsRequestCount = 0
    private var lastEventsFetchAt: Instant? = null
    private val loadState = MutableStateFlow(LoadState.Loading)
    
    val employeesState: StateFlow<List<EmployeeResource>>
        get() = employees
    
    val selectedEmployeeState: StateFlow<EmployeeResource?>
        get() = selectedEmployee
    
    val calendarEventsState: StateFlow<List<CalendarEventResource>>
        get() = calendarEvents
    
    val loadingState: StateFlow<Boolean>
        get() = loading
    
    private val agendaLoader = RosterManager(apiClient, authSession, scope)
    
    private val pendingSelectionState = MutableStateFlow<CalendarDayNavigationRequest?>(null)
    val pendingSelection: StateFlow<CalendarDayNavigationRequest?> = pendingSelectionState
    
    private var lastSuccessfulLoadAt: Instant? = null
    private var upcomingRefillJob: Job? = null
    private var upcomingTimerJob: Job? = null
    
    companion object {}
    
    enum class LoadState {
        Loading,
        Loaded,
        Failed
    }
    
    private fun authToken() = authSession.getStoredToken()
    
    fun selectEmployee(employee: EmployeeResource?) {
        val previousUuid = selectedEmployee.value?.uuid
        // Reassigns only on a real change; the events are cleared only when the uuid differs.
        // Passing an updated copy of the same employee keeps the loaded events and range.
        if (selectedEmployee.value != employee) {
            setSelectedEmployee(employee)
        }
        if (previousUuid != employee?.uuid) {
            clearSelection()
        }
    }
    
    private fun clearSelection() {
        // Bumping the version marks work tagged with the old value as belonging to a previous
        // selection.
        selectionVersion++
        isSubscribed = false
        eventsQuery = null
        loading.value = false
        setDateRange(null)
        setLoadedRange(null)
        setFailed(false)
        isLoadingEvents = false
        if (calendarEvents.value.isNotEmpty()) {
            calendarEvents.value = emptyList()
        }
    }
    
    fun retryPendingLoad() {
        if (selectedEmployee.value == null || dateRange == null) return
        // Retries only while still Loading with no query in flight. A loaded or failed state, or a
        // running query, is left alone.
        if (eventsQuery != null || loadState.value != LoadState.Loading) return
        scheduleRefresh()
    }
    

    fun clearErrorMessage() {
        errorMessage.value = null
    }
    
    fun setErrorMessage(message: String) {
        errorMessage.value = message
    }
    
    fun setDay(value: kotlinx.b.v) {
        dayState.value = value
    }
    
    fun requestRefresh() {
        // Neither flow has replay or extra buffer, so tryEmit never suspends. A signal no
        // collector can take at that moment is dropped, not queued.
        refreshChannel.tryEmit(Unit)
    }
    
    fun requestReload() {
        reloadChannel.tryEmit(Unit)
    }
    
    fun updateVisible(visible: Boolean) {
        visibleState.value = visible
    }
    
    fun launchBlock(block: suspend () -> Unit): Job {
        return scope.launch { block() }
    }
    
    fun updateReverbSubscriptions(socketId: String?, activityTimeout: Int?) {
        // Observing starts even when no socket client exists. Subscriptions are updated only when
        // one does, with the token read at this moment.
        startObserving()
        
        val client = reverbClient
        if (client != null) {
            val token = authSession.getStoredToken()
            client.updateSubscriptions(socketId, activityTimeout, token)
        }
    }
    
    fun release() {
        resetAll(false)
    }
    
    fun resetAll(preservePendingSelection: Boolean) {
        stop()
        
        activeRosterSyncJob?.cancel()
        activeRosterSyncJob = null
        pollJob?.cancel()
        pollJob = null
        
        resetLoadingState()
        // Same version bump as in clearSelection, marking older work as stale.
        selectionVersion++
        eventsQuery = null
        isSubscribed = false
        setDateRange(null)
        
        reset()
        
        employees.value = emptyList()
        setSelectedEmployee(null)
        calendarEvents.value = emptyList()
        setLoading(false)
        loading.value = false
        errorMessage.value = null
        dayState.value = LocaleDates.today()
        
        upcomingRefillJob?.cancel()
        upcomingRefillJob = null
        upcomingTimerJob?.cancel()
        upcomingTimerJob = null
        
        lastSuccessfulLoadAt = null
        resetPendingState()
        
        // release() passes false, so a full release always resets AppointmentSync.
        if (!preservePendingSelection) {
            AppointmentSync.instance.reset()
        }
    }
    
    val agendaRosterState: StateFlow<AgendaRosterSnapshot>
        get() = agendaLoader.state
    
    fun workingHours(employeeUuid: String?): List<EmployeeScheduleResource.WorkingHour> {
        return agendaRosterState.value.workingHoursFor(employeeUuid)
    }
    
    fun summaryFor(
        employeeUuid: String?,
        date: kotlinx.b.p,
        openingHours: List<OpeningHoursResource>
    ): CalendarLayout.WorkInterval? {
        return agendaRosterState.value.summaryFor(employeeUuid, date, openingHours)
    }
    
    suspend fun refreshRoster(force: Boolean = false) {
        agendaLoader.refresh(force)
    }
    
    fun resetRosterFetchTime() {
        agendaLoader.resetFetchTime()
    }
    
    fun resetAndRefreshRoster(): Job {
        // The fetch time is reset before the forced refresh is launched.
        resetRosterFetchTime()
        return scope.launch { refreshRoster(force = true) }
    }
    
    fun setPendingSelection(employeeUuid: String, date: kotlinx.b.v) {
        val preselect = employees.value.firstOrNull { it.uuid == employeeUuid }
        preselect?.let { selectEmployee(it) }
        // The request is stored even when the uuid matches no loaded employee. In that case no
        // employee is selected here.
        pendingSelectionState.value = CalendarDayNavigationRequest(employeeUuid = employeeUuid, date = date)
    }
    
    fun clearPendingSelection(id: String) {
        val current = pendingSelectionState.value
        // Clears only the request with this id, so a newer request set in the meantime survives.
        if (current?.id == id) {
            pendingSelectionState.value = null
        }
    }
    
    private fun resetPendingState() {
        clearEntries()
        agendaLoader.clearCache()
        pendingSelectionState.value = null
    }
    
    private var activeRosterSyncJob: Job? = null
    
    // Joins a sync that is still running, otherwise starts a new one and waits for it.
    suspend fun awaitRosterSync() {
        // A running sync is joined, not duplicated. A finished or cancelled one is ignored and a
        // fresh sync starts.
        val current = activeRosterSyncJob
        current?.let {
            if (it.isActive) {
                it.join()
                return
            }
        }
        // The job is stored before join so a concurrent caller finds it active and waits on it
        // rather than starting a second sync.
        val newJob = scope.launch { syncRoster() }.also { activeRosterSyncJob = it }
        newJob.join()
        // Clears the field only if it still holds this job. A newer sync may have replaced it
        // after this one finished, and that one must stay tracked.
        if (activeRosterSyncJob === newJob) {
            activeRosterSyncJob = null
        }
    }
}
