/*
 * Draws one day as a scrollable 24-hour grid, with an optional header card, a time gutter and an
 * event column. Events can be moved by long-press and drag, pinching changes the hour height, and
 * the grid scrolls by itself near its edges. DayGridView derives the hour height from the interval
 * or a pinch override and filters the events for the date. It owns one DragState that the gesture
 * callbacks write and that DayColumnView and DragGhostOverlay read. AgendaGridScrollController,
 * fed by scrollAnchorMinute, sets the initial, triggered and interval-change scroll positions. The
 * agenda manager's load state drives the header's count text and a retry badge.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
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
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.config.GridInterval
import nl.zalrerix.dashboard.config.HourHeightScale
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.platform.AgendaVerticalScrollbar
import nl.zalrerix.dashboard.platform.Haptics
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.agenda_laden
import nl.zalrerix.dashboard.strings.agenda_laden_mislukt
import nl.zalrerix.dashboard.strings.calendar_noevents
import nl.zalrerix.dashboard.strings.een_event
import nl.zalrerix.dashboard.strings.lld_events
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.accentGradient
import nl.zalrerix.dashboard.designsystem.withTabularNums
import nl.zalrerix.dashboard.ui.calendar.components.DayColumnView
import nl.zalrerix.dashboard.ui.calendar.components.EventCard
import nl.zalrerix.dashboard.ui.calendar.components.AgendaTimeGutter
import nl.zalrerix.dashboard.ui.calendar.components.QuickCreateParams
import nl.zalrerix.dashboard.ui.calendar.components.densityFor
import nl.zalrerix.dashboard.ui.calendar.components.fadedColor
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import org.jetbrains.compose.resources.stringResource
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

// Bottom padding of the scrollable grid; also added to the scrollable content height.
val DayGridBottomInset: Dp = 12.dp

/**
 * scrollTrigger and intervalSelectionTrigger are counters: only a change in their value causes a
 * scroll, and the value itself carries no meaning. Callbacks and changing inputs are copied into
 * rememberUpdatedState holders below, so the long-lived pointerInput(Unit) block and the drag
 * effect always see current values without restarting.
 */
