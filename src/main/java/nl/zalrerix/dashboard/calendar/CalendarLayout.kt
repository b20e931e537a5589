/*
 * Provides stateless calendar helpers for day, week and month views: date grids, bucketing events
 * by day, clipping events to one day and placing them in side-by-side lanes, hit-testing and
 * pixel-to-time mapping, finding free start slots, resolving an employee's work window, and
 * locale-dependent labels. Event layout is a pipeline. clippedSegmentsOn cuts events to one day,
 * layoutDayEvents assigns lanes, and findEventAt and spreadOffset read those layouts with the same
 * pixel geometry as toPixelY and segmentHeight. Work windows come from workIntervalFor and
 * employeeWorkDay as minute-of-day WorkInterval values, which blockedMinuteRanges and
 * findAvailableStart consume. The only shared state is read through LocaleDates (time zone, today,
 * names) and LanguageSettings (language code).
 */
package nl.zalrerix.dashboard.calendar

import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.atTime
import kotlinx.datetime.daysUntil
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.minus
import kotlinx.datetime.number
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import nl.zalrerix.dashboard.config.LanguageSettings
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.models.api.EmployeeScheduleResource
import nl.zalrerix.dashboard.models.api.OpeningHoursResource
import nl.zalrerix.dashboard.models.api.ScheduleExceptionResource

object CalendarLayout {

    private val HOURS_OF_DAY = (0..23).toList()

    /** Rounds to the nearest 5 minutes; times that round up to midnight become 00:00 of the next day. */
    fun roundToNearestFiveMinutes(dateTime: LocalDateTime): LocalDateTime {
        // Works in whole seconds of the day divided into 300-second (5-minute) buckets. Example:
        // 23:58:00 is 86280 s, 287.6 buckets rounds to 288, giving 86400 s, which triggers the
        // next-day branch. 10:02:29 is 36149 s, 120.497 rounds to 120, giving 10:00.
        val seconds =
            ((dateTime.hour * 3600 + dateTime.minute * 60 + dateTime.second).toDouble() / 300).roundToInt() * 300
        // 86400 s cannot be written as an hour of the same day, so the rounding overflow moves to
        // the following date.
        if (seconds >= 24 * 3600) {
            return dateTime.date.plus(1, DateTimeUnit.DAY).atTime(0, 0)
        }
        return dateTime.date.atTime(seconds / 3600, seconds % 3600 / 60)
    }

    /**
     * Monday of the ISO-8601 week containing [date].
     */
    fun startOfWeek(date: LocalDate): LocalDate =
        date.minus(date.dayOfWeek.isoDayNumber - 1, DateTimeUnit.DAY)

    /**
     * Returns seven dates, Monday first, for the week containing the reference date.
     */
    fun weekDays(weekReference: LocalDate): List<LocalDate> {
        val start = startOfWeek(weekReference)
        return (0..6).map { start.plus(it, DateTimeUnit.DAY) }
    }

    /**
     * Always returns 42 dates, six full Monday-first weeks, starting on the Monday on or before
     * the 1st. For example, when the 1st is a Wednesday (ISO 3), the grid starts two days earlier
     * and trailing days spill into the next month.
     */
    fun calendarGridDays(visibleMonth: LocalDate): List<LocalDate> {
        val firstOfMonth = LocalDate(visibleMonth.year, visibleMonth.month, 1)
        val gridStart = firstOfMonth.minus(firstOfMonth.dayOfWeek.isoDayNumber - 1, DateTimeUnit.DAY)
        return (0..41).map { gridStart.plus(it, DateTimeUnit.DAY) }
    }

    /**
     * Uses a half-open overlap test against midnight-to-midnight. An event ending exactly at 00:00
     * is not listed on the following day, and one starting at the next midnight is excluded.
     */
    fun eventsOn(events: List<CalendarEventResource>, date: LocalDate): List<CalendarEventResource> {
        val dayStart = date.atTime(0, 0)
        val dayEnd = date.plus(1, DateTimeUnit.DAY).atTime(0, 0)
        return events.filter { it.start < dayEnd && it.end > dayStart }
    }

    /**
     * Ignores the time part of the reference and delegates to the date overload.
     */
    fun eventsOn(events: List<CalendarEventResource>, reference: LocalDateTime): List<CalendarEventResource> =
        eventsOn(events, reference.date)

    /**
     * Buckets [events] under every date in [dates] that they overlap.
     */
    fun groupEventsByDate(
        events: List<CalendarEventResource>,
        dates: List<LocalDate>,
    ): Map<LocalDate, List<CalendarEventResource>> {
        // The set gives constant-time membership checks, and its min and max bound one shared
        // range. Dates missing between them are skipped during the walk below.
        val dateSet = dates.toSet()
        // No dates means no range to bound, and min() would throw on an empty set.
        if (dateSet.isEmpty()) return emptyMap()
        val rangeStart = dateSet.min()
        val rangeEndExclusive = dateSet.max().plus(1, DateTimeUnit.DAY)
        val rangeStartDt = rangeStart.atTime(0, 0)
        val rangeEndExclusiveDt = rangeEndExclusive.atTime(0, 0)

        val result = mutableMapOf<LocalDate, MutableList<CalendarEventResource>>()
        for (event in events) {
            // Discards events entirely outside the span with the same half-open rule as eventsOn.
            if (event.start >= rangeEndExclusiveDt || event.end <= rangeStartDt) continue
            // Starts the walk at the event's first day but never before the range. A long event
            // that began weeks earlier therefore does not loop through days that cannot match.
            var day = maxOf(event.start.date, rangeStart)
            // Stops once a day's midnight reaches the event end. Example: an event from Monday
            // 22:00 to Wednesday 00:00 is added to Monday and Tuesday only.
            while (day.atTime(0, 0) < event.end) {
                if (day in dateSet) {
                    result.getOrPut(day) { mutableListOf() }.add(event)
                }
                day = day.plus(1, DateTimeUnit.DAY)
            }
        }
        return result
    }

