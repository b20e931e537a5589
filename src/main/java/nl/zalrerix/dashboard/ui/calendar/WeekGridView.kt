/*
 * Draws a scrollable week grid of appointments with a day header, an hour gutter, one column per
 * visible day and drag-to-reschedule. Events are grouped into per-day buckets, and each day gets
 * an availability interval from the roster snapshot and opening hours; both are passed to the day
 * columns. A single gesture handler on the grid hit-tests a press into an armed `DragState`, turns
 * the first movement into a drag that updates the target day and proposed start, and on release
 * calls `onReschedule` unless the new range conflicts. `DragState` is shared with the day columns
 * and the ghost overlay, and the scroll state is shared with the scroll controller, gutter and
 * scrollbar. On compact windows only the active day is shown, and a week strip picks which day
 * that is.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.Locale
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlin.math.roundToInt
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.GridInterval
import nl.zalrerix.dashboard.config.HourHeightScale
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.accentGradient
import nl.zalrerix.dashboard.designsystem.eventAccentColor
import nl.zalrerix.dashboard.designsystem.numericTextStyle
import nl.zalrerix.dashboard.models.api.AppointmentType
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.platform.AgendaVerticalScrollbar
import nl.zalrerix.dashboard.platform.Haptics
import nl.zalrerix.dashboard.ui.calendar.components.AgendaTimeGutter
import nl.zalrerix.dashboard.ui.calendar.components.DayColumnView
import nl.zalrerix.dashboard.ui.calendar.components.QuickCreateParams
import nl.zalrerix.dashboard.ui.calendar.components.fadedColor
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import nl.zalrerix.dashboard.ui.shared.LocalWindowSizeClass
import nl.zalrerix.dashboard.ui.shared.isCompact

/**
 * Used as the header card's spacing and also subtracted from the wide header row's start padding.
 */
private val headerSpacing = 14.dp

/**
 * `hourHeightOverrideDp` returns 0 or less when no zoom override is active. `scrollTrigger` and
 * `intervalSelectionTrigger` act as counters: changing either value scrolls the grid back to its
 * anchor time, animated for the first and instant for the second.
 */