@Composable
fun DayGridView(
    currentDate: LocalDate,
    events: List<CalendarEventResource>,
    gridInterval: GridInterval,
    scrollToDate: LocalDateTime?,
    scrollTrigger: Int,
    onEventDraggingChanged: (Boolean) -> Unit,
    onTapEvent: (CalendarEventResource) -> Unit,
    onReschedule: (CalendarEventResource, LocalDateTime, LocalDateTime, Boolean) -> Unit,
    onDragStarted: (() -> Unit)? = null,
    onRetryLoad: (() -> Unit)? = null,
    onLongPressEmptySlot: ((LocalDateTime) -> Unit)? = null,
    onTapEmptySlot: ((LocalDateTime) -> Unit)? = null,
    quickCreate: QuickCreateParams? = null,
    hourHeightOverrideDp: () -> Float = { 0f },
    onPinchHourHeight: ((Float) -> Unit)? = null,
    onPinchEnd: (() -> Unit)? = null,
    showsHeader: Boolean = true,
    modifier: Modifier = Modifier,
    intervalSelectionTrigger: Int = 0
) {
    val colors = ZalrerixTheme.colors
    val company by LocalCompanyManager.current.profile.collectAsStateWithLifecycle()
    val density = LocalDensity.current
    val gutterWidth = 56.dp
    // The override lambda is called during composition, so each call site reads the current pinch
    // value on every recomposition.
    val overrideDp = hourHeightOverrideDp()
    // A positive override, set while pinching, wins and is clamped by HourHeightScale. Otherwise,
    // smaller intervals stretch the hour. For example, a 15-minute interval gives 60 dp × 4 = 240
    // dp per hour, and a 30-minute interval gives 120 dp.
    val hourHeight =
        if (overrideDp > 0f) HourHeightScale.clampRate(overrideDp).dp
        else HourHeightScale.hourHeightFor(gridInterval).dp
    // Pixel forms of the layout constants, used by hit testing, slot snapping and auto-scroll, all
    // of which work in pixels.
    val hourHeightPx = with(density) { hourHeight.toPx() }
    val eventGapPx = with(density) { 2.dp.toPx() }
    val eventPaddingPx = with(density) { 4.dp.toPx() }
    // Passed to hitTest as the minimum hit height, so short events stay easy to grab.
    val minHitHeightPx = with(density) { 48f.dp.toPx() }
    // Auto-scroll starts when the pointer is within 70 dp of the top or bottom of the viewport,
    // and reaches at most 600 dp per second.
    val autoScrollEdgePx = with(density) { 70.dp.toPx() }
    val autoScrollMaxSpeedPx = with(density) { 600.dp.toPx() }

    // The event list is filtered for the date only when the events or the date change, not on
    // every recomposition.
    val dayEvents = remember(events, currentDate) { CalendarLayout.eventsOn(events, currentDate) }

    val agendaManager = LocalAgendaManager.current
    val roster by agendaManager.agendaRosterState.collectAsStateWithLifecycle()
    val employee by agendaManager.selectedEmployee.collectAsStateWithLifecycle()
    val openingHours = company?.openingHours
    val employeeId = employee?.uuid
    // The keys are the opening hours and the employee id rather than the whole company and
    // employee objects, so a change to any other field does not rebuild the work-day interval.
    // Missing opening hours become an empty list.
    val workDay =
        remember(currentDate, openingHours, roster, employeeId) {
            roster.dayViewFor(employee?.uuid, currentDate, company?.openingHours ?: emptyList()).interval
        }
    // A single DragState lives as long as this composable. Gestures, auto-scroll, the column and
    // the ghost all share it.
    val dragState = remember { DragState() }

    val scrollTopMarginPx = with(density) { 8f.dp.toPx() }
    val bottomInsetPx = with(density) { DayGridBottomInset.toPx() }
    // remember has no keys, so the start position is computed once, on first composition. Later
    // changes to scrollToDate or the hour height move the grid only through the trigger effects
    // below.
    val initialScroll =
        remember {
            AgendaGridScrollController.minuteOffsetPx(
                scrollAnchorMinute(scrollToDate, gridInterval.minutes),
                hourHeightPx,
                scrollTopMarginPx
            ).roundToInt()
        }
    val scrollState = rememberScrollState(initialScroll)
    val coroutineScope = rememberCoroutineScope()
    // The controller is rebuilt only when the scroll state or the coroutine scope changes.
    val scrollController = remember(scrollState, coroutineScope) { AgendaGridScrollController(scrollState, coroutineScope) }
    // Runs after each successful composition, so the controller's content height always includes
    // the bottom inset that the Row's padding adds.
    SideEffect { scrollController.extraContentHeightPx = bottomInsetPx }
    // The result goes to both the gutter and the day column.
    val scrollAnchor = rememberAgendaVisibleHours(scrollController, hourHeightPx)

    // Stays 0 until the first layout. The long-press hit test reads it to place events
    // horizontally.
    var columnWidthPx by remember { mutableStateOf(0f) }

    // pointerInput(Unit) and the drag LaunchedEffect never restart when inputs change, so they
    // read these holders to get the current date, events, hour height and callbacks.
    val latestDate by rememberUpdatedState(currentDate)
    val latestDayEvents by rememberUpdatedState(dayEvents)
    val latestHourHeightPx by rememberUpdatedState(hourHeightPx)
    val latestOnTapEvent by rememberUpdatedState(onTapEvent)
    val latestOnReschedule by rememberUpdatedState(onReschedule)
    val latestOnDragStarted by rememberUpdatedState(onDragStarted)
    val latestOnLongPressEmptySlot by rememberUpdatedState(onLongPressEmptySlot)
    val latestOnPinchHourHeight by rememberUpdatedState(onPinchHourHeight)
    val latestOnPinchEnd by rememberUpdatedState(onPinchEnd)
    val latestGridInterval by rememberUpdatedState(gridInterval)
    val latestOnEventDraggingChanged by rememberUpdatedState(onEventDraggingChanged)
    val latestScrollToDate by rememberUpdatedState(scrollToDate)

    // While an event is dragged, scroll the grid near its edges and keep the snapped slot in sync.
    LaunchedEffect(dragState.isDragging) {
        // The parent is told about every change in drag state. When dragging stops, the effect
        // ends, and with it the auto-scroll loop below.
        onEventDraggingChanged(dragState.isDragging)
        if (!dragState.isDragging) return@LaunchedEffect
        latestOnDragStarted?.invoke()
        // The callback runs after each frame that actually scrolled. The finger has not moved on
        // screen, but its content position has, so the slot and conflict state are recomputed here
        // too.
        autoScrollWhileDragging(dragState, scrollState, autoScrollEdgePx, autoScrollMaxSpeedPx) {
            // The grab offset is subtracted, so it is the event's top edge, not the finger, that
            // maps to a slot.
            val slot =
                CalendarLayout.slotAt(
                    dragState.pointerPosition.y - dragState.grabOffsetY,
                    dragState.dragDate ?: latestDate,
                    latestHourHeightPx
                )
            // Haptic feedback fires only when the snapped slot changes, not on every frame.
            if (dragState.snappedStart != slot) {
                dragState.snappedStart = slot
                Haptics.tick()
            }
            dragState.snappedEnd?.let { end ->
                dragState.hasConflict =
                    CalendarLayout.hasOverlap(slot, end, dragState.event?.id ?: "", latestDayEvents)
            }
        }
    }

    // The stored value starts equal to the first trigger, so the effect's run on entering
    // composition does nothing. Only later changes to the counter animate the scroll.
    var handledScrollTrigger by remember { mutableStateOf(scrollTrigger) }
    LaunchedEffect(scrollTrigger) {
        if (handledScrollTrigger == scrollTrigger) return@LaunchedEffect
        handledScrollTrigger = scrollTrigger
        // The second argument is the full content height, which is 24 hours plus the bottom inset.
        // For example, at 240 dp per hour this is 5760 dp + 12 dp.
        scrollController.animateScrollTo(
            AgendaGridScrollController.minuteOffsetPx(
                scrollAnchorMinute(latestScrollToDate, latestGridInterval.minutes),
                latestHourHeightPx,
                scrollTopMarginPx
            ),
            latestHourHeightPx * 24 + bottomInsetPx
        )
    }

    // This is checked in a SideEffect after each composition. The jump is immediate, with no
    // animation, and uses the hour height of the composition that carries the new trigger value,
    // not the latest-value holders.
    val handledIntervalTrigger = remember { mutableIntStateOf(intervalSelectionTrigger) }
    SideEffect {
        if (handledIntervalTrigger.intValue != intervalSelectionTrigger) {
            handledIntervalTrigger.intValue = intervalSelectionTrigger
            scrollController.scrollTo(
                AgendaGridScrollController.minuteOffsetPx(
                    scrollAnchorMinute(scrollToDate, gridInterval.minutes),
                    hourHeightPx,
                    scrollTopMarginPx
                ),
                hourHeightPx * 24 + bottomInsetPx
            )
        }
    }

    // After the hour height changes, through pinching or an interval change, continuousScrollLoop
    // moves the part of the new offset that the old height could not take into the scroll state.
    LaunchedEffect(hourHeight, intervalSelectionTrigger) {
        // A new hour height or interval trigger cancels the running loop and starts a fresh one.
        scrollController.continuousScrollLoop()
    }

    Column(modifier = modifier.fillMaxSize().background(colors.background)) {
        // The header can be hidden when an outer screen draws its own.
        if (showsHeader) {
            CalendarGridHeaderCard(modifier = Modifier.padding(top = 12.dp, bottom = 10.dp)) {
                DayGridHeader(date = currentDate, eventCount = dayEvents.size)
            }
        }

        // weight(1f) gives the grid all the height left under the header.
        Box(modifier = Modifier.weight(1f)) {
            // Zoom is installed only when the parent handles pinch updates. A pinch may start only
            // when no event is dragged or pressed.
            val pinchModifier =
                if (onPinchHourHeight != null) {
                    Modifier.agendaGridZoom(
                        scrollController,
                        hourHeight.value,
                        { !dragState.isDragging && dragState.pressTarget == null },
                        { latestOnEventDraggingChanged(true) },
                        { newHourHeight ->
                            if (HourHeightScale.intervalFor(newHourHeight) != latestGridInterval) {
                                Haptics.tick()
                            }
                            latestOnPinchHourHeight?.invoke(newHourHeight)
                        },
                        {
                            // When the pinch ends, the parent flag returns to the real drag state,
                            // undoing the true reported at pinch start.
                            latestOnEventDraggingChanged(dragState.isDragging)
                            latestOnPinchEnd?.invoke()
                        }
                    )
                } else {
                    Modifier
                }

            // Zoom is applied before verticalScroll, and scrolling is turned off while an event is
            // dragged, so the pointer moves the event instead of the list. The bottom padding
            // equals the inset added to the controller's content height.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .then(pinchModifier)
                    .verticalScroll(scrollState, enabled = !dragState.isDragging)
                    .agendaGridScroll(scrollController)
                    .padding(start = 12.dp, end = 20.dp, bottom = DayGridBottomInset),
                verticalAlignment = Alignment.Top
            ) {
                AgendaTimeGutter(hourHeight, gridInterval.minutes, Modifier.width(gutterWidth), scrollAnchor)

                // The event column is exactly 24 hour-heights tall, so y positions map directly to
                // times of day.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(hourHeight * 24)
                        .onSizeChanged { columnWidthPx = it.width.toFloat() }
                        .pointerInput(Unit) {
                            // The callbacks are, in order: long press, drag, drag end, cancel, and
                            // a check for whether an event press is pending.
                            detectCalendarDragGestures(
                                onLongPress@{ position, pointer ->
                                    if (scrollState.isScrollInProgress) return@onLongPress
                                    // Event positions are recomputed at press time from the latest
                                    // day events, so the hit test matches what is currently drawn.
                                    val positioned = CalendarLayout.positionedEvents(latestDayEvents, latestDate)
                                    val hit =
                                        CalendarLayout.hitTest(
                                            position.x,
                                            position.y,
                                            positioned,
                                            columnWidthPx,
                                            latestHourHeightPx,
                                            eventGapPx,
                                            eventPaddingPx,
                                            minHitHeightPx
                                        )
                                    // Events whose isAllowed(isForecastMode = false) is false are
                                    // neither picked up nor treated as empty space.
                                    if (hit != null && !hit.event.isAllowed(isForecastMode = false)) return@onLongPress
                                    if (hit != null) {
                                        // A press only records the event and its range. Dragging
                                        // starts with the first movement in onDrag.
                                        dragState.press(hit.event, hit.start, hit.end)
                                        dragState.dragDate = latestDate
                                        Haptics.pickUp()
                                    } else if (isTouch(pointer)) {
                                        // An empty-slot long press is reported only for touch
                                        // pointers, with the slot under the finger.
                                        latestOnLongPressEmptySlot?.invoke(
                                            CalendarLayout.slotAt(position.y, latestDate, latestHourHeightPx)
                                        )
                                    }
                                },
                                onDrag@{ change, _ ->
                                    if (dragState.pressTarget == null && !dragState.isDragging) return@onDrag
                                    // Movements that belong to a press or drag are consumed, so
                                    // the scroll and zoom modifiers do not also react to them.
                                    change.consume()
                                    val position = change.position
                                    // On the first movement, the grab offset is fixed as the
                                    // distance from the event's top edge to the finger. For
                                    // example, a grab 60 px below the top gives grabOffsetY = 60,
                                    // so a later pointer y of 1000 snaps the slot at y 940.
                                    if (!dragState.isDragging) {
                                        val event = dragState.event ?: return@onDrag
                                        // The start is taken from anchorStart, then from
                                        // rangeStart, then from the event's own start.
                                        val start = dragState.anchorStart ?: dragState.rangeStart ?: event.start
                                        dragState.grabOffsetY =
                                            position.y - CalendarLayout.offsetYFor(start, latestHourHeightPx)
                                        dragState.pointerPosition = position
                                        dragState.beginDrag(event)
                                    }
                                    dragState.pointerPosition = position
                                    val slot =
                                        CalendarLayout.slotAt(
                                            position.y - dragState.grabOffsetY,
                                            dragState.dragDate ?: latestDate,
                                            latestHourHeightPx
                                        )
                                    // No tick fires for the first snap, when previous is null.
                                    // Ticks fire only on later slot changes.
                                    val previous = dragState.snappedStart
                                    dragState.snappedStart = slot
                                    if (previous != null && slot != previous) {
                                        Haptics.tick()
                                    }
                                    // A conflict can be checked only once an end time exists.
                                    dragState.snappedEnd?.let { end ->
                                        dragState.hasConflict =
                                            CalendarLayout.hasOverlap(
                                                slot,
                                                end,
                                                dragState.event?.id ?: "",
                                                latestDayEvents
                                            )
                                    }
                                },
                                onDragEnd@{
                                    // A press that ends without movement just clears the state and
                                    // reschedules nothing.
                                    if (!dragState.isDragging) {
                                        dragState.reset()
                                        return@onDragEnd
                                    }
                                    val range = dragState.proposedRange
                                    val event = dragState.event
                                    // A drop to the same range, or one missing a range or event,
                                    // does nothing. Otherwise the conflict flag is passed along
                                    // with the new times instead of blocking the drop.
                                    if (!dragState.isUnchanged && range != null && event != null) {
                                        Haptics.drop()
                                        latestOnReschedule(event, range.first, range.second, dragState.hasConflict)
                                    }
                                    // Every path that ends a drag resets the shared state, which
                                    // sets isDragging back to false and so ends the auto-scroll
                                    // effect.
                                    dragState.reset()
                                },
                                { dragState.reset() },
                                { dragState.pressTarget != null }
                            )
                        }
                ) {
                    // The column gets dragState so it can draw the pressed and dragged event
                    // states.
                    DayColumnView(
                        currentDate,
                        dayEvents,
                        hourHeight,
                        gridInterval.minutes,
                        workDay,
                        { event: CalendarEventResource -> latestOnTapEvent(event) },
                        onTapEmptySlot,
                        quickCreate,
                        dragState,
                        Modifier.fillMaxWidth(),
                        scrollAnchor
                    )
                    // The ghost is drawn last in the Box, above the column, at a fixed width of
                    // 200 dp.
                    DragGhostOverlay(dragState, hourHeight, 200.dp)
                }
            }

            // The scrollbar and the load badge sit outside the scrolling Row, so they stay fixed
            // while the grid scrolls.
            AgendaVerticalScrollbar(scrollState, Modifier.align(Alignment.CenterEnd).fillMaxHeight())
            AgendaFeedLoadBadge(
                onRetryLoad,
                Modifier.align(Alignment.TopCenter).padding(top = Spacing.medium)
            )
        }
    }
}