    /** Same as [groupEventsByDate] but each day list is sorted by start. */
    fun groupEventsByDateSorted(
        events: List<CalendarEventResource>,
        dates: List<LocalDate>,
    ): Map<LocalDate, List<CalendarEventResource>> =
        groupEventsByDate(events, dates).mapValues { (_, dayEvents) ->
            dayEvents.sortedBy { it.start }
        }

    /**
     * Compares against LocaleDates.today(), so the answer depends on that configured clock and
     * time zone rather than on the argument alone.
     */
    fun isToday(date: LocalDate): Boolean = date == LocaleDates.today()

    fun isSameDay(a: LocalDateTime, b: LocalDateTime): Boolean = a.date == b.date

    /**
     * Both month and year must match, so the same month in another year is not the same month.
     */
    fun isSameMonth(date: LocalDate, visibleMonth: LocalDate): Boolean =
        date.month == visibleMonth.month && date.year == visibleMonth.year

    /**
     * The part of an event that falls within one day's midnight-to-midnight window.
     */
    data class DayEventSegment(
        val event: CalendarEventResource,
        val clippedStart: LocalDateTime,
        val clippedEnd: LocalDateTime,
    )

    /** Events clipped to [date], sorted by clipped start, then clipped end and event key. */
    fun clippedSegmentsOn(events: List<CalendarEventResource>, date: LocalDate): List<DayEventSegment> {
        /**
         * The day window is half-open: [dayStart, dayEnd).
         */
        val dayStart = date.atTime(0, 0)
        val dayEnd = date.plus(1, DateTimeUnit.DAY).atTime(0, 0)
        return events.mapNotNull { event ->
            val clippedStart = maxOf(event.start, dayStart)
            val clippedEnd = minOf(event.end, dayEnd)
            // Drops events that do not overlap the day or have zero length after clipping. Those
            // cases give clippedStart >= clippedEnd.
            if (clippedStart >= clippedEnd) null else DayEventSegment(event, clippedStart, clippedEnd)
        }.sortedWith(compareBy(DayEventSegment::clippedStart, DayEventSegment::clippedEnd, { it.event.resolveEventKey() }))
    }

    /**
     * An event clipped to one day, with its lane inside its group of overlapping events.
     * A lane is reused once the previous event in it has ended.
     */
    data class DayEventLayout(
        val event: CalendarEventResource,
        val clippedStart: LocalDateTime,
        val clippedEnd: LocalDateTime,
        val laneIndex: Int,
        val laneCount: Int,
    )

    /**
     * Sorted segments are first split into clusters of transitively overlapping events, then each
     * cluster gets lanes greedily. Every layout in a cluster shares that cluster's laneCount, so
     * events in a busy cluster are narrower than isolated ones. Example: A 09:00–10:00, B
     * 09:30–11:00, C 10:00–10:30 form one cluster. A takes lane 0, B lane 1, and C reuses lane 0
     * because A ended at 10:00. laneCount is 2.
     */
    fun layoutDayEvents(
        events: List<CalendarEventResource>,
        date: LocalDate,
    ): List<DayEventLayout> {
        /**
         * The clipped-start sort order is required. The sweep below only closes a cluster
         * correctly when segments arrive in start order.
         */
        val segments = clippedSegmentsOn(events, date)
        if (segments.isEmpty()) return emptyList()

        val clusters = mutableListOf<List<DayEventSegment>>()
        var cluster = mutableListOf<DayEventSegment>()
        /**
         * Latest clipped end seen in the current cluster; null only before the first segment.
         */
        var clusterEnd: LocalDateTime? = null

        for (segment in segments) {
            // Starting exactly at the cluster end counts as no overlap, so back-to-back events get
            // separate clusters and full width.
            if (clusterEnd == null || segment.clippedStart >= clusterEnd) {
                // The previous cluster is stored only if it has segments; on the first pass it is
                // still the empty initial list.
                if (cluster.isNotEmpty()) clusters.add(cluster)
                cluster = mutableListOf(segment)
                clusterEnd = segment.clippedEnd
            } else {
                cluster.add(segment)
                clusterEnd = maxOf(clusterEnd, segment.clippedEnd)
            }
        }
        /**
         * Flushes the last open cluster, which the loop never closes.
         */
        if (cluster.isNotEmpty()) clusters.add(cluster)

        return clusters.flatMap { group ->
            val laneEnds = mutableListOf<LocalDateTime>()
            val assigned = mutableListOf<Pair<DayEventSegment, Int>>()

            for (segment in group) {
                // Picks the lowest-numbered lane that is already free at this start, keeping
                // events packed to the left.
                val lane = laneEnds.indexOfFirst { laneEnd -> laneEnd <= segment.clippedStart }
                if (lane >= 0) {
                    laneEnds[lane] = segment.clippedEnd
                    assigned.add(segment to lane)
                } else {
                    // No lane is free, so a new lane is opened at index laneEnds.size before the
                    // list grows.
                    assigned.add(segment to laneEnds.size)
                    laneEnds.add(segment.clippedEnd)
                }
            }

            // A cluster always holds at least one segment, so laneEnds is never empty here.
            val laneCount = laneEnds.size.coerceAtLeast(1)
            assigned.map { (segment, laneIndex) ->
                DayEventLayout(
                    event = segment.event,
                    clippedStart = segment.clippedStart,
                    clippedEnd = segment.clippedEnd,
                    laneIndex = laneIndex,
                    laneCount = laneCount,
                )
            }
        }
    }

