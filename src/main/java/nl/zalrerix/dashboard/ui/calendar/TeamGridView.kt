/*
 * Lays out one day for several employees: a header row of avatars and names, then a vertically
 * scrolling row with a time gutter and one DayColumnView per employee, all 24 hours tall. Events
 * are cut to the date and grouped by employee uuid, and the width of each column is derived from
 * the measured width of the row. A single DragState is shared by the gesture handler, every column
 * and the ghost overlay. A press hit-tests the column under the pointer, the drag keeps the event
 * in that column and snaps its start to a slot, and a drop hands the proposed range and the
 * overlap flag to onReschedule. While a drag runs, vertical scrolling is off and the parent is
 * told through onEventDraggingChanged.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.GridInterval
import nl.zalrerix.dashboard.config.HourHeightScale
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.platform.Haptics
import nl.zalrerix.dashboard.ui.calendar.components.AgendaTimeGutter
import nl.zalrerix.dashboard.ui.calendar.components.DayColumnView
import nl.zalrerix.dashboard.ui.calendar.components.QuickCreateParams

/**
 * The Team mode: [currentDate] with one [DayColumnView] per employee side by side under their
 * avatars and names. A tap opens an event or offers a quick create in that column's employee; a
 * long press (or a mouse drag) moves an event in time within its column, as the day grid does.
 */
