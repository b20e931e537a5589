/*
 * Maps the names the day, week and team grids call onto CalendarLayout's own members. Each
 * extension forwards its arguments unchanged, so several names share one implementation: three
 * offset names all call toPixelY, layoutEvents and positionedEvents both call layoutDayEvents, and
 * dateTimeAtOffset and slotAt both call pixelToTime. The DayEventLayout properties rename the
 * layout's clipped bounds and lane indices, and the hit-test, overlap and shading helpers pass
 * straight through. Changes in behaviour belong in CalendarLayout; editing a forwarder changes
 * every grid that calls that name.
 */
package nl.zalrerix.dashboard.ui.calendar

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.calendar.CalendarLayout.toPixelY
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.models.api.CalendarEventResource

// Names the day and week grids use for the time-grid maths in CalendarLayout.

/** The key events are compared by while dragging (see [CalendarLayout.hasConflict]). */
val CalendarEventResource.id: String get() = resolveEventKey()

/**
 * start and end return the layout's clippedStart and clippedEnd, which are not necessarily the
 * event's own start and end.
 */
val CalendarLayout.DayEventLayout.start: LocalDateTime get() = clippedStart
val CalendarLayout.DayEventLayout.end: LocalDateTime get() = clippedEnd
/**
 * column and columnCount return laneIndex and laneCount unchanged.
 */
val CalendarLayout.DayEventLayout.column: Int get() = laneIndex
val CalendarLayout.DayEventLayout.columnCount: Int get() = laneCount
/** The grabbed slot start: the top of the block that was hit. */
val CalendarLayout.DayEventLayout.anchorStart: LocalDateTime get() = clippedStart
/** Blocks have no resize handle: a hit always moves the event. */
val CalendarLayout.DayEventLayout.isResize: Boolean get() = false

fun CalendarLayout.layoutEvents(events: List<CalendarEventResource>, date: LocalDate) = layoutDayEvents(events, date)
fun CalendarLayout.positionedEvents(events: List<CalendarEventResource>, date: LocalDate) = layoutDayEvents(events, date)

/**
 * Arguments reach findEventAt in the same order, so a caller's values land in these positions
 * exactly as they are passed.
 */
fun CalendarLayout.hitTest(
    x: Float,
    y: Float,
    layouts: List<CalendarLayout.DayEventLayout>,
    columnWidthPx: Float,
    hourHeightPx: Float,
    gutterPx: Float,
    eventGapPx: Float,
    minimumHeightPx: Float,
): CalendarLayout.DayEventLayout? = findEventAt(x, y, layouts, columnWidthPx, hourHeightPx, gutterPx, eventGapPx, minimumHeightPx)

/**
 * Three names for one value: the y offset toPixelY gives for a time at hourHeightPx per hour.
 */
fun CalendarLayout.offsetFor(time: LocalDateTime, hourHeightPx: Float): Float = time.toPixelY(hourHeightPx)
fun CalendarLayout.offsetForTime(time: LocalDateTime, hourHeightPx: Float): Float = time.toPixelY(hourHeightPx)
fun CalendarLayout.offsetYFor(time: LocalDateTime, hourHeightPx: Float): Float = time.toPixelY(hourHeightPx)

fun CalendarLayout.heightFor(start: LocalDateTime, end: LocalDateTime, hourHeightPx: Float): Float =
    segmentHeight(start, end, hourHeightPx)

fun CalendarLayout.extraHeight(
    item: CalendarLayout.DayEventLayout,
    layouts: List<CalendarLayout.DayEventLayout>,
    hourHeightPx: Float,
    minimumHeightPx: Float,
): Float = spreadOffset(item, layouts, hourHeightPx, minimumHeightPx)

/** Time on [date] at content offset [y], on the 5-minute grid. */
fun CalendarLayout.dateTimeAtOffset(y: Float, date: LocalDate, hourHeightPx: Float): LocalDateTime =
    pixelToTime(y, date, hourHeightPx)

/**
 * The same conversion as dateTimeAtOffset. Unlike timeAt it takes no interval, so it applies only
 * the snapping pixelToTime itself applies.
 */
fun CalendarLayout.slotAt(y: Float, date: LocalDate, hourHeightPx: Float): LocalDateTime =
    pixelToTime(y, date, hourHeightPx)

/** Start of the [intervalMinutes] slot under [y]. */
fun CalendarLayout.timeAt(y: Float, date: LocalDate, hourHeightPx: Float, intervalMinutes: Int): LocalDateTime =
    pixelToSnappedTime(y, date, hourHeightPx, intervalMinutes)

/**
 * Pass the dragged event's id extension as excludedEventKey so hasConflict leaves that event out
 * of the check.
 */
fun CalendarLayout.hasOverlap(
    start: LocalDateTime,
    end: LocalDateTime,
    excludedEventKey: String,
    events: List<CalendarEventResource>,
): Boolean = hasConflict(start, end, excludedEventKey, events)

fun CalendarLayout.shadedRanges(workInterval: CalendarLayout.WorkInterval, snapMinutes: Int): List<IntRange> =
    blockedMinuteRanges(workInterval, snapMinutes)

fun CalendarLayout.timeLabel(time: LocalDateTime): String = formatTime(time)
/**
 * Takes the weekday name from LocaleDates by the date's day of week rather than from a
 * CalendarLayout member.
 */
fun CalendarLayout.fullWeekdayName(date: LocalDate): String = LocaleDates.weekdayName(date.dayOfWeek)
fun CalendarLayout.fullDateLabel(date: LocalDate): String = formatDate(date)
fun CalendarLayout.dayNumber(date: LocalDate): String = dayOfMonthLabel(date)