    /** First [DayEventLayout] whose block contains the point ([x], [y]); blocks grown to [minimumHeightPx] are only tried when none matches as is. */
    fun findEventAt(
        x: Float,
        y: Float,
        layouts: List<DayEventLayout>,
        columnWidthPx: Float,
        hourHeightPx: Float,
        gutterPx: Float,
        eventGapPx: Float,
        minimumHeightPx: Float,
    ): DayEventLayout? {
        // Points left or right of the day column never hit anything, whatever the lanes.
        if (x < 0f || x > columnWidthPx) return null
        // Exact block bounds are tried first. Grown blocks are checked only as a fallback, so a
        // small event's enlarged area cannot steal a tap from a real block it overlaps.
        return hitTestEvent(x, y, layouts, columnWidthPx, hourHeightPx, gutterPx, eventGapPx, 0f)
            ?: if (minimumHeightPx > 0f) hitTestEvent(x, y, layouts, columnWidthPx, hourHeightPx, gutterPx, eventGapPx, minimumHeightPx)
            else null
    }

    /**
     * Scans layouts in order and returns the first whose vertical span and lane column both
     * contain the point. Edges are inclusive on both axes.
     */
    private fun hitTestEvent(
        x: Float,
        y: Float,
        layouts: List<DayEventLayout>,
        columnWidthPx: Float,
        hourHeightPx: Float,
        gutterPx: Float,
        eventGapPx: Float,
        minimumHeightPx: Float,
    ): DayEventLayout? {
        for (layout in layouts) {
            val top = layout.clippedStart.toPixelY(hourHeightPx)
            // Without a minimum, segmentHeight returns at least 1 px, so zero-length blocks stay
            // hittable.
            var height = segmentHeight(layout.clippedStart, layout.clippedEnd, hourHeightPx)
            if (minimumHeightPx > 0f) {
                // Grows the block only as far as spreadOffset allows, so it never reaches into the
                // next block below in an overlapping lane.
                height += spreadOffset(layout, layouts, hourHeightPx, minimumHeightPx)
            }
            if (y < top || y > top + height) continue

            val laneCount = layout.laneCount.coerceAtLeast(1)
            // Width is split after removing the outer gaps and one gutter between each pair of
            // lanes. Example: 300 px, gap 4, gutter 2, two lanes gives (300 − 8 − 2) / 2 = 145 px.
            // Lane 1 then spans 151–296.
            val columnWidth =
                (columnWidthPx - eventGapPx * 2 - gutterPx * (laneCount - 1).coerceAtLeast(0)).coerceAtLeast(0f) / laneCount
            val columnStart =
                eventGapPx + (layout.laneIndex * (columnWidth + gutterPx))
            if (x in columnStart..(columnStart + columnWidth)) return layout
        }
        return null
    }

    /** Maps vertical position to local time on [date], rounded to the nearest 5 minutes. */
    fun pixelToTime(y: Float, date: LocalDate, hourHeightPx: Float): LocalDateTime {
        // Grid uses 5-minute segments; round to the nearest segment.
        val gridSegmentMinutes = 5
        // Converts pixels to fractional minutes and clamps to 0..1435, so negative offsets map to
        // 00:00 and anything past the bottom maps to 23:55.
        val totalMinutes = (y / hourHeightPx * 60.0).coerceIn(0.0, 24.0 * 60 - gridSegmentMinutes)
        // Example at 60 px per hour: y = 612.6 gives 612.6 min, 122.52 buckets rounds to 123, so
        // 615 min, which is 10:15. The upper clamp keeps 23:58 from rounding to 24:00.
        val rounded = ((totalMinutes / gridSegmentMinutes).roundToInt() * gridSegmentMinutes)
            .coerceAtMost(24 * 60 - gridSegmentMinutes)
        return timeAtMinute(date, rounded)
    }

    /** Maps vertical position to local minutes-of-day on [date], snapped down to multiples of [snapMinutes]. */
    fun pixelToSnappedTime(y: Float, date: LocalDate, hourHeightPx: Float, snapMinutes: Int): LocalDateTime {
        // Steps below 5 minutes are raised to 5, so zero or negative snaps cannot divide by zero.
        val step = snapMinutes.coerceAtLeast(5)
        val totalMinutes = (y / hourHeightPx * 60.0).coerceIn(0.0, 24.0 * 60 - 1).toInt()
        // Integer division snaps down rather than to the nearest step. Example: snap 15 at 60 px
        // per hour with y = 612.6 truncates to 612 min, then to 600, which is 10:00.
        val snapped = (totalMinutes / step) * step
        return timeAtMinute(date, snapped)
    }

    /**
     * At 60 px per hour a pixel equals a minute, so the baseline is hourDate's own hour and minute
     * rounded to 5 minutes and DST-normalized, with seconds dropped. The result is true only when
     * time equals that exactly.
     */
    fun isHourAligned(time: LocalDateTime, hourDate: LocalDateTime): Boolean {
        val baseline = pixelToTime(hourDate.toPixelY(60f), hourDate.date, 60f)
        return time == baseline
    }

    /**
     * Seconds are ignored; 10:15:59 gives 615.
     */
    fun LocalDateTime.minutesOfDay(): Int = hour * 60 + minute

