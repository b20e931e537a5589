/*
 * Draws one day of a calendar grid: shaded non-work time and hour and slot lines on a Canvas, an
 * optional quick-create preview, a current-time line on today, then the event cards. Events are
 * first split into side-by-side columns by CalendarLayout.layoutEvents, and every piece is placed
 * by absolute pixel offsets, with the top from offsetFor and the height from heightFor. Taps on
 * empty space become a time through timeAt, and taps on cards go to onTapEvent. Both kinds of tap
 * are dropped while dragState reports a drag or an active event. CurrentTimeIndicator re-reads the
 * clock every 30 seconds and pins a line to that time.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.designsystem.AppTheme
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.ui.calendar.VisibleHourRange
import nl.zalrerix.dashboard.ui.calendar.extraHeight
import nl.zalrerix.dashboard.ui.calendar.heightFor
import nl.zalrerix.dashboard.ui.calendar.id
import nl.zalrerix.dashboard.ui.calendar.layoutEvents
import nl.zalrerix.dashboard.ui.calendar.offsetFor
import nl.zalrerix.dashboard.ui.calendar.shadedRanges
import nl.zalrerix.dashboard.ui.calendar.timeAt
import nl.zalrerix.dashboard.ui.calendar.start
import nl.zalrerix.dashboard.ui.calendar.end
import nl.zalrerix.dashboard.ui.calendar.column
import nl.zalrerix.dashboard.ui.calendar.columnCount
import nl.zalrerix.dashboard.ui.calendar.DragState
import androidx.compose.runtime.LaunchedEffect
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The column is always 24 hours tall. quickCreate is shown only when its slot starts on this date.
 * visibleHours is called inside the draw block, so the grid lines follow whatever range it returns
 * on each draw.
 */
