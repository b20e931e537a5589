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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.launch
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlin.time.Instant
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.config.RefreshInterval
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.root.ShellTopBarActions

/**
 * The agenda screen the shell opens for [nl.zalrerix.dashboard.ui.root.SidebarSection.Agenda]: employee,
 * view mode and period controls above the grid of the selected employee, with the undo banner of
 * the latest move at the bottom.
 */
@Composable
fun Content() {
    val manager = LocalAgendaManager.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    val selectedEmployee by manager.selectedEmployee.collectAsState()
    val events by manager.events.collectAsState()
    val day by manager.day.collectAsState()
    var viewMode by rememberSaveable { mutableStateOf(CalendarViewType.Week) }
    var gridInterval by remember { mutableStateOf(RefreshInterval.defaultInterval) }
    var isDraggingEvent by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        // The employee list selects the first employee when none is selected yet.
        if (manager.employees.value.isEmpty()) manager.loadEmployees()
    }
    // A new employee, view mode or date loads the range that view shows.
    LaunchedEffect(selectedEmployee?.uuid, viewMode, day.date) {
        loadAgendaRange(manager, viewMode, day.date)
    }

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
            gridInterval = gridInterval,
            showsGridIntervalControl = isWeekBased(viewMode),
            onPickDate = { date -> manager.setDay(LocalDateTime(date, day.time)) },
            onToday = { manager.setDay(LocaleDates.today()) },
            onPeriodBackward = { manager.setDay(LocalDateTime(stepPeriod(viewMode, day.date, -1), day.time)) },
            onPeriodForward = { manager.setDay(LocalDateTime(stepPeriod(viewMode, day.date, 1), day.time)) },
            onPickGridInterval = { gridInterval = it },
        )
        Box(modifier = Modifier.fillMaxWidth().weight(1f).testTag("agendaGrid")) {
            // The grids hand a drag or resize to the move path below, which opens the undo window.
            val onReschedule: (CalendarEventResource, LocalDateTime, LocalDateTime, Boolean) -> Unit =
                { event, newStart, newEnd, _ -> rescheduleFromGrid(manager, event, newStart, newEnd) }
            val onRetryLoad: () -> Unit = { scope.launch { loadAgendaRange(manager, viewMode, day.date) } }
            when (viewMode) {
                CalendarViewType.Day, CalendarViewType.Team -> {
                    DayGridView(currentDate = day.date, events = events, gridInterval = gridInterval,
                        scrollToDate = null, scrollTrigger = 0, onEventDraggingChanged = { isDraggingEvent = it },
                        onTapEvent = { }, onReschedule = onReschedule, onRetryLoad = onRetryLoad)
                }
                CalendarViewType.Week, CalendarViewType.List -> {
                    WeekGridView(currentDate = day.date, events = events, gridInterval = gridInterval,
                        onEventDraggingChanged = { isDraggingEvent = it }, onTapEvent = { },
                        onReschedule = onReschedule, onRetryLoad = onRetryLoad,
                        onSelectDay = { date -> manager.setDay(LocalDateTime(date, day.time)); viewMode = CalendarViewType.Day })
                }
                CalendarViewType.Month -> {
                    // (MonthGridView.kt is mended; it waits for components MonthDayCellView, EventCard, AgendaLayoutHelper)
                    // joins: agenda-grid  MonthGridView(currentDate = day.date, events = events, selectedDate = day.date,
                    // joins: agenda-grid      onSelectDate = { date -> manager.setDay(LocalDateTime(date, day.time)) }, onTapEvent = { },
                    // joins: agenda-grid      onRetryLoad = onRetryLoad)
                }
            }
            // joins: agenda-editor  event detail (EventDetailPanel) on onTapEvent, create menu and booking editor
            AgendaRescheduleUndoOverlay(coordinator = manager.moveBackend, isVisible = !isDraggingEvent)
        }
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

/** A drop or resize from a grid: moved at once, sent after the undo window unless undone. */
internal fun rescheduleFromGrid(manager: AgendaManager, event: CalendarEventResource, newStart: LocalDateTime, newEnd: LocalDateTime) {
    manager.moveBackend.scheduleMove(event, newStart, newEnd)
}