/**
 * Shows the agenda feed's load state as a badge. The retry action is passed through and may be
 * null.
 */
@Composable
fun AgendaFeedLoadBadge(
    onRetry: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    AgendaLoadStateBadge(
        state = currentAgendaLoadState(),
        modifier = modifier,
        onRetry = onRetry
    )
}

/**
 * Shows the short weekday above the day number, whose circle has the accent gradient on today and
 * a faded fill otherwise. The full date and the event-count text sit beside them. The trailing
 * spacer pushes both columns to the start.
 */
@Composable
private fun DayGridHeader(
    date: LocalDate,
    eventCount: Int
) {
    val colors = ZalrerixTheme.colors
    val isToday = CalendarLayout.isToday(date)

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = CalendarLayout.weekdayShortName(date).uppercase(),
                color = if (isToday) colors.primary else colors.textSecondary,
                style = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 0.5.sp)
            )
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .then(
                        if (isToday) Modifier.background(accentGradient(colors))
                        else Modifier.background(fadedColor(colors.tertiaryFill, 0.35f))
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = CalendarLayout.dayOfMonthLabel(date),
                    color = if (isToday) colors.onAccent else colors.textPrimary,
                    style = TextStyle(
                        fontSize = 22.sp,
                        fontWeight = if (isToday) FontWeight.SemiBold else FontWeight.Normal
                    ).withTabularNums()
                )
            }
        }

        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                text = CalendarLayout.fullDateLabel(date),
                color = colors.textPrimary,
                maxLines = 1,
                style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium)
            )
            Text(
                text = dayEventCountText(eventCount),
                color = colors.textSecondary,
                style = TextStyle(fontSize = 12.sp)
            )
        }

        Spacer(Modifier.weight(1f))
    }
}