    /** Local time at [minuteOfDay] on [date], moved past a DST gap when that time does not exist. */
    fun timeAtMinute(date: LocalDate, minuteOfDay: Int): LocalDateTime {
        // Clamps out-of-range minutes into the day, so 1440 becomes 23:59 rather than the next
        // day.
        val minute = minuteOfDay.coerceIn(0, 24 * 60 - 1)
        return normalizeLocalTime(date.atTime(minute / 60, minute % 60))
    }

    /**
     * Returns [local] when it exists in the app time zone; otherwise the earliest
     * valid local time after it (the end of the DST gap).
     */
    fun normalizeLocalTime(local: LocalDateTime): LocalDateTime {
        // Round-trips through an Instant in the app time zone. A local time that does not exist
        // comes back as a later local time, while existing times come back unchanged.
        val timeZone = LocaleDates.getTimeZone()
        val instant = local.toInstant(timeZone)
        val mapped = instant.toLocalDateTime(timeZone)
        // Existing times, including either reading of an ambiguous fall-back time, are returned as
        // given.
        if (mapped == local) return local

        var corrected = mapped
        // The loop is bounded by the minutes between the requested time and the mapped time. Only
        // that many backward steps can land on a valid time not earlier than local.
        val backwardMinuteSteps = (secondsBetween(local, mapped) / 60).toInt()
        // Walks the instant back a minute at a time. Each step that still maps to a local time at
        // or after the requested one becomes the new answer. The first step that maps earlier
        // means the gap was crossed. Example with a 02:00–03:00 gap: 02:30 maps to 03:30, stepping
        // back reaches 03:00, the next step gives 01:59, so 03:00 is returned.
        for (backwardStep in 1..backwardMinuteSteps) {
            val earlier = (instant - backwardStep.toDuration(DurationUnit.MINUTES)).toLocalDateTime(timeZone)
            if (earlier < local) return corrected
            corrected = earlier
        }
        return corrected
    }

    /**
     * Earliest snap-aligned start on [date] not covered by an event, starting at the work interval
     * (or the current time on today); falls back to that first candidate when no free slot is found.
     */
    fun findAvailableStart(
        date: LocalDate,
        today: LocalDateTime = LocaleDates.now(),
        workInterval: WorkInterval,
        events: List<CalendarEventResource>,
        snapMinutes: Int = 15,
    ): LocalDateTime {
        // Snap steps below 5 minutes are raised to 5. dayEnd is the last snap-aligned start that
        // still fits before midnight.
        val step = snapMinutes.coerceAtLeast(5)
        val dayEnd = 24 * 60 - step
        // An empty work interval, such as a closed day, is replaced by 08:00–20:00 so a start can
        // still be suggested.
        val workInterval = workInterval.takeIf { !it.isEmpty } ?: WorkInterval.DEFAULT
        val initial = timeAtMinute(
            date,
            if (date == today.date) {
                // On today, the search begins at the later of the work start and the current time
                // rounded up to the snap. Example: with step 15 at 10:07, 607 rounds up to 615,
                // giving 10:15.
                maxOf(workInterval.startMinute, ceilToMultiple(step, today.minutesOfDay()))
            } else {
                workInterval.startMinute
            }.coerceAtMost(dayEnd),
        )
        val dayEvents = eventsOn(events, date)
        var candidate = initial
        // Each pass either returns or moves the candidate past one blocking event, so size + 1
        // passes are enough to step past every event once.
        repeat(dayEvents.size + 1) {
            val blocking = dayEvents.firstOrNull { event ->
                event.start <= candidate && event.end > candidate
            } ?: return candidate

            // Jumps to the blocking event's end rounded up to the snap. Example: step 15 and an
            // end of 09:10 (550) gives 555, which is 09:15.
            val next = ceilToMultiple(step, blocking.end.minutesOfDay())
            // A blocker running past midnight or past the last slot leaves no free slot today, so
            // the first candidate is returned instead.
            if (blocking.end.date != date || next > dayEnd) {
                return initial
            }
            val nextStart = timeAtMinute(date, next)
            // DST normalization can map the next slot back to or before the current candidate.
            // Returning here prevents the search from going backwards or stalling.
            if (nextStart <= candidate) return initial
            candidate = nextStart
        }
        return initial
    }

    /** Next weekday index (Sunday = 0), wrapping Saturday → Sunday. */
    fun nextDayIndex(day: Int): Int =
        (day + 1) % 7

    /** Previous weekday index (Sunday = 0), wrapping Sunday → Saturday. */
    fun previousDayIndex(day: Int): Int =
        (day + 6) % 7

    /**
     * [gridPoint] moved by [weeks] weeks when that date lies in the month grid of [fallback]; otherwise [fallback].
     */
    fun pickDateWithin(gridPoint: LocalDate, weeks: Int, fallback: LocalDate): LocalDate {
        // The check is against the 42-day grid of fallback's month, so dates in leading or
        // trailing weeks of that grid are accepted too.
        val resolved = gridPoint.plus(weeks, DateTimeUnit.WEEK)
        return if (resolved in calendarGridDays(fallback)) resolved else fallback
    }