@Composable
fun WeekGridView(
    currentDate: LocalDate,
    events: List<CalendarEventResource>,
    gridInterval: GridInterval,
    onEventDraggingChanged: (Boolean) -> Unit,
    onTapEvent: (CalendarEventResource) -> Unit,
    onReschedule: (CalendarEventResource, LocalDateTime, LocalDateTime, Boolean) -> Unit,
    onDragStarted: (() -> Unit)? = null,
    onRetryLoad: (() -> Unit)? = null,
    onTapEmptySlot: ((LocalDateTime) -> Unit)? = null,
    quickCreate: QuickCreateParams? = null,
    hourHeightOverrideDp: () -> Float = { 0f },
    onPinchHourHeight: ((Float) -> Unit)? = null,
    onPinchEnd: (() -> Unit)? = null,
    onSelectDay: ((LocalDate) -> Unit)? = null,
    condensedHeader: Boolean = false,
    modifier: Modifier = Modifier,
    scrollTrigger: Int = 0,
    intervalSelectionTrigger: Int = 0,
) {
    val colors = ZalrerixTheme.colors
    val companyManager = LocalCompanyManager.current
    val companyDashboard by companyManager.profile.collectAsStateWithLifecycle()
    val density = LocalDensity.current
    val useCompactLayout = LocalWindowSizeClass.current.isCompact
    val gutterWidth = 56.dp

    // A positive override, for example from pinching, is clamped by `HourHeightScale`; otherwise
    // the height comes from the grid interval. With an override of 0 the interval decides.
    val hourHeightOverride = hourHeightOverrideDp()
    val hourHeightDp = if (hourHeightOverride > 0f) {
        HourHeightScale.clamp(hourHeightOverride).dp
    } else {
        HourHeightScale.hourHeightFor(gridInterval).dp
    }
    val hourHeightPx = with(density) { hourHeightDp.toPx() }
    // These three slop sizes are passed unchanged to `CalendarLayout.hitTest` when a press lands
    // on the grid.
    val hitSlopSmallPx = with(density) { 2.dp.toPx() }
    val hitSlopMediumPx = with(density) { 4.dp.toPx() }
    val hitSlopLargePx = with(density) { 48.dp.toPx() }
    // When a dragged event nears the viewport's top or bottom edge, the edge zone and top speed
    // are handed to `autoScrollWhileDragging`.
    val autoScrollEdgePx = with(density) { 70.dp.toPx() }
    val autoScrollMaxSpeedPx = with(density) { 600.dp.toPx() }

    // The week's dates are recomputed only when `currentDate` changes.
    val weekDays = remember(currentDate) { CalendarLayout.weekDays(currentDate) }
    // Starts as null, so on the first frame `activeDay` falls back to `currentDate`. It is reset
    // to `currentDate` whenever the caller moves to another date.
    var selectedDay by remember { mutableStateOf<LocalDate?>(null) }
    LaunchedEffect(currentDate) {
        selectedDay = currentDate
    }
    // Picks the selected day if it lies in this week, then the week's first day, and `currentDate`
    // only if the week list is empty.
    val activeDay = weekDays.firstOrNull { it == (selectedDay ?: currentDate) }
        ?: weekDays.firstOrNull()
        ?: currentDate
    // Compact windows render a single column for the active day; wider ones render the whole week.
    val visibleDays = if (useCompactLayout) listOf(activeDay) else weekDays
    // Events are regrouped only when the event list or the week changes, not on every
    // recomposition.
    val dayBuckets = remember(events, weekDays) {
        CalendarLayout.groupEventsByDate(events, weekDays)
    }

    val agendaManager = LocalAgendaManager.current
    val authRepository = LocalAuthManager.current
    val rosterSnapshot by agendaManager.agendaRosterState.collectAsStateWithLifecycle()
    val selectedEmployee by agendaManager.selectedEmployee.collectAsStateWithLifecycle()
    val openingHours = companyDashboard?.openingHours
    val employeeId = selectedEmployee?.uuid
    // Availability is recomputed when the week, opening hours, roster snapshot or selected
    // employee changes. A company with no profile yet is treated as having no opening hours.
    val availabilityByDay = remember(weekDays, openingHours, rosterSnapshot, employeeId) {
        val hours = companyDashboard?.openingHours ?: emptyList()
        weekDays.associateWith { day ->
            rosterSnapshot.dayViewFor(selectedEmployee?.uuid, day, hours).interval
        }
    }

    // A single drag state shared by the gesture handler, the auto-scroll effect, every day column
    // and the ghost overlay.
    val dragState = remember { DragState() }
    val topPaddingPx = with(density) { 8.dp.toPx() }
    val bottomInsetPx = with(density) { DayGridBottomInset.toPx() }
    // Computed once, on first composition, from the anchor minute for the starting interval. Later
    // jumps to the anchor go through the two trigger handlers below.
    val initialScroll = remember {
        AgendaGridScrollController.minuteOffsetPx(
            scrollAnchorMinute(null, gridInterval.minutes),
            hourHeightPx,
            topPaddingPx,
        ).roundToInt()
    }
    val scrollState = rememberScrollState(initialScroll)
    val scope = rememberCoroutineScope()
    val scrollController = remember(scrollState, scope) { AgendaGridScrollController(scrollState, scope) }
    // Runs after every successful composition so the controller always knows about the bottom
    // inset, which is added below the 24 hours of content.
    SideEffect {
        scrollController.extraContentHeightPx = bottomInsetPx
    }
    // One reader is shared by the gutter and the day columns so both see the same scroll position.
    val scrollOffsetReader = rememberAgendaVisibleHours(scrollController, hourHeightPx)

    // Updated from `onSizeChanged` and read by the gesture handler to map x positions to day
    // columns.
    var gridWidthPx by remember { mutableStateOf(0f) }
    // The gesture handler is keyed on Unit and the drag effect outlives recompositions. Both read
    // these holders so they see the current days, buckets, height and callbacks without being
    // restarted.
    val latestVisibleDays by rememberUpdatedState(visibleDays)
    val latestDayBuckets by rememberUpdatedState(dayBuckets)
    val latestHourHeightPx by rememberUpdatedState(hourHeightPx)
    val latestOnTapEvent by rememberUpdatedState(onTapEvent)
    val latestOnReschedule by rememberUpdatedState(onReschedule)
    val latestOnDragStarted by rememberUpdatedState(onDragStarted)
    val latestActiveDay by rememberUpdatedState(activeDay)
    val latestOnPinchHourHeight by rememberUpdatedState(onPinchHourHeight)
    val latestOnPinchEnd by rememberUpdatedState(onPinchEnd)
    val latestGridInterval by rememberUpdatedState(gridInterval)
    val latestOnEventDraggingChanged by rememberUpdatedState(onEventDraggingChanged)

    // Reads the latest buckets, so a day missing from the map yields an empty list.
    fun eventsFor(day: LocalDate): List<CalendarEventResource> = latestDayBuckets[day] ?: emptyList()

    // Restarts each time dragging starts or stops, and first reports the new state to the caller.
    // When dragging stops, the effect restarts and returns at once, which cancels the previous
    // auto-scroll coroutine.
    LaunchedEffect(dragState.isDragging) {
        onEventDraggingChanged(dragState.isDragging)
        if (!dragState.isDragging) return@LaunchedEffect
        latestOnDragStarted?.invoke()
        // On each auto-scroll step, the proposed start is recomputed from the stored pointer y
        // minus the grab offset, for the target day or the active day. A haptic tick fires when
        // the start changes.
        autoScrollWhileDragging(dragState, scrollState, autoScrollEdgePx, autoScrollMaxSpeedPx) { _ ->
            val day = dragState.targetDay ?: latestActiveDay
            val newStart = CalendarLayout.dateTimeAtOffset(
                dragState.pointerPosition.y - dragState.grabOffsetY,
                day,
                latestHourHeightPx,
            )
            if (dragState.proposedStart != newStart) {
                dragState.proposedStart = newStart
                Haptics.tick()
            }
            // The conflict flag is refreshed only when an end time is known. An empty id is used
            // when no event is being dragged.
            dragState.proposedEnd?.let { end ->
                dragState.hasConflict = CalendarLayout.hasOverlap(
                    newStart,
                    end,
                    dragState.draggedEvent?.id ?: "",
                    eventsFor(day),
                )
            }
        }
    }

    // Seeded with the initial trigger value, so the first launch does nothing and only later
    // changes animate a scroll. The scroll limit passed is 24 hours of grid plus the bottom inset.
    var lastScrollTrigger by remember { mutableStateOf(scrollTrigger) }
    LaunchedEffect(scrollTrigger) {
        if (lastScrollTrigger == scrollTrigger) return@LaunchedEffect
        lastScrollTrigger = scrollTrigger
        scrollController.animateScrollTo(
            AgendaGridScrollController.minuteOffsetPx(
                scrollAnchorMinute(null, latestGridInterval.minutes),
                latestHourHeightPx,
                topPaddingPx,
            ),
            latestHourHeightPx * 24 + bottomInsetPx,
        )
    }

    // Checked after every composition using that composition's own height and interval, so the
    // instant jump uses the values that were just laid out.
    val lastIntervalTrigger = remember { mutableIntStateOf(intervalSelectionTrigger) }
    SideEffect {
        if (lastIntervalTrigger.intValue != intervalSelectionTrigger) {
            lastIntervalTrigger.intValue = intervalSelectionTrigger
            scrollController.scrollTo(
                AgendaGridScrollController.minuteOffsetPx(
                    scrollAnchorMinute(null, gridInterval.minutes),
                    hourHeightPx,
                    topPaddingPx,
                ),
                hourHeightPx * 24 + bottomInsetPx,
            )
        }
    }

    // Restarted, and the previous loop cancelled, whenever the hour height or the interval trigger
    // changes.
    LaunchedEffect(hourHeightDp, intervalSelectionTrigger) {
        scrollController.continuousScrollLoop()
    }

    Column(modifier = modifier.fillMaxSize().background(colors.background)) {
        CalendarGridHeaderCard(
            if (condensedHeader) {
                Modifier.padding(top = 4.dp, bottom = 4.dp)
            } else {
                Modifier.padding(top = 12.dp, bottom = 10.dp)
            },
            headerSpacing,
            if (condensedHeader) 6.dp else 12.dp,
        ) {
            // Picking a day in the strip updates the local selection that drives `activeDay`, then
            // tells the caller.
            if (useCompactLayout) {
                CompactWeekStrip(
                    weekDays = weekDays,
                    activeDay = activeDay,
                    dayBuckets = dayBuckets,
                    onSelectDay = { day ->
                        selectedDay = day
                        onSelectDay?.invoke(day)
                    },
                )
            } else {
                // The start padding works out to 56 + 10 − 14 = 52 dp before each equal-weight day
                // cell.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = gutterWidth + 10.dp - headerSpacing),
                ) {
                    visibleDays.forEach { day ->
                        WeekDayHeaderCell(day, Modifier.weight(1f), condensedHeader)
                    }
                }
            }
        }
        Box(modifier = Modifier.weight(1f)) {
            // Zoom is installed only when the caller handles pinch heights. It stays inactive
            // while an event is armed or being dragged.
            val pinchModifier = if (onPinchHourHeight != null) {
                Modifier.agendaGridZoom(
                    scrollController,
                    hourHeightDp.value,
                    { !dragState.isDragging && dragState.armedEvent == null },
                    { latestOnEventDraggingChanged(true) },
                    { height ->
                        if (HourHeightScale.intervalFor(height) != latestGridInterval) {
                            Haptics.tick()
                        }
                        latestOnPinchHourHeight?.invoke(height)
                    },
                    {
                        latestOnEventDraggingChanged(dragState.isDragging)
                        latestOnPinchEnd?.invoke()
                    },
                )
            } else {
                Modifier
            }
            // Vertical scrolling is disabled while an event is dragged, so pointer movement moves
            // the event rather than the grid.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .then(pinchModifier)
                    .verticalScroll(scrollState, enabled = !dragState.isDragging)
                    .agendaGridScroll(scrollController)
                    .padding(start = 12.dp, end = 20.dp, bottom = DayGridBottomInset),
                verticalAlignment = Alignment.Top,
            ) {
                AgendaTimeGutter(
                    hourHeightDp,
                    gridInterval.minutes,
                    Modifier.width(gutterWidth),
                    scrollOffsetReader,
                )
                // The grid is exactly 24 hour-heights tall, and its measured width is stored for
                // mapping x positions to columns.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(hourHeightDp * 24)
                        .onSizeChanged { gridWidthPx = it.width.toFloat() }
                        .pointerInput(Unit) {
                            // The press callback arms an event only when the grid isn't scrolling
                            // and the x lies within [0, width].
                            detectCalendarDragGestures(
                                { offset, _ ->
                                    if (!scrollState.isScrollInProgress) {
                                        val days = latestVisibleDays
                                        val width = gridWidthPx
                                        if (!(offset.x < 0f) && !(offset.x > width)) {
                                            // Maps the press to a column and a column-local x. For
                                            // example, width 700 with 7 days gives columnWidth
                                            // 100; x = 250 gives index 2 and localX 50.
                                            val index = dayIndexAt(offset.x, width, days.size)
                                            val day = days[index]
                                            val columnWidth = width / days.size
                                            val localX = offset.x - index * columnWidth
                                            // The day's layout is rebuilt on each press so the hit
                                            // test matches what the column draws.
                                            val layout = CalendarLayout.layoutDayEvents(eventsFor(day), day)
                                            val hit = CalendarLayout.hitTest(
                                                localX,
                                                offset.y,
                                                layout,
                                                columnWidth,
                                                latestHourHeightPx,
                                                hitSlopSmallPx,
                                                hitSlopMediumPx,
                                                hitSlopLargePx,
                                            )
                                            // Only events that report themselves allowed outside
                                            // forecast mode can be armed. Arming records the
                                            // grabbed anchor time, whether it is a resize, and the
                                            // day.
                                            if (hit != null && hit.event.isAllowed(isForecastMode = false)) {
                                                dragState.arm(hit.event, hit.anchorStart, hit.isResize)
                                                dragState.targetDay = day
                                                Haptics.longPress()
                                            }
                                        }
                                    }
                                },
                                drag@{ change, _ ->
                                    if (dragState.armedEvent == null && !dragState.isDragging) return@drag
                                    change.consume()
                                    val position = change.position
                                    val days = latestVisibleDays
                                    val width = gridWidthPx
                                    val columnWidth = width / days.size
                                    // The first movement after arming starts the drag. The grab
                                    // offset keeps the pointer's distance from the anchor time.
                                    // For example, if the pointer is at y 1030 and the anchor maps
                                    // to 1000, the offset is 30, and a later pointer at 1130
                                    // places the start at offset 1100.
                                    if (!dragState.isDragging) {
                                        val event = dragState.draggedEvent ?: return@drag
                                        val anchor = dragState.anchorStart ?: event.start
                                        dragState.grabOffsetY =
                                            position.y - CalendarLayout.offsetForTime(anchor, latestHourHeightPx)
                                        dragState.pointerPosition = position
                                        dragState.startDrag(event)
                                    }
                                    val hoveredDay = days[dayIndexAt(position.x, width, days.size)]
                                    val previousDay = dragState.targetDay
                                    // Breaks stay in the day column they were picked up from.
                                    val isBreak = dragState.draggedEvent?.eventType == AppointmentType.Break
                                    // A break keeps its previously set day. Its ghost x is pinned
                                    // to that column's centre: with columnWidth 100 and index 3
                                    // that is x 350. The raw position is used if the day is no
                                    // longer visible.
                                    val day = if (isBreak) previousDay ?: hoveredDay else hoveredDay
                                    dragState.targetDay = day
                                    if (isBreak) {
                                        val index = days.indexOf(day)
                                        if (index >= 0) {
                                            dragState.pointerPosition = Offset(
                                                index * columnWidth + columnWidth / 2f,
                                                position.y,
                                            )
                                        } else {
                                            dragState.pointerPosition = position
                                        }
                                    } else {
                                        dragState.pointerPosition = position
                                    }
                                    // The new start is computed from the finger's y minus the grab
                                    // offset, on the chosen day.
                                    val newStart = CalendarLayout.dateTimeAtOffset(
                                        position.y - dragState.grabOffsetY,
                                        day,
                                        latestHourHeightPx,
                                    )
                                    val previousStart = dragState.proposedStart
                                    dragState.proposedStart = newStart
                                    // No tick on the first proposed start. After that, a tick
                                    // fires when the start time or the day changes.
                                    if (previousStart != null && (newStart != previousStart || previousDay != day)) {
                                        Haptics.tick()
                                    }
                                    dragState.proposedEnd?.let { end ->
                                        dragState.hasConflict = CalendarLayout.hasOverlap(
                                            newStart,
                                            end,
                                            dragState.draggedEvent?.id ?: "",
                                            eventsFor(day),
                                        )
                                    }
                                },
                                {
                                    // Releasing without having dragged only disarms. A real drag
                                    // calls `onReschedule` only without a conflict and with both a
                                    // range and an event, then resets in every case.
                                    if (!dragState.isDragging) {
                                        dragState.reset()
                                    } else {
                                        val range = dragState.proposedRange
                                        val event = dragState.draggedEvent
                                        if (!dragState.hasConflict && range != null && event != null) {
                                            Haptics.confirm()
                                            latestOnReschedule(event, range.first, range.second, dragState.isResize)
                                        }
                                        dragState.reset()
                                    }
                                },
                                { dragState.reset() },
                                { dragState.armedEvent != null },
                            )
                        },
                ) {
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Days without availability data get a null interval.
                        visibleDays.forEach { day ->
                            val dayEvents = dayBuckets[day] ?: emptyList()
                            DayColumnView(
                                day,
                                dayEvents,
                                hourHeightDp,
                                gridInterval.minutes,
                                availabilityByDay[day],
                                { event -> latestOnTapEvent(event) },
                                onTapEmptySlot,
                                quickCreate,
                                dragState,
                                Modifier.weight(1f),
                                scrollOffsetReader,
                            )
                        }
                    }
                    // Drawn after the columns so the dragged ghost sits above them, wider on
                    // compact screens (180 dp against 140 dp).
                    DragGhostOverlay(dragState, hourHeightDp, if (useCompactLayout) 180.dp else 140.dp)
                }
            }
            // Both are aligned inside the outer Box rather than the scrolling row, so they stay
            // fixed while the grid scrolls.
            AgendaVerticalScrollbar(
                scrollState,
                Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxHeight(),
            )
            AgendaFeedLoadBadge(
                onRetryLoad,
                Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = Sizing.small),
            )
        }
    }
}

