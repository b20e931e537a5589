package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import androidx.compose.runtime.MutableState
import nl.zalrerix.dashboard.calendar.TipRegistry
import nl.zalrerix.dashboard.config.UiMessage
import nl.zalrerix.dashboard.designsystem.ZalrerixTipCard
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.strings.houd_een_afspraak_ingedrukt_en_sleep_hem_naar_een_andere_tijd
import nl.zalrerix.dashboard.strings.versleep_een_afspraak
import nl.zalrerix.dashboard.theme.ZalrerixScaffold
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlin.time.Instant
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.AppSettings
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.api.AccountType
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.deze_tijd_overlapt_met_een_bestaande_afspraak_toch_verplaatsen
import nl.zalrerix.dashboard.strings.overlappende_afspraak
import nl.zalrerix.dashboard.strings.toch_verplaatsen
import nl.zalrerix.dashboard.ui.calendar.components.AgendaQuickCreateSlot
import nl.zalrerix.dashboard.ui.calendar.components.AppointmentKind
import nl.zalrerix.dashboard.ui.calendar.components.EventDetailPanel
import nl.zalrerix.dashboard.ui.calendar.components.QuickCreateParams
import nl.zalrerix.dashboard.ui.calendar.components.SlotPlanner
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.root.LocalPushNotificationNavigationManager
import nl.zalrerix.dashboard.ui.root.ShellTopBarActions
import org.jetbrains.compose.resources.stringResource

/**
 * The agenda screen the shell opens for [nl.zalrerix.dashboard.ui.root.SidebarSection.Agenda]: employee,
 * view mode and period controls above the day, week, list or month of the selected employee or the
 * team's day, the event detail of a tapped event, the quick create of a tapped empty slot, the
 * overlap prompt, the undo banner of the latest move, the drag tip and the load error. Interval
 * and zoom are kept in [AgendaPreferences].
 */