    /** Minute ranges of the day outside [workInterval], with its bounds rounded up to [snapMinutes]. */
    fun blockedMinuteRanges(workInterval: WorkInterval, snapMinutes: Int): List<IntRange> {
        // A snap of zero or less is treated as 1, so the bounds are used unrounded and division by
        // zero cannot occur.
        val step = snapMinutes.coerceAtLeast(1)
        val wholeDay = 0 until 24 * 60
        if (workInterval.isEmpty) return listOf(wholeDay)
        // Both bounds round up and cap at 1440. Example: 08:10–17:50 with snap 15 gives 495 and
        // 1080, so the blocked ranges are [0, 495) and [1080, 1440).
        val start = ceilToMultipleClamped(step, workInterval.startMinute)
        val end = ceilToMultipleClamped(step, workInterval.endMinute)
        // Rounding can make the bounds meet or cross; the whole day is then blocked rather than a
        // range being inverted.
        if (start >= end) return listOf(wholeDay)
        return buildList {
            // Only non-empty edges are added, so a 00:00–24:00 interval blocks nothing.
            if (start > 0) add(0 until start)
            if (end < 24 * 60) add(end until 24 * 60)
        }
    }

    /** True when an event other than [excludedEventKey] overlaps [start]–[end]. */
    fun hasConflict(
        start: LocalDateTime,
        end: LocalDateTime,
        excludedEventKey: String,
        events: List<CalendarEventResource>,
    ): Boolean =
        events.any { it.resolveEventKey() != excludedEventKey && it.start < end && it.end > start }

    private fun twoDigits(value: Int): String = value.toString().padStart(2, '0')

    /**
     * English uses a 12-hour clock; every other language code uses 24-hour HH:mm.
     */
    fun formatTime(dateTime: LocalDateTime): String =
        if (LanguageSettings.getLanguage() == "en") {
            // Maps hour 0 to 12, 1–11 unchanged, 12 to 12, and 13–23 to 1–11.
            val hour12 = (dateTime.hour + 11) % 12 + 1
            val period = if (dateTime.hour < 12) "AM" else "PM"
            "$hour12:${twoDigits(dateTime.minute)} $period"
        } else {
            "${twoDigits(dateTime.hour)}:${twoDigits(dateTime.minute)}"
        }

    fun weekdayShortName(date: LocalDate): String = LocaleDates.weekdayShortName(date.dayOfWeek)

    fun weekdayShortName(dateTime: LocalDateTime): String = weekdayShortName(dateTime.date)

    fun dayOfMonthLabel(date: LocalDate): String = date.day.toString()

    fun monthYearLabel(date: LocalDate): String = "${LocaleDates.monthFullName(date.month)} ${date.year}"

    fun shortMonthName(date: LocalDate): String = LocaleDates.monthShortName(date.month)

    fun shortMonthName(dateTime: LocalDateTime): String = shortMonthName(dateTime.date)

    fun weekdayName(date: LocalDate): String = LocaleDates.weekdayName(date.dayOfWeek)

    fun formatTime24(dateTime: LocalDateTime): String =
        "${twoDigits(dateTime.hour)}:${twoDigits(dateTime.minute)}"

    fun formatDate(date: LocalDate): String =
        when (LanguageSettings.getLanguage()) {
            "en" -> "${LocaleDates.monthFullName(date.month)} ${date.day}, ${date.year}"
            "de" -> "${date.day}. ${LocaleDates.monthFullName(date.month)} ${date.year}"
            else -> "${date.day} ${LocaleDates.monthFullName(date.month)} ${date.year}"
        }

    /**
     * Delegates to the date overload; the time part is ignored.
     */
    fun formatDate(dateTime: LocalDateTime): String = formatDate(dateTime.date)

    fun formatShortDate(date: LocalDate): String =
        when (LanguageSettings.getLanguage()) {
            "en" -> "${LocaleDates.monthShortName(date.month)} ${date.day}"
            "de" -> "${date.day}. ${LocaleDates.monthShortName(date.month)}"
            else -> "${date.day} ${LocaleDates.monthShortName(date.month)}"
        }

    fun formatDayMonthLabel(date: LocalDate): String =
        when (LanguageSettings.getLanguage()) {
            "en" -> "${LocaleDates.monthFullName(date.month)} ${date.day}"
            "de" -> "${date.day}. ${LocaleDates.monthFullName(date.month)}"
            else -> "${date.day} ${LocaleDates.monthFullName(date.month)}"
        }

    fun formatWeekdayMonthDay(date: LocalDate): String {
        val weekday = LocaleDates.weekdayName(date.dayOfWeek)
        val month = LocaleDates.monthFullName(date.month)
        return when (LanguageSettings.getLanguage()) {
            "en" -> "$weekday, $month ${date.day}"
            "de" -> "$weekday, ${date.day}. $month"
            else -> "$weekday ${date.day} $month"
        }
    }

    fun formatWeekdayShortDate(date: LocalDate): String {
        val weekday = LocaleDates.weekdayName(date.dayOfWeek)
        // Dutch omits the comma after the weekday; all other languages include it.
        return if (LanguageSettings.getLanguage() == "nl") "$weekday ${formatShortDate(date)}"
        else "$weekday, ${formatShortDate(date)}"
    }

    fun formatWeekdayFullDate(date: LocalDate): String {
        val weekday = LocaleDates.weekdayName(date.dayOfWeek)
        return if (LanguageSettings.getLanguage() == "nl") "$weekday ${formatDate(date)}"
        else "$weekday, ${formatDate(date)}"
    }

    fun formatDateRange(start: LocalDate, end: LocalDate): String {
        // An end on or before the start collapses to a single date label.
        if (end <= start) return formatDate(start)
        // Ranges crossing a year boundary write both full dates, so the year appears twice.
        if (start.year != end.year) return "${formatDate(start)} \u2013 ${formatDate(end)}"
        // English puts a comma before the year appended to the in-year range.
        return if (LanguageSettings.getLanguage() == "en") "${formatRangeWithinYear(start, end)}, ${start.year}"
        else "${formatRangeWithinYear(start, end)} ${start.year}"
    }