@Composable
fun DayColumnView(
    date: LocalDate,
    events: List<CalendarEventResource>,
    hourHeight: Dp,
    intervalMinutes: Int,
    workInterval: CalendarLayout.WorkInterval? = null,
    onTapEvent: ((CalendarEventResource) -> Unit)? = null,
    onTapEmptySlot: ((LocalDateTime) -> Unit)? = null,
    quickCreate: QuickCreateParams? = null,
    dragState: DragState? = null,
    modifier: Modifier = Modifier,
    visibleHours: () -> IntRange = { VisibleHourRange.getFullRange() },
) {
    val colors = AppTheme.colors
    val isDark = colors.isDark
    val density = LocalDensity.current
    val shape = RoundedCornerShape(14.dp)
    val effectiveWorkInterval = workInterval ?: CalendarLayout.WorkInterval.DEFAULT
    // Layout is keyed on the events list and the date, so it is recomputed only when either of
    // them changes, not on every recomposition.
    val positioned = remember(events, date) { CalendarLayout.layoutEvents(events, date) }
    val cardText = rememberCompanyCategoryRaw()
    val cardOption = rememberRequiresGuestConfirmation()
    // These sizes are converted with the current density on each composition, so drawing and
    // offsets stay in pixels from here on.
    val horizontalPaddingPx = with(density) { 4.dp.toPx() }
    val columnGapPx = with(density) { 2.dp.toPx() }
    val hourHeightPx = with(density) { hourHeight.toPx() }
    val minEventHeightPx = with(density) { 48.dp.toPx() }
    // The tap handler below outlives recompositions, so it reads these through updated state
    val currentDate by rememberUpdatedState(date)
    val currentHourHeightPx by rememberUpdatedState(hourHeightPx)
    val currentInterval by rememberUpdatedState(intervalMinutes)
    val currentOnTapEmptySlot by rememberUpdatedState(onTapEmptySlot)
    val currentDragState by rememberUpdatedState(dragState)

    // A fixed height of hourHeight * 24 keeps every offset from offsetFor inside the box.
    // pointerInput(Unit) never restarts its handler, which is why it reads the updated-state
    // values above.
    BoxWithConstraints(
        modifier = modifier
            .height(hourHeight * 24)
            .clip(shape)
            .background(colors.surface.copy(alpha = if (isDark) 0.5f else 0.8f))
            .border(1.dp, colors.onSurface.copy(alpha = if (isDark) 0.08f else 0.04f), shape)
            .pointerInput(Unit) {
                detectTapGestures(onTap = { offset ->
                    val onTap = currentOnTapEmptySlot ?: return@detectTapGestures
                    val drag = currentDragState
                    // Taps on empty space are ignored while an event is being dragged or held
                    if (drag?.isDragging != true && drag?.activeEventId == null) {
                        // offset.y is measured from the column top, which is the same coordinate
                        // space that offsetFor uses to place events.
                        onTap(CalendarLayout.timeAt(offset.y, currentDate, currentHourHeightPx, currentInterval))
                    }
                })
            }
    ) {
        // The maximum width constraint gives the width shared by the event columns and the
        // quick-create preview.
        val widthPx = constraints.maxWidth.toFloat()
        val shadeColor = colors.onSurface.copy(alpha = if (isDark) 0.18f else 0.07f)
        val hourLineColor = colors.divider.copy(alpha = colors.divider.alpha * 0.16f)
        val slotLineColor = colors.divider.copy(alpha = colors.divider.alpha * 0.07f)

        Canvas(modifier = Modifier.fillMaxSize()) {
            // Ranges are in minutes and inclusive. With hourHeightPx 60, the range 0..479 draws
            // from y 0 with a height of (479 + 1 - 0) / 60 * 60 = 480 px, which is eight hours.
            for (range in CalendarLayout.shadedRanges(effectiveWorkInterval, intervalMinutes)) {
                drawRect(
                    color = shadeColor,
                    topLeft = Offset(0f, range.first / 60f * hourHeightPx),
                    size = Size(size.width, (range.last + 1 - range.first) / 60f * hourHeightPx),
                )
            }
            // The step is clamped to 1 because Kotlin's step rejects zero or negative values,
            // which would throw here.
            val step = max(intervalMinutes, 1)
            // Strokes are at least 1 px so the lines stay visible on low-density screens.
            val hourStroke = max(0.5.dp.toPx(), 1f)
            val slotStroke = max(0.35.dp.toPx(), 1f)
            for (hour in visibleHours()) {
                // With an interval of 15, minutes 0, 15, 30 and 45 are drawn: one stronger hour
                // line and three fainter slot lines.
                for (minute in 0 until 60 step step) {
                    val isHour = minute == 0
                    drawRect(
                        color = if (isHour) hourLineColor else slotLineColor,
                        topLeft = Offset(0f, (hour * 60 + minute) / 60f * hourHeightPx),
                        size = Size(size.width, if (isHour) hourStroke else slotStroke),
                    )
                }
            }
        }

        // The preview appears only in the column whose date matches the day the slot starts on.
        val activeQuickCreate = quickCreate?.takeIf { it.slot.start.date == date }
        if (activeQuickCreate != null) {
            val start = activeQuickCreate.slot.start
            // The suggested end is derived from the slot start, the start times of the events
            // already in this column, and the interval.
            val end = QuickCreateTiming.suggestedEnd(start, positioned.map { it.start }, intervalMinutes)
            val topPx = CalendarLayout.offsetFor(start, hourHeightPx)
            // The minimum height is one interval. For example, with hourHeightPx 80 and an
            // interval of 30, it is 40 px.
            val minHeightPx = hourHeightPx * max(intervalMinutes, 1) / 60f
            // The height is capped at the space left before the column bottom, and at least 1 px,
            // so a late slot never overflows past midnight.
            val heightPx = max(CalendarLayout.heightFor(start, end, hourHeightPx), minHeightPx)
                .coerceAtMost(max(hourHeightPx * 24f - topPx, 1f))
            // Keying on the slot resets the preview subtree whenever a different slot is chosen.
            key(activeQuickCreate.slot) {
                Box(
                    modifier = Modifier
                        .offset { IntOffset(horizontalPaddingPx.roundToInt(), topPx.roundToInt()) }
                        .size(
                            with(density) { max(widthPx - horizontalPaddingPx * 2, 0f).toDp() },
                            with(density) { heightPx.toDp() },
                        )
                ) {
                    QuickCreateSlot(CalendarLayout.formatTime(start), Modifier.fillMaxSize())
                    QuickCreateCard(
                        activeQuickCreate,
                        end,
                        QuickCreateTiming.slotInfo(start, intervalMinutes, effectiveWorkInterval),
                    )
                }
            }
        }

        if (CalendarLayout.isToday(date)) {
            CurrentTimeIndicator(hourHeight)
        }

        for (item in positioned) {
            val topPx = CalendarLayout.offsetFor(item.start, hourHeightPx)
            val heightPx = CalendarLayout.heightFor(item.start, item.end, hourHeightPx)
            // columnCount is clamped to at least 1 to avoid dividing by zero.
            val columns = max(item.columnCount, 1)
            // Example at density 1 with a width of 300 and 3 columns: (300 − 8 − 2·2) / 3 = 96 px
            // per column. The left edge of column 2 is then 4 + 2·(96 + 2) = 200 px.
            val columnWidthPx =
                max(widthPx - horizontalPaddingPx * 2 - columnGapPx * max(columns - 1, 0), 0f) / columns
            val leftPx = horizontalPaddingPx + item.column * (columnWidthPx + columnGapPx)
            // During a drag, the dragged event stays at its original slot as a faded ghost.
            val isGhost = if (dragState?.isDragging == true) {
                dragState.draggedEvent?.id == item.event.id
            } else {
                false
            }
            // The active event is drawn slightly shrunk and gets a floating start-time label.
            val isActive = dragState?.activeEventId == item.event.id
            val widthDp = with(density) { columnWidthPx.toDp() }
            val heightDp = with(density) { heightPx.toDp() }
            // Each event keeps its own interaction source across recompositions. With indication
            // set to null, a tap shows no ripple.
            val interactionSource = remember(item.event.id) { MutableInteractionSource() }
            // extraHeight enlarges only the clickable box. The card inside keeps its own height of
            // heightDp.
            val extraHeightPx = CalendarLayout.extraHeight(item, positioned, hourHeightPx, minEventHeightPx)

            Box(
                modifier = Modifier
                    .offset { IntOffset(leftPx.roundToInt(), topPx.roundToInt()) }
                    .size(widthDp, with(density) { (heightPx + extraHeightPx).toDp() })
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        role = Role.Button,
                        onClick = {
                            val drag = currentDragState
                            if (drag?.isDragging != true && drag?.activeEventId == null) {
                                onTapEvent?.invoke(item.event)
                            }
                        },
                    )
            ) {
                EventCard(
                    item.event,
                    densityFor(heightDp.value, widthDp.value),
                    Modifier
                        .fillMaxWidth()
                        .height(heightDp)
                        .graphicsLayer {
                            val scale = if (isActive) 0.96f else 1f
                            scaleX = scale
                            scaleY = scale
                            alpha = if (isGhost) 0.3f else 1f
                        },
                    cardText,
                    cardOption,
                )
            }

            if (isActive) {
                // The label shows the drag preview time, 24 dp above and 4 dp to the left of the
                // card's top-left corner.
                val previewStart = dragState?.previewStart
                if (previewStart != null) {
                    Text(
                        text = CalendarLayout.formatTime(previewStart),
                        modifier = Modifier
                            .offset {
                                IntOffset(
                                    (leftPx + with(density) { (-4).dp.toPx() }).roundToInt(),
                                    (topPx + with(density) { (-24).dp.toPx() }).roundToInt(),
                                )
                            }
                            .clip(CircleShape)
                            .background(colors.primary)
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        color = colors.onPrimary,
                        style = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.SemiBold),
                    )
                }
            }
        }
    }
}