@Composable
fun Content() {
    val manager = LocalAgendaManager.current
    val auth = LocalAuthManager.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    val selectedEmployee by manager.selectedEmployee.collectAsState()
    val events by manager.events.collectAsState()
    val day by manager.day.collectAsState()
    val accountType by auth.accountType.collectAsState()
    val employeeDashboard by auth.employeeDashboard.collectAsState()
    val overlapPrompt by manager.moveBackend.overlapPromptsState.collectAsState()
    val viewModeState = rememberSaveable { mutableStateOf(CalendarViewType.Week) }
    var viewMode by viewModeState
    val preferences = remember { AgendaPreferences(AppSettings.settings) }
    var isDraggingEvent by remember { mutableStateOf(false) }
    val selectedEventState = remember { mutableStateOf<CalendarEventResource?>(null) }
    var selectedEvent by selectedEventState
    var quickCreate by remember { mutableStateOf<QuickCreateParams?>(null) }
    var quickEntry by remember { mutableStateOf<ScheduleEntry?>(null) }

    LaunchedEffect(Unit) {
        // The employee list selects the first employee when none is selected yet.
        if (manager.employees.value.isEmpty()) manager.loadEmployees()
    }
    // A new employee, view mode or date loads the range that view shows.
    LaunchedEffect(selectedEmployee?.uuid, viewMode, day.date) {
        loadAgendaRange(manager, viewMode, day.date)
    }
    // An appointment opened elsewhere (the Today list) shows on its employee's day with its detail open.
    val navigation = LocalPushNotificationNavigationManager.current
    val eventRequest by navigation.events.collectAsState()
    LaunchedEffect(eventRequest) {
        val request = eventRequest ?: return@LaunchedEffect
        manager.employees.value.firstOrNull { it.uuid == request.event.employeeUuid }?.let { manager.selectEmployee(it) }
        manager.setDay(request.event.start)
        selectedEvent = request.event
        navigation.clearPendingEvent(request.id)
    }
    // A reload hands the open event detail the new copy of its event.
    LaunchedEffect(events) { selectedEvent = selectedEvent?.let { findMatchingEvent(it, events) ?: it } }
    // The Team mode shows the day of every employee: their events are loaded at once, again after
    // every reload of the agenda, with the moves still in their undo window laid over them.
    val employees by manager.employees.collectAsState()
    val reloadCount by manager.reloadRequestCount.collectAsState()
    val overlays by manager.overlays.collectAsState()
    var teamEvents by remember { mutableStateOf(emptyList<CalendarEventResource>()) }
    LaunchedEffect(viewMode, day.date, employees, reloadCount) {
        if (viewMode == CalendarViewType.Team && employees.isNotEmpty()) {
            loadTeamEvents(manager, employees, day.date)?.let { teamEvents = it }
        }
    }
    LaunchedEffect(teamEvents) { RefreshSelectedEventAdapter(viewModeState, selectedEventState).refreshFromTeam(teamEvents) }
    // The drag tip counts the appointments opened from the agenda; its button hides it for good.
    val tip = TipRegistry.calendarTip
    var showsTip by remember { mutableStateOf(tip.shouldShow()) }
    LaunchedEffect(selectedEvent != null) {
        if (selectedEvent == null) return@LaunchedEffect
        tip.incrementDonations()
        showsTip = tip.shouldShow()
    }
    val errorMessage by manager.errorMessage.collectAsState()
    // Leaving the agenda commits a move still in its undo window.
    DisposableEffect(manager) {
        manager.updateVisible(true)
        ViewDisposeEffect(manager, manager.moveBackend)
    }
    AgendaShortcuts(manager, { viewMode }, { viewMode = it },
        hasOverlay = selectedEvent != null || quickCreate != null || quickEntry != null || overlapPrompt != null)

    // An empty slot tapped in the day or week grid, or in a team column, offers the kinds this account may create there.
    val onTapEmployeeSlot: (EmployeeResource, LocalDateTime) -> Unit = { employee, start ->
        quickCreate = QuickCreateParams(
            slot = AgendaQuickCreateSlot(start, employee.uuid, employee.fullName),
            kinds = SlotPlanner.bookingTypesFor(
                isRestricted = accountType == AccountType.Employee,
                isAdmin = employeeDashboard?.canCreatePrivateAppointments == true,
            ),
            onKindSelected = { kind, end ->
                quickCreate = null
                quickEntry = when (kind) {
                    AppointmentKind.Booking -> ScheduleEntry.Booking(employee.uuid, start)
                    AppointmentKind.PrivateAppointment -> ScheduleEntry.PrivateAppointment(employee.uuid, start, end)
                    AppointmentKind.RecurringBooking -> ScheduleEntry.RecurringBooking(employee.uuid, start)
                }
            },
            onDismiss = { quickCreate = null },
        )
    }
    val onTapEmptySlot: (LocalDateTime) -> Unit = { start -> selectedEmployee?.let { onTapEmployeeSlot(it, start) } }

    ZalrerixScaffold(errorMessage, manager::clearErrorMessage, Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize().background(colors.background)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = Sizing.md, vertical = Sizing.xs),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Sizing.xs),
            ) {
                // Employee, refresh, legend and the create menu.
                ShellTopBarActions { CalendarAppBarActions(showsEmployeeName = true) }
                CalendarModeMenu(viewMode = viewMode, onPick = { viewMode = it })
                Spacer(modifier = Modifier.weight(1f))
                AgendaLoadStateBadge(
                    state = rememberAgendaEventsLoadState(),
                    onRetry = { scope.launch { loadAgendaRange(manager, viewMode, day.date) } },
                )
            }
            CalendarControlStrip(
                currentDate = day,
                gridInterval = preferences.gridInterval,
                showsGridIntervalControl = isWeekBased(viewMode),
                onPickDate = { date -> manager.setDay(LocalDateTime(date, day.time)) },
                onToday = { manager.setDay(LocaleDates.now()) },
                onPeriodBackward = { manager.setDay(LocalDateTime(stepPeriod(viewMode, day.date, -1), day.time)) },
                onPeriodForward = { manager.setDay(LocalDateTime(stepPeriod(viewMode, day.date, 1), day.time)) },
                onPickGridInterval = { preferences.updateGridInterval(it) },
            )
            if (showsTip) {
                ZalrerixTipCard(
                    title = stringResource(Res.string.versleep_een_afspraak),
                    message = stringResource(Res.string.houd_een_afspraak_ingedrukt_en_sleep_hem_naar_een_andere_tijd),
                    onDismiss = { tip.dismiss(); showsTip = false },
                    modifier = Modifier.padding(horizontal = Sizing.md, vertical = Sizing.xs),
                )
            }
            // A swipe to the left shows the next period, to the right the previous one.
            Box(modifier = Modifier.fillMaxWidth().weight(1f).testTag("agendaGrid").dateSwipeGesture(
                enabled = { !isDraggingEvent },
                onSwipeLeft = { manager.setDay(LocalDateTime(stepPeriod(viewMode, day.date, 1), day.time)) },
                onSwipeRight = { manager.setDay(LocalDateTime(stepPeriod(viewMode, day.date, -1), day.time)) },
            )) {
                // The grids hand a drag or resize to the move path below, which opens the undo window; the
                // day grid also hands on a drop onto another event, which asks first (the overlap prompt).
                val onReschedule: (CalendarEventResource, LocalDateTime, LocalDateTime, Boolean) -> Unit =
                    { event, newStart, newEnd, _ -> rescheduleFromGrid(manager, event, newStart, newEnd) }
                val onDayReschedule: (CalendarEventResource, LocalDateTime, LocalDateTime, Boolean) -> Unit = { event, newStart, newEnd, hasConflict ->
                    if (hasConflict) manager.moveBackend.queueOverlapPrompt(event, newStart, newEnd) else rescheduleFromGrid(manager, event, newStart, newEnd)
                }
                val onRetryLoad: () -> Unit = { scope.launch { loadAgendaRange(manager, viewMode, day.date) } }
                when (viewMode) {
                    CalendarViewType.Team -> {
                        TeamGridView(currentDate = day.date, employees = employees, events = remember(teamEvents, overlays) { manager.applyLocalMoves(teamEvents) },
                            gridInterval = preferences.gridInterval, onEventDraggingChanged = { isDraggingEvent = it },
                            onTapEvent = { selectedEvent = it }, onReschedule = onDayReschedule,
                            onTapEmptySlot = onTapEmployeeSlot, quickCreate = quickCreate, hourHeightOverrideDp = { preferences.hourHeight })
                    }
                    CalendarViewType.Day -> {
                        DayGridView(currentDate = day.date, events = events, gridInterval = preferences.gridInterval,
                            scrollToDate = null, scrollTrigger = 0, onEventDraggingChanged = { isDraggingEvent = it },
                            onTapEvent = { selectedEvent = it }, onReschedule = onDayReschedule, onRetryLoad = onRetryLoad,
                            onTapEmptySlot = onTapEmptySlot, quickCreate = quickCreate,
                            hourHeightOverrideDp = { preferences.hourHeight },
                            onPinchHourHeight = preferences::updateHourHeight, onPinchEnd = preferences::save,
                            intervalSelectionTrigger = preferences.changeCount)
                    }
                    CalendarViewType.List -> {
                        EventListView(currentDate = day.date, events = events, onTapEvent = { selectedEvent = it }, onRetryLoad = onRetryLoad)
                    }
                    CalendarViewType.Week -> {
                        WeekGridView(currentDate = day.date, events = events, gridInterval = preferences.gridInterval,
                            onEventDraggingChanged = { isDraggingEvent = it }, onTapEvent = { selectedEvent = it },
                            onReschedule = onReschedule, onRetryLoad = onRetryLoad,
                            onTapEmptySlot = onTapEmptySlot, quickCreate = quickCreate,
                            hourHeightOverrideDp = { preferences.hourHeight },
                            onPinchHourHeight = preferences::updateHourHeight, onPinchEnd = preferences::save,
                            onSelectDay = { date -> manager.setDay(LocalDateTime(date, day.time)); viewMode = CalendarViewType.Day },
                            intervalSelectionTrigger = preferences.changeCount)
                    }
                    CalendarViewType.Month -> {
                        MonthGridView(currentDate = day.date, events = events, selectedDate = day.date,
                            onSelectDate = { date -> manager.setDay(LocalDateTime(date, day.time)) }, onTapEvent = { selectedEvent = it },
                            onRetryLoad = onRetryLoad)
                    }
                }
                AgendaRescheduleUndoOverlay(coordinator = manager.moveBackend, isVisible = !isDraggingEvent)
            }
        }
    }

    selectedEvent?.let { event -> EventDetailPanel(resource = event, onClose = { selectedEvent = null }) }
    ScheduleEntrySheet(quickEntry, day) {
        quickEntry = null
        manager.requestReload()
    }
    // A drop onto another event, or a move the server refused for an overlap, waits here for "move
    // anyway" or cancel.
    EventResolver.resolve(overlapPrompt, overlapPrompt?.takeUnless { it.isPreflight }, quickCreate != null)?.let { prompt ->
        AlertDialog(
            onDismissRequest = { manager.moveBackend.dismissOverlapPrompt(prompt.id) },
            title = { Text(stringResource(Res.string.overlappende_afspraak)) },
            text = { Text(prompt.message ?: stringResource(Res.string.deze_tijd_overlapt_met_een_bestaande_afspraak_toch_verplaatsen)) },
            confirmButton = {
                TextButton(onClick = { manager.moveBackend.acceptOverlapPrompt(prompt) }) { Text(stringResource(Res.string.toch_verplaatsen)) }
            },
            dismissButton = {
                TextButton(onClick = { manager.moveBackend.dismissOverlapPrompt(prompt.id) }) { Text(stringResource(Res.string.annuleren)) }
            },
        )
    }
}