    /** Range label without the year; the month name is written once when both dates share a month. */
    private fun formatRangeWithinYear(start: LocalDate, end: LocalDate): String {
        if (start.year == end.year && start.month == end.month) {
            val month = LocaleDates.monthFullName(start.month)
            return when (LanguageSettings.getLanguage()) {
                "en" -> "$month ${start.day} \u2013 ${end.day}"
                "de" -> "${start.day}.\u2013${end.day}. $month"
                else -> "${start.day}\u2013${end.day} $month"
            }
        }
        // Dates in different months of one year repeat the month name on both sides.
        return "${formatDayMonthLabel(start)} \u2013 ${formatDayMonthLabel(end)}"
    }

    fun formatDateTime(dateTime: LocalDateTime): String {
        val date = dateTime.date
        val time = formatTime(dateTime)
        return when (LanguageSettings.getLanguage()) {
            "en" -> "${LocaleDates.monthShortName(date.month)} ${date.day}, ${date.year} at $time"
            "de" -> "${twoDigits(date.day)}.${twoDigits(date.month.number)}.${date.year}, $time"
            else -> "${date.day} ${LocaleDates.monthShortName(date.month)} ${date.year}, $time"
        }
    }

    fun formatDateTimeWithMonthName(dateTime: LocalDateTime): String {
        val date = dateTime.date
        return if (LanguageSettings.getLanguage() == "de") {
            "${date.day}. ${LocaleDates.monthShortName(date.month)} ${date.year}, ${formatTime(dateTime)}"
        } else {
            formatDateTime(dateTime)
        }
    }

    /**
     * Pads the year to four digits and month and day to two, matching the ISO-8601 calendar date
     * layout for years 0–9999.
     */
    fun formatIsoDate(date: LocalDate): String =
        "${date.year.toString().padStart(4, '0')}-${twoDigits(date.month.number)}-${twoDigits(date.day)}"

    fun formatIsoDate(dateTime: LocalDateTime): String = formatIsoDate(dateTime.date)

    fun formatIsoTime(dateTime: LocalDateTime): String =
        "${twoDigits(dateTime.hour)}:${twoDigits(dateTime.minute)}"

    /**
     * Integer ceiling to a multiple of step; exact multiples are unchanged. Example: step 15, 600
     * stays 600 and 601 becomes 615.
     */
    private fun ceilToMultiple(step: Int, minuteOfDay: Int): Int =
        ((minuteOfDay + step - 1) / step) * step

    /**
     * Negative input is treated as 0 and the result is capped at 1440, the end of the day.
     */
    private fun ceilToMultipleClamped(step: Int, minuteOfDay: Int): Int =
        minOf(ceilToMultiple(step, minuteOfDay.coerceAtLeast(0)), 24 * 60)

    /**
     * Reads the first two colon-separated fields as hour and minute, so both "08:30" and
     * "08:30:00" give 510. Fields beyond the second are ignored. Fewer than two fields or a
     * non-numeric field gives null.
     */
    private fun parseMinutes(time: String): Int? {
        val parts = time.split(":")
        if (parts.size < 2) return null
        val hour = parts[0].toIntOrNull() ?: return null
        val minute = parts[1].toIntOrNull() ?: return null
        return hour * 60 + minute
    }

    /** Converts an `endTime` to minutes; `00:00` (midnight) means end of day (`1440`). */
    private fun parseEndMinutes(time: String): Int? {
        val minutes = parseMinutes(time) ?: return null
        // Without this, an opening row such as 18:00–00:00 would have its end before its start and
        // be discarded.
        return if (minutes == 0) 24 * 60 else minutes
    }

    /**
     * Returns a half-open range; null when either time is missing or unparseable, or the end is
     * not after the start.
     */
    private fun parseRange(startTime: String?, endTime: String?): IntRange? {
        val start = startTime?.let { parseMinutes(it) } ?: return null
        val end = endTime?.let { parseEndMinutes(it) } ?: return null
        return if (start < end) start until end else null
    }

    /** Work window for [date] from opening hours. Empty when closed or hours are misconfigured. */
    fun workIntervalFor(
        date: LocalDate,
        openingHours: List<OpeningHoursResource>,
    ): WorkInterval {
        // A list with no rows at all yields 08:00–20:00, unlike a list that only lacks this
        // weekday.
        if (openingHours.isEmpty()) return WorkInterval.DEFAULT
        val backendDay = weekdayIndex(date)
        val todays = openingHours.filter { it.dayOfWeek == backendDay }
        // No row for this day means closed, not "fall back to default hours".
        if (todays.isEmpty()) return WorkInterval.EMPTY
        // Across several rows for the day, the interval runs from the earliest start to the latest
        // end, so a midday break is included. An unparseable start or end falls back to 08:00 or
        // 20:00.
        val start = todays.mapNotNull { parseMinutes(it.startTime) }.minOrNull() ?: 8 * 60
        val end = todays.mapNotNull { parseEndMinutes(it.endTime) }.maxOrNull() ?: 20 * 60
        // Earliest start not before latest end: treat as closed, not 08:00–20:00.
        if (start >= end) return WorkInterval.EMPTY
        return WorkInterval(start, end)
    }

    fun LocalDateTime.workIntervalFor(openingHours: List<OpeningHoursResource>): WorkInterval =
        workIntervalFor(date, openingHours)