// With no events yet, the label reflects the agenda feed's load state.
@Composable
private fun dayEventCountText(count: Int): String {
    if (count > 0) {
        return eventCountLabel(count)
    }
    // Once the feed has loaded, zero events fall through to the ordinary "no events" label.
    return when (currentAgendaLoadState()) {
        AgendaManager.LoadState.Loading -> stringResource(Res.string.agenda_laden)
        AgendaManager.LoadState.Failed -> stringResource(Res.string.agenda_laden_mislukt)
        AgendaManager.LoadState.Loaded -> eventCountLabel(count)
    }
}

/**
 * 0 and 1 have their own strings. Any other count, including a negative one, uses the formatted
 * plural string with the number filled in.
 */
@Composable
fun eventCountLabel(count: Int): String =
    when (count) {
        0 -> stringResource(Res.string.calendar_noevents)
        1 -> stringResource(Res.string.een_event)
        else -> stringResource(Res.string.lld_events, count)
    }

/**
 * The card is clipped before the background is drawn, so the gradient from the surface color to
 * 76% alpha follows the 14 dp rounded corners. The hairline border is stronger in dark mode (8%
 * against 4% alpha), and the content padding is applied inside the border.
 */
@Composable
fun CalendarGridHeaderCard(
    modifier: Modifier = Modifier,
    contentPadding: Dp = 14.dp,
    verticalPadding: Dp = 12.dp,
    content: @Composable () -> Unit
) {
    val colors = ZalrerixTheme.colors
    val shape = RoundedCornerShape(14.dp)

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .clip(shape)
            .background(
                Brush.linearGradient(
                    listOf(colors.surface, colors.surface.copy(alpha = 0.76f))
                )
            )
            .border(
                1.dp,
                colors.textPrimary.copy(alpha = if (colors.isDark) 0.08f else 0.04f),
                shape
            )
            .padding(horizontal = contentPadding, vertical = verticalPadding)
    ) {
        content()
    }
}