/**
 * Registers the agenda's keyboard shortcuts ([EventType]) with [ActionDispatcher] while the agenda
 * is shown: today, previous and next period, a view mode, undo of the latest move.
 */
@Composable
private fun AgendaShortcuts(manager: AgendaManager, viewMode: () -> CalendarViewType, onViewMode: (CalendarViewType) -> Unit, hasOverlay: Boolean) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val latestHasOverlay by rememberUpdatedState(hasOverlay)
    DisposableEffect(lifecycleOwner, manager) {
        val handler = ActionDispatcher.ActionHandler(
            isEnabled = { it.isAvailable(latestHasOverlay, manager.moveBackend.hasPendingMove) },
            perform = { event ->
                val day = manager.day.value
                when (event) {
                    EventType.Today -> manager.setDay(LocaleDates.now())
                    EventType.PreviousPeriod -> manager.setDay(LocalDateTime(stepPeriod(viewMode(), day.date, -1), day.time))
                    EventType.NextPeriod -> manager.setDay(LocalDateTime(stepPeriod(viewMode(), day.date, 1), day.time))
                    is EventType.ViewMode -> onViewMode(event.mode)
                    EventType.UndoMove -> manager.moveBackend.revertPendingMove()
                }
            },
        )
        // A window that comes back to the front takes the agenda's shortcuts again.
        val observer = LifecycleEventObserver { _, change -> if (change == Lifecycle.Event.ON_RESUME) ActionDispatcher.setHandler(handler) }
        lifecycleOwner.lifecycle.addObserver(observer)
        ActionDispatcher.setHandler(handler)
        HandlerUnregister(lifecycleOwner, observer, handler)
    }
}