    /**
     * Schedule exceptions that apply to [employeeId], or the global ones when the employee has none.
     * The interval spans all usable exception hours; it is null when none have valid times.
     */
    fun resolveScheduleException(
        exceptions: List<ScheduleExceptionResource>,
        employeeId: String?,
    ): ScheduleExceptionState {
        // With a null employeeId, or no exception naming this employee, employeeExceptions is
        // empty.
        val employeeExceptions = employeeId?.let { id ->
            exceptions.filter { it.employee?.uuid == id }
        } ?: emptyList()
        // Falls back to exceptions flagged isEmployeeAbsent only when no employee-specific ones
        // exist. Specific exceptions take precedence completely.
        val applicable = employeeExceptions.ifEmpty { exceptions.filter { it.isEmployeeAbsent } }
        if (applicable.isEmpty()) return ScheduleExceptionState.NoException

        var start: Int? = null
        var end: Int? = null
        for (exception in applicable) {
            // Closed exceptions and those missing a parseable start or end add no hours. If all of
            // them are skipped, the result is Exception with a null interval, which
            // employeeWorkDay reads as a non-working day.
            if (exception.isClosed) continue
            val exceptionStart = exception.startTime?.let { parseMinutes(it) } ?: continue
            val exceptionEnd = exception.endTime?.let { parseEndMinutes(it) } ?: continue
            if (exceptionStart < exceptionEnd) {
                // Merges all usable exceptions into one span from the earliest start to the latest
                // end.
                start = minOf(start ?: exceptionStart, exceptionStart)
                end = maxOf(end ?: exceptionEnd, exceptionEnd)
            }
        }
        val interval = if (start != null && end != null) WorkInterval(start, end) else null
        return ScheduleExceptionState.Exception(interval, employeeExceptions.isNotEmpty())
    }

    /** Work day of an employee, with a schedule exception taking precedence over the roster. */
    fun employeeWorkDay(
        date: LocalDate,
        openingHours: List<OpeningHoursResource>,
        workingHours: List<EmployeeScheduleResource.WorkingHour>?,
        state: ScheduleExceptionState,
    ): EmployeeWorkDay {
        // Any Exception overrides the roster: its interval if non-empty, otherwise an empty day.
        // That empty day is marked rostered off only when the exception names this employee.
        if (state is ScheduleExceptionState.Exception) {
            val interval = state.interval
            if (interval != null && !interval.isEmpty) {
                return EmployeeWorkDay(interval, false)
            }
            return EmployeeWorkDay(WorkInterval.EMPTY, state.isEmployeeSpecific)
        }
        val workDay = employeeWorkDay(date, openingHours, workingHours)
        // NoException keeps the roster result as is.
        if (state != ScheduleExceptionState.Unknown) {
            return workDay
        }
        // Exceptions unknown: fall back to the opening hours when the roster gives no working time.
        val openingInterval = workIntervalFor(date, openingHours)
        // With unknown exceptions, a day off or an empty roster window is replaced by the opening
        // hours whenever the business is open.
        return if (workDay.isRosteredOff || (workDay.interval.isEmpty && !openingInterval.isEmpty)) {
            EmployeeWorkDay(openingInterval, false)
        } else {
            workDay
        }
    }

    /** Work day of an employee: rostered working hours intersected with the opening hours of [date]. */
    fun employeeWorkDay(
        date: LocalDate,
        openingHours: List<OpeningHoursResource>,
        workingHours: List<EmployeeScheduleResource.WorkingHour>?,
    ): EmployeeWorkDay {
        // Roster rows and opening rows are both matched with weekdayIndex (Sunday = 0).
        val openingInterval = workIntervalFor(date, openingHours)
        if (workingHours.isNullOrEmpty()) {
            // Without any roster, the employee is assumed to work the opening hours.
            return EmployeeWorkDay(openingInterval, false)
        }
        val day = weekdayIndex(date)
        val todays = workingHours.filter { it.dayOfWeek == day }
        if (todays.any { it.isDayOff }) {
            // A day-off row wins over any working rows for the same day. It counts as rostered off
            // only when the business is open, so closed days are not reported as personal days
            // off.
            return EmployeeWorkDay(WorkInterval.EMPTY, !openingInterval.isEmpty)
        }
        if (openingInterval.isEmpty) {
            return EmployeeWorkDay(WorkInterval.EMPTY, false)
        }
        // No parseable rows for this weekday, including no rows at all, falls back to the opening
        // hours rather than a day off.
        val workingRanges = todays.mapNotNull { parseRange(it.startTime, it.endTime) }
        if (workingRanges.isEmpty()) {
            return EmployeeWorkDay(openingInterval, false)
        }
        // With no opening data at all, working hours are intersected with the whole day.
        val openingRanges = if (openingHours.isEmpty()) {
            listOf(0 until 24 * 60)
        } else {
            openingHours.filter { it.dayOfWeek == day }.mapNotNull { parseRange(it.startTime, it.endTime) }
        }

        var start: Int? = null
        var end: Int? = null
        for (opening in openingRanges) {
            for (working in workingRanges) {
                val overlapStart = maxOf(opening.first, working.first)
                // IntRange.last is end − 1 for a half-open range, so adding 1 restores the
                // exclusive end. Example: opening 540 until 1020 and working 480 until 720 gives
                // 540 to 720, which is 09:00–12:00.
                val overlapEnd = minOf(opening.last, working.last) + 1
                if (overlapStart < overlapEnd) {
                    // Overlaps across all opening and working pairs are merged into one span from
                    // the earliest to the latest minute.
                    start = minOf(start ?: overlapStart, overlapStart)
                    end = maxOf(end ?: overlapEnd, overlapEnd)
                }
            }
        }
        if (start != null && end != null) {
            return EmployeeWorkDay(WorkInterval(start, end), false)
        }
        // Working hours exist but none overlap opening time, so the employee is reported as
        // rostered off.
        return EmployeeWorkDay(WorkInterval.EMPTY, true)
    }