@Composable
fun TeamGridView(
    currentDate: LocalDate,
    employees: List<EmployeeResource>,
    events: List<CalendarEventResource>,
    gridInterval: GridInterval,
    onEventDraggingChanged: (Boolean) -> Unit,
    onTapEvent: (CalendarEventResource) -> Unit,
    onReschedule: (CalendarEventResource, LocalDateTime, LocalDateTime, Boolean) -> Unit,
    onTapEmptySlot: (EmployeeResource, LocalDateTime) -> Unit,
    quickCreate: QuickCreateParams?,
    hourHeightOverrideDp: () -> Float,
) {
    val colors = ZalrerixTheme.colors
    val density = LocalDensity.current
    val overrideDp = hourHeightOverrideDp()
    // A positive override (pinch zoom or saved preference) goes through HourHeightScale.clampRate;
    // zero or less falls back to the default height for the grid interval.
    val hourHeight = if (overrideDp > 0f) HourHeightScale.clampRate(overrideDp).dp else HourHeightScale.hourHeightFor(gridInterval).dp
    val hourHeightPx = with(density) { hourHeight.toPx() }
    val gutterWidth = 56.dp
    val columnGap = 4.dp
    val columnGapPx = with(density) { columnGap.toPx() }
    val eventGapPx = with(density) { 2.dp.toPx() }
    val eventPaddingPx = with(density) { 4.dp.toPx() }
    val minHitHeightPx = with(density) { 48.dp.toPx() }
    // Keyed on events and date so the grouping is redone only when either changes; an employee
    // without events has no key, hence the orEmpty lookups below.
    val eventsByEmployee = remember(events, currentDate) { CalendarLayout.eventsOn(events, currentDate).groupBy { it.employeeUuid } }
    // One DragState for the whole team grid, so only one event can be pressed or dragged at a time
    // across all columns.
    val dragState = remember { DragState() }
    val company by LocalCompanyManager.current.profile.collectAsStateWithLifecycle()
    val roster by LocalAgendaManager.current.agendaRosterState.collectAsStateWithLifecycle()
    var rowWidthPx by remember { mutableStateOf(0f) }
    // The gaps between columns are taken off before dividing: a row of 1000 px with 4 employees
    // and a 4 px gap gives (1000 - 3 * 4) / 4 = 247 px per column. An empty list gives 0, avoiding
    // a division by zero.
    val columnWidthPx = if (employees.isEmpty()) 0f else (rowWidthPx - columnGapPx * (employees.size - 1)) / employees.size
    // pointerInput(Unit) starts its gesture loop once and never restarts it, so the lambdas read
    // these holders to see the current date, employees, events, sizes and callback instead of
    // those of the first composition.
    val latestDate by rememberUpdatedState(currentDate)
    val latestEmployees by rememberUpdatedState(employees)
    val latestEvents by rememberUpdatedState(eventsByEmployee)
    val latestColumnWidthPx by rememberUpdatedState(columnWidthPx)
    val latestHourHeightPx by rememberUpdatedState(hourHeightPx)
    val latestOnReschedule by rememberUpdatedState(onReschedule)
    // The initial offset is applied only when the scroll state is first created; a later change of
    // hour height does not scroll the grid again.
    val scrollState = rememberScrollState(
        AgendaGridScrollController.minuteOffsetPx(scrollAnchorMinute(null, gridInterval.minutes), hourHeightPx, 0f).toInt()
    )
    // Runs on each flip of isDragging, so the parent hears both the start and the end of a drag.
    LaunchedEffect(dragState.isDragging) { onEventDraggingChanged(dragState.isDragging) }

    Column(Modifier.fillMaxSize().background(colors.background).padding(start = 12.dp, end = 20.dp)) {
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(columnGap)) {
            // The spacing adds one columnGap after this spacer, so spacer plus gap equals the
            // gutter width and each name sits over its column.
            Spacer(Modifier.width(gutterWidth - columnGap))
            employees.forEach { employee ->
                Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    EmployeeAvatar(employee, 28.dp, 11.sp)
                    Text(employee.fullName, color = colors.text, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
        // Scrolling is switched off during a drag so vertical pointer movement moves the event
        // rather than the grid.
        Row(Modifier.fillMaxSize().verticalScroll(scrollState, enabled = !dragState.isDragging).padding(bottom = DayGridBottomInset)) {
            AgendaTimeGutter(hourHeight, gridInterval.minutes, Modifier.width(gutterWidth))
            // The measured width feeds rowWidthPx and so columnWidthPx, which the hit test and the
            // ghost overlay rely on.
            Box(
                Modifier.weight(1f).height(hourHeight * 24).onSizeChanged { rowWidthPx = it.width.toFloat() }.pointerInput(Unit) {
                    detectCalendarDragGestures(
                        onDragStart@{ position, _ ->
                            val column = ColumnLayout.columnAt(position.x, latestColumnWidthPx, columnGapPx, latestEmployees.size) ?: return@onDragStart
                            val columnEvents = latestEvents[latestEmployees[column.index].uuid].orEmpty()
                            // Only the pressed employee's events are laid out for the hit test;
                            // minHitHeightPx keeps short events grabbable.
                            val hit = CalendarLayout.hitTest(column.xInColumn, position.y, CalendarLayout.positionedEvents(columnEvents, latestDate),
                                latestColumnWidthPx, latestHourHeightPx, eventGapPx, eventPaddingPx, minHitHeightPx)
                            // A press on empty space, or on an event whose isAllowed check fails,
                            // starts no drag.
                            if (hit == null || !hit.event.isAllowed(isForecastMode = false)) return@onDragStart
                            dragState.press(hit.event, hit.start, hit.end)
                            dragState.dragDate = latestDate
                            // The column index stored here is the only column the rest of the drag
                            // uses.
                            dragState.slot = column.index
                            Haptics.pickUp()
                        },
                        onDrag@{ change, _ ->
                            val column = dragState.slot ?: return@onDrag
                            change.consume()
                            // The dragged event stays in its column: a drop changes its time only.
                            val position = ColumnLayout.columnCenter(change.position, column, latestColumnWidthPx, columnGapPx)
                            // On the first move the grab offset is taken once: if the press lands
                            // 30 px below the event's top, every later slot is computed from the
                            // pointer y minus 30, so the event does not jump to put its start
                            // under the pointer.
                            if (!dragState.isDragging) {
                                val event = dragState.event ?: return@onDrag
                                dragState.grabOffsetY = position.y - CalendarLayout.offsetYFor(dragState.anchorStart ?: dragState.rangeStart ?: event.start, latestHourHeightPx)
                                dragState.beginDrag(event)
                            }
                            dragState.pointerPosition = position
                            // The slot is snapped on the displayed date, so a drag can change the
                            // time but not the day.
                            val slot = CalendarLayout.slotAt(position.y - dragState.grabOffsetY, latestDate, latestHourHeightPx)
                            dragState.snappedStart = slot
                            // The overlap check runs only once an end is known; it ignores the
                            // dragged event by its id and looks only at that column's employee.
                            dragState.snappedEnd?.let { end ->
                                dragState.hasConflict = CalendarLayout.hasOverlap(slot, end, dragState.event?.id ?: "",
                                    latestEvents[latestEmployees[column].uuid].orEmpty())
                            }
                        },
                        onDragEnd@{
                            // A drop reschedules only after a real drag to a changed range; reset
                            // runs in every case, and the cancel lambda resets as well, so no
                            // press or drag state outlives the gesture.
                            val range = dragState.proposedRange
                            val event = dragState.event
                            if (dragState.isDragging && !dragState.isUnchanged && range != null && event != null) {
                                Haptics.drop()
                                latestOnReschedule(event, range.first, range.second, dragState.hasConflict)
                            }
                            dragState.reset()
                        },
                        { dragState.reset() },
                        { dragState.pressTarget != null },
                    )
                }
            ) {
                // The same spacing and equal weights as the header row give each column the width
                // that columnWidthPx assumes.
                Row(horizontalArrangement = Arrangement.spacedBy(columnGap)) {
                    // Each column gets the interval roster.dayViewFor reports for its employee on
                    // that date, with an empty opening-hours list while no company profile is
                    // loaded; the quick-create highlight goes only to the column of the employee
                    // it was opened for.
                    employees.forEach { employee ->
                        DayColumnView(
                            currentDate,
                            eventsByEmployee[employee.uuid].orEmpty(),
                            hourHeight,
                            gridInterval.minutes,
                            roster.dayViewFor(employee.uuid, currentDate, company?.openingHours ?: emptyList()).interval,
                            onTapEvent = onTapEvent,
                            onTapEmptySlot = { start -> onTapEmptySlot(employee, start) },
                            quickCreate = quickCreate?.takeIf { it.slot.employeeUuid == employee.uuid },
                            dragState = dragState,
                            modifier = Modifier.weight(1f),
                        )
                    }
                }
                // Drawn last in the box so the dragged event's ghost sits above every column.
                DragGhostOverlay(dragState, hourHeight, with(density) { columnWidthPx.toDp() })
            }
        }
    }
}