/**
 * Returns 0 for a single column or a non-positive width. Otherwise the index is clamped: with
 * width 700 and 7 days, x 699 gives 6, and x 700 gives 7, which is clamped to 6.
 */
private fun dayIndexAt(x: Float, width: Float, count: Int): Int {
    if (count > 1 && !(width <= 0f)) {
        return (x / (width / count)).toInt().coerceIn(0, count - 1)
    }
    return 0
}

/**
 * One selectable tab per week day. The semantics merge weekday, date and event count into a single
 * description, and tapping reports the day through `onSelectDay`.
 */
@Composable
private fun CompactWeekStrip(
    weekDays: List<LocalDate>,
    activeDay: LocalDate,
    dayBuckets: Map<LocalDate, List<CalendarEventResource>>,
    onSelectDay: (LocalDate) -> Unit,
) {
    val colors = ZalrerixTheme.colors
    val isDark = colors.isDark
    Row(modifier = Modifier.fillMaxWidth()) {
        weekDays.forEach { day ->
            val isToday = CalendarLayout.isToday(day)
            val isSelected = day == activeDay
            val dayEvents = dayBuckets[day] ?: emptyList()
            // Remembered per day so each tab keeps its interaction source across recompositions;
            // no press indication is drawn.
            val interactionSource = remember(day) { MutableInteractionSource() }
            val description = CalendarLayout.fullWeekdayName(day) + " " + CalendarLayout.fullDateLabel(day)
            val countLabel = eventCountLabel(dayEvents.size)
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(
                        if (isSelected) {
                            // The selected tab gets a faint accent tint, stronger on dark themes
                            // (0.22 against 0.1 alpha).
                            colors.accent.copy(alpha = if (isDark) 0.22f else 0.1f)
                        } else {
                            Color.Transparent
                        },
                    )
                    .selectable(
                        selected = isSelected,
                        interactionSource = interactionSource,
                        indication = null,
                        role = Role.Tab,
                        onClick = { onSelectDay(day) },
                    )
                    .clearAndSetSemantics { contentDescription = "$description, $countLabel" }
                    .padding(horizontal = 2.dp, vertical = 6.dp),
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = CalendarLayout.weekdayName(day).uppercase(Locale.ROOT),
                    color = if (!isToday && !isSelected) colors.secondaryLabel else colors.primary,
                    style = TextStyle(
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = 0.3.sp,
                    ),
                )
                // The day number sits in a circle: filled with the gradient when selected, ringed
                // in accent when it is today and not selected, and plain otherwise.
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .clip(CircleShape)
                        .then(
                            if (isSelected) {
                                Modifier.background(accentGradient(colors))
                            } else if (isToday) {
                                Modifier.border(1.5.dp, colors.accent, CircleShape)
                            } else {
                                Modifier
                            },
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = CalendarLayout.dayNumber(day),
                        color = if (isSelected) colors.onAccent else if (isToday) colors.primary else colors.text,
                        style = numericTextStyle(
                            TextStyle(
                                fontSize = 16.sp,
                                fontWeight = if (!isSelected && !isToday) FontWeight.Normal else FontWeight.SemiBold,
                            ),
                        ),
                    )
                }
                Row(
                    modifier = Modifier.height(5.dp),
                    horizontalArrangement = Arrangement.spacedBy(3.dp),
                ) {
                    // Up to three distinct event colours as indicator dots.
                    val colorKeys = remember(dayEvents, isDark) {
                        // Uses at most three distinct background colours. Sorting keeps the dots
                        // in a stable order regardless of event order, and a day with no events
                        // shows no dots.
                        dayEvents.map { it.backgroundColor }.toSet().sorted().take(3)
                    }
                    colorKeys.forEach { key ->
                        Box(
                            Modifier
                                .size(5.dp)
                                .clip(CircleShape)
                                .background(eventAccentColor(key, isDark))
                                .border(
                                    0.5.dp,
                                    colors.text.copy(alpha = if (isDark) 0.28f else 0.12f),
                                    CircleShape,
                                ),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a compact inline weekday-and-number row when condensed, or a stacked label above a 36 dp
 * number circle otherwise. Today is highlighted in both layouts, and each layout exposes one
 * combined content description.
 */
@Composable
fun WeekDayHeaderCell(
    date: LocalDate,
    modifier: Modifier = Modifier,
    condensed: Boolean = false,
) {
    val c = ZalrerixTheme.colors
    val today = CalendarLayout.isToday(date)
    val description = CalendarLayout.fullWeekdayName(date) + " " + CalendarLayout.fullDateLabel(date)
    // The condensed layout returns early so the stacked layout below is not drawn as well.
    if (condensed) {
        Row(
            modifier = modifier.clearAndSetSemantics { contentDescription = description },
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = CalendarLayout.weekdayName(date).uppercase(Locale.ROOT),
                color = if (today) c.primary else c.secondaryLabel,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 0.3.sp,
                ),
            )
            Text(
                text = CalendarLayout.dayNumber(date),
                color = if (today) c.primary else c.text,
                maxLines = 1,
                style = numericTextStyle(
                    TextStyle(
                        fontSize = 14.sp,
                        fontWeight = if (today) FontWeight.SemiBold else FontWeight.Normal,
                    ),
                ),
            )
        }
        return
    }
    Column(
        modifier = modifier.clearAndSetSemantics { contentDescription = description },
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = CalendarLayout.weekdayName(date).uppercase(Locale.ROOT),
            color = if (today) c.primary else c.secondaryLabel,
            style = TextStyle(
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.3.sp,
            ),
        )
        // Today's number gets the accent gradient; other days get a faded tertiary fill.
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .then(
                    if (today) {
                        Modifier.background(accentGradient(c))
                    } else {
                        Modifier.background(fadedColor(c.tertiaryFill, 0.35f))
                    },
                ),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = CalendarLayout.dayNumber(date),
                color = if (today) c.onAccent else c.text,
                style = numericTextStyle(
                    TextStyle(
                        fontSize = 20.sp,
                        fontWeight = if (today) FontWeight.SemiBold else FontWeight.Normal,
                    ),
                ),
            )
        }
    }
}