/**
 * Draws nothing unless a drag is active and an event is set. The ghost is the event card,
 * following the pointer in column coordinates.
 */
@Composable
fun BoxScope.DragGhostOverlay(
    dragState: DragState,
    hourHeight: Dp,
    ghostWidth: Dp
) {
    if (!dragState.isDragging) {
        return
    }

    val event = dragState.event ?: return
    val colors = ZalrerixTheme.colors
    val density = LocalDensity.current
    val hourHeightPx = with(density) { hourHeight.toPx() }

    // Use the snapped range when available, otherwise the event's own times
    val ghostHeightPx =
        CalendarLayout.heightFor(
            dragState.rangeStart ?: event.start,
            dragState.rangeEnd ?: event.end,
            hourHeightPx
        )
    // Its height comes from the snapped range if there is one, otherwise from the event's own
    // times.
    val ghostHeight = with(density) { ghostHeightPx.toDp() }
    val ghostWidthPx = with(density) { ghostWidth.toPx() }

    Box(
        modifier = Modifier
            .offset {
                // The ghost is centered on the pointer. For example, at 200 dp wide it starts 100
                // dp left of the pointer.
                IntOffset(
                    (dragState.pointerPosition.x - ghostWidthPx / 2f).roundToInt(),
                    (dragState.pointerPosition.y - ghostHeightPx / 2f).roundToInt()
                )
            }
            .graphicsLayer {
                // A 5% scale and a small shadow lift the ghost visually above the column.
                scaleX = 1.05f
                scaleY = 1.05f
                shadowElevation = 2f
            }
    ) {
        Box {
            EventCard(
                event,
                densityFor(ghostHeight.value, ghostWidth.value),
                Modifier.size(ghostWidth, ghostHeight)
            )
            // A red overlay of the same size marks a drop that would overlap another event.
            if (dragState.hasConflict) {
                Box(
                    Modifier
                        .size(ghostWidth, ghostHeight)
                        .clip(RoundedCornerShape(8.dp))
                        .background(colors.error.copy(alpha = 0.2f))
                )
            }
        }

        // A time pill 24 dp above the ghost shows the snapped start. It turns the error color on a
        // conflict and shows a warning icon outside working hours.
        val slot = dragState.snappedStart
        if (slot != null) {
            val labelColor = if (dragState.hasConflict) Color.White else colors.onAccent
            Row(
                modifier = Modifier
                    .offset(x = (-4).dp, y = (-24).dp)
                    .clip(CircleShape)
                    .background(if (dragState.hasConflict) colors.error else colors.accent)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (dragState.isOutsideWorkingHours) {
                    Icon(AppIcons.warning, null, Modifier.size(11.dp), tint = labelColor)
                }
                Text(
                    text = CalendarLayout.timeLabel(slot),
                    color = labelColor,
                    style = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.SemiBold).withTabularNums()
                )
            }
        }
    }
}