/** The days a view shows around [date]: one day, the ISO week, or the month's full grid weeks. */
internal fun agendaDays(viewMode: CalendarViewType, date: LocalDate): Pair<LocalDate, LocalDate> = when (viewMode) {
    CalendarViewType.Day, CalendarViewType.Team -> date to date.plus(DatePeriod(days = 1))
    CalendarViewType.Week, CalendarViewType.List -> CalendarLayout.startOfWeek(date).let { it to it.plus(DatePeriod(days = 7)) }
    CalendarViewType.Month -> CalendarLayout.calendarGridDays(date).let { it.first() to it.last().plus(DatePeriod(days = 1)) }
}

/** One period back (-1) or forward (1) in [viewMode]. */
internal fun stepPeriod(viewMode: CalendarViewType, date: LocalDate, direction: Int): LocalDate = when (viewMode) {
    CalendarViewType.Day, CalendarViewType.Team -> date.plus(DatePeriod(days = direction))
    CalendarViewType.Week, CalendarViewType.List -> date.plus(DatePeriod(days = 7 * direction))
    CalendarViewType.Month -> date.plus(DatePeriod(months = direction))
}

/** Loads the selected employee's events for the range [viewMode] shows around [date]. */
internal suspend fun loadAgendaRange(manager: AgendaManager, viewMode: CalendarViewType, date: LocalDate): List<CalendarEventResource>? {
    val (first, end) = agendaDays(viewMode, date)
    val range: Pair<Instant, Instant> = first.atStartOfDayIn(LocaleDates.timeZone) to end.atStartOfDayIn(LocaleDates.timeZone)
    manager.requestedDateRange = range
    return manager.loadRange(range.first, range.second, showLoading = true)
}

/** The events of all [employees] on [date]; null, with the load error shown, when they fail to load. */
internal suspend fun loadTeamEvents(manager: AgendaManager, employees: List<EmployeeResource>, date: LocalDate): List<CalendarEventResource>? {
    val (first, end) = agendaDays(CalendarViewType.Team, date)
    return try {
        manager.fetchEvents(employees.map { it.uuid }, first.atStartOfDayIn(LocaleDates.timeZone), end.atStartOfDayIn(LocaleDates.timeZone))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        manager.setErrorMessage(UiMessage.AgendaLoadFailed.text())
        null
    }
}

/** In the Team mode, hands the open event detail the new copy of its event from the team's [events]. */
internal fun refreshSelectedEventFromTeam(
    viewType: MutableState<CalendarViewType>,
    selectedEvent: MutableState<CalendarEventResource?>,
    events: List<CalendarEventResource>,
) {
    if (viewType.value != CalendarViewType.Team) return
    selectedEvent.value = selectedEvent.value?.let { findMatchingEvent(it, events) ?: it }
}

/** A drop or resize from a grid: moved at once, sent after the undo window unless undone. */
internal fun rescheduleFromGrid(manager: AgendaManager, event: CalendarEventResource, newStart: LocalDateTime, newEnd: LocalDateTime) {
    manager.moveBackend.scheduleMove(event, newStart, newEnd)
}