    /** Y pixel for a time on the 24-hour grid. */
    fun LocalDateTime.toPixelY(hourHeightPx: Float): Float =
        hour * hourHeightPx + minute / 60f * hourHeightPx

    /** Vertical pixel height, optionally honoring [minimumLength] minutes. */
    fun segmentHeight(
        start: LocalDateTime,
        end: LocalDateTime,
        hourHeightPx: Float,
        minimumLength: Float = 0f,
    ): Float {
        // Uses the wall-clock difference from secondsBetween, clamped to at least 0. minimumLength
        // is in minutes, not pixels.
        val height = (maxOf(secondsBetween(start, end) / 3600.0, 0.0) * hourHeightPx).toFloat()
        // Without a minimum, any block is at least 1 px tall.
        if (minimumLength <= 0f) return maxOf(height, 1f)
        return maxOf(height, hourHeightPx * (minimumLength / 60f))
    }

    /**
     * Extra height that grows [target] toward [minimumHeightPx], stopping at the top of the next
     * block below it in a horizontally overlapping lane.
     */
    fun spreadOffset(
        target: DayEventLayout,
        layouts: List<DayEventLayout>,
        hourHeightPx: Float,
        minimumHeightPx: Float,
    ): Float {
        // Measures the block at its natural height, without any minimum, before deciding how far
        // it may grow.
        val targetY = target.clippedStart.toPixelY(hourHeightPx)
        val targetHeight = segmentHeight(target.clippedStart, target.clippedEnd, hourHeightPx)
        // Blocks already at least minimumHeightPx tall do not grow.
        if (targetHeight >= minimumHeightPx) return 0f

        val targetBottom = targetY + targetHeight

        // Lanes are compared as fractions of the column width, so layouts from clusters with
        // different lane counts can still be checked for horizontal overlap.
        val targetLaneCount = target.laneCount.coerceAtLeast(1)
        val targetLaneStart = target.laneIndex.toFloat() / targetLaneCount
        val targetLaneEnd = (target.laneIndex + 1).toFloat() / targetLaneCount

        // Without a blocker, the block may grow to the bottom of the 24-hour grid.
        var openingEnd: Float = 24f * hourHeightPx

        for (other in layouts) {
            // Compares event keys, so every layout sharing the target's key is skipped, not only
            // the target itself.
            if (other.event.resolveEventKey() == target.event.resolveEventKey()) continue
            val otherLaneCount = other.laneCount.coerceAtLeast(1)
            val otherLaneStart = other.laneIndex.toFloat() / otherLaneCount
            val otherLaneEnd = (other.laneIndex + 1).toFloat() / otherLaneCount
            // Only lanes sharing horizontal space with `target` can block it.
            if (otherLaneStart >= targetLaneEnd || targetLaneStart >= otherLaneEnd) {
                continue
            }

            val otherTop = other.clippedStart.toPixelY(hourHeightPx)
            // Only blocks starting at or below the target's bottom can stop it; 0.5 px absorbs
            // float rounding. The nearest such top is kept.
            if (otherTop >= targetBottom - 0.5f && otherTop < openingEnd) {
                openingEnd = otherTop
            }
        }

        // Growth is the smaller of what is needed and the room left. Example at 60 px per hour: a
        // 10:00–10:10 block is 10 px and needs 20 more to reach 30. A block at 10:15 in the same
        // lane leaves 5 px, so 5 is returned.
        return minOf(minimumHeightPx - targetHeight, maxOf(openingEnd - targetBottom, 0f))
    }

    private fun secondsBetween(start: LocalDateTime, end: LocalDateTime): Long {
        // Combines the calendar day difference with the seconds-of-day difference, ignoring time
        // zones. Example: 23:30 to 00:15 the next day gives 86400 + (900 − 84600) = 2700 s.
        val days = start.date.daysUntil(end.date).toLong()
        val startSeconds = start.hour * 3600 + start.minute * 60 + start.second
        return days * 86400 + (end.hour * 3600 + end.minute * 60 + end.second - startSeconds)
    }

    /** Weekday index with Sunday = 0, as used for opening and working hours. */
    fun weekdayIndex(date: LocalDate): Int = date.dayOfWeek.isoDayNumber % 7

    /**
     * isRosteredOff is true only where the roster or an employee-specific exception takes a
     * working day away. Closed days and missing data leave it false.
     */
    data class EmployeeWorkDay(
        val interval: WorkInterval,
        val isRosteredOff: Boolean,
    )

    /**
     * Unknown differs from NoException in employeeWorkDay: it lets opening hours replace an empty
     * roster day.
     */
    sealed interface ScheduleExceptionState {
        data class Exception(
            val interval: WorkInterval?,
            val isEmployeeSpecific: Boolean,
        ) : ScheduleExceptionState

        data object NoException : ScheduleExceptionState

        data object Unknown : ScheduleExceptionState
    }

    /** Minutes-of-day window; empty when start equals end. */
    data class WorkInterval(
        val startMinute: Int,
        val endMinute: Int,
    ) {
        /**
         * Only an exact start == end counts as empty.
         */
        val isEmpty: Boolean
            get() = startMinute == endMinute

        companion object {
            /**
             * 480 and 1200 minutes are 08:00 and 20:00, the same fallback hours used in
             * workIntervalFor.
             */
            val DEFAULT = WorkInterval(480, 1200)
            val EMPTY = WorkInterval(0, 0)
        }
    }
}