/**
 * The indicator is placed with an absolute offset, so it expects a parent whose top edge is
 * midnight, as in DayColumnView.
 */
@Composable
fun CurrentTimeIndicator(
    hourHeight: Dp,
    modifier: Modifier = Modifier,
) {
    val colors = AppTheme.colors
    val density = LocalDensity.current
    // The time is read once when the indicator is first composed. The effect then refreshes it
    // right away and again every 30 seconds.
    var now by remember { mutableStateOf(LocaleDates.now()) }
    // LaunchedEffect(Unit) runs for as long as the indicator stays in composition and is cancelled
    // when it leaves, which ends the loop.
    LaunchedEffect(Unit) {
        now = LocaleDates.now()
        while (true) {
            delay(30_000L)
            now = LocaleDates.now()
        }
    }
    val hourHeightPx = with(density) { hourHeight.toPx() }
    // The position uses the same offsetFor mapping as the event cards, so the line matches them at
    // any hourHeight.
    val topPx = CalendarLayout.offsetFor(now, hourHeightPx)
    val dotSize = 9.dp
    val lineHeight = 1.8.dp

    Box(
        modifier = modifier
            // Center the indicator vertically on the current time
            .offset { IntOffset(0, (topPx - with(density) { dotSize.toPx() } / 2f).roundToInt()) }
            .padding(horizontal = 4.dp)
            .height(dotSize)
            .fillMaxWidth()
    ) {
        // The line fills the row width and is centered vertically within the dot-high box.
        Box(
            Modifier
                .align(Alignment.CenterStart)
                .fillMaxWidth()
                .height(lineHeight)
                .background(colors.error)
        )
        // The dot is shifted 2 dp left so that it sits slightly ahead of where the line starts.
        Box(
            Modifier
                .align(Alignment.CenterStart)
                .offset(x = (-2).dp)
                .size(dotSize)
                .clip(CircleShape)
                .background(colors.error)
        )
    }
}