// Scrolls while the dragged pointer is inside an edge zone; speed grows quadratically towards the edge.
suspend fun autoScrollWhileDragging(
    dragState: DragState,
    scrollState: ScrollState,
    edgeZonePx: Float,
    maxSpeedPxPerSecond: Float,
    contentOffsetY: Float = 0f,
    onScrolled: (Float) -> Unit
) {
    // Zero means no frame has been seen yet. The first frame only records its timestamp, because
    // its delta is 0.
    var lastFrameNanos = 0L
    // The loop checks the flag once per frame, so it stops on the first frame after the drag ends.
    while (dragState.isDragging) {
        val frameNanos = withFrameNanos { it }
        val deltaSeconds =
            if (lastFrameNanos == 0L) 0f
            else (frameNanos - lastFrameNanos) / 1_000_000_000f
        lastFrameNanos = frameNanos
        if (deltaSeconds <= 0f) continue

        // Before layout the viewport size is 0, and no edge zones can be computed.
        val viewportHeight = scrollState.viewportSize.toFloat()
        if (viewportHeight <= 0f) continue

        // The pointer is stored in content coordinates. Subtracting the scroll value, after adding
        // any offset of content above, gives its position inside the viewport.
        val pointerInViewportY = dragState.pointerPosition.y + contentOffsetY - scrollState.value
        val velocity =
            when {
                // Near the top, the velocity is negative. For example, with a 70 px zone and the
                // pointer 35 px from the top, proximity is 0.5, so the speed is 0.25 × max.
                pointerInViewportY < edgeZonePx -> {
                    val proximity = ((edgeZonePx - pointerInViewportY) / edgeZonePx).coerceIn(0f, 1f)
                    -maxSpeedPxPerSecond * proximity * proximity
                }
                pointerInViewportY > viewportHeight - edgeZonePx -> {
                    val proximity =
                        ((pointerInViewportY - (viewportHeight - edgeZonePx)) / edgeZonePx).coerceIn(0f, 1f)
                    maxSpeedPxPerSecond * proximity * proximity
                }
                else -> 0f
            }
        if (velocity == 0f) continue

        // scrollBy returns the distance actually scrolled, which is 0 at either end of the
        // content.
        val consumed = scrollState.scrollBy(velocity * deltaSeconds)
        if (abs(consumed) > 0.01f) {
            // The pointer's content position moves by the scrolled distance, so it stays at the
            // same point on screen while the content slides under it.
            dragState.pointerPosition = dragState.pointerPosition + Offset(0f, consumed)
            onScrolled(consumed)
        }
    }
}

// Minute of the day to scroll to, snapped down to the interval; without a target, one hour before now.
fun scrollAnchorMinute(target: LocalDateTime?, intervalMinutes: Int): Int {
    // The step is at least 1, which avoids dividing by zero for a zero or negative interval.
    val step = max(intervalMinutes, 1)
    if (target != null) {
        // Integer division snaps down to the interval. For example, 14:52 with a 15-minute
        // interval gives 892 / 15 × 15 = 885, which is 14:45.
        return (target.hour * 60 + target.minute).coerceIn(0, 1439) / step * step
    }
    val now = LocaleDates.now()
    // Before 01:00 the value is clamped to 0. For example, 00:30 gives max(0, −30) = 0, which is
    // midnight.
    return max(0, now.hour * 60 + now.minute - 60) / step * step
}

// The agenda feed's load state, as the manager publishes it.
@Composable
private fun currentAgendaLoadState(): AgendaManager.LoadState =
    LocalAgendaManager.current.loadState.collectAsStateWithLifecycle().value
