package nl.zalrerix.dashboard.calendar

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.atTime
import kotlinx.datetime.daysUntil
import kotlinx.datetime.plus
import nl.zalrerix.dashboard.models.api.AppointmentType
import nl.zalrerix.dashboard.models.api.CalendarEventResource

object GapFinder {

    fun isBooking(resource: CalendarEventResource): Boolean =
        resource.eventType == AppointmentType.Booking ||
            resource.eventType == AppointmentType.RecurringBooking

    fun isActiveBooking(resource: CalendarEventResource): Boolean =
        isBooking(resource) && resource.isNoShow != true

    // Every event that is not a booking; the no-show flag plays no part here.
    fun isNotBooking(resource: CalendarEventResource): Boolean = !isBooking(resource)

    // The booking in progress at `time`: has started, not yet ended.
    fun findEarliestBookingBefore(list: List<CalendarEventResource>, time: LocalDateTime) =
        list
            .filter { isActiveBooking(it) && it.start.compareTo(time) <= 0 && time.compareTo(it.end) < 0 }
            .minByOrNull { it.start }

    // The next booking whose start is after `time`.
    fun findFirstBookingAfter(list: List<CalendarEventResource>, time: LocalDateTime) =
        list
            .filter { isActiveBooking(it) && it.start.compareTo(time) > 0 }
            .minByOrNull { it.start }

    // Of the non-bookings that run through `time`, the one that ends last.
    fun findLatestNonBookingEnd(list: List<CalendarEventResource>, time: LocalDateTime) =
        list
            .filter { isNotBooking(it) && it.start.compareTo(time) <= 0 && time.compareTo(it.end) < 0 }
            .maxByOrNull { it.end }

    // The earliest event (active booking or non-booking) starting after `time`.
    fun findEarliestOtherStart(list: List<CalendarEventResource>, time: LocalDateTime) =
        list
            .filter { (isActiveBooking(it) || isNotBooking(it)) && it.start.compareTo(time) > 0 }
            .minByOrNull { it.start }

    // Start time, first treatment and customer, joined by " · "; the title stands in
    // when neither treatment nor customer is set.
    fun describeEvent(resource: CalendarEventResource): String {
        val parts = mutableListOf(CalendarLayout.formatTime24(resource.start))
        val treatment = resource.treatments?.firstOrNull()?.trim()
        if (!treatment.isNullOrEmpty()) parts += treatment
        val customer = resource.customer?.trim()
        if (!customer.isNullOrEmpty()) {
            parts += customer
        } else if (treatment.isNullOrEmpty()) {
            parts += resource.title
        }
        return parts.joinToString(" · ")
    }

    // End of the day's open window; null when the day has none.
    fun resolveWindowStart(openHours: CalendarLayout.WorkInterval, day: LocalDate): LocalDateTime? =
        if (openHours.isEmpty) null else day.toTime(openHours.endMinute)

    // True when the event reaches 23:59 of `day`, the day has no open window,
    // or the event ends at or after the window's end.
    fun isAvailableAt(
        resource: CalendarEventResource,
        openHours: CalendarLayout.WorkInterval,
        day: LocalDate,
    ): Boolean {
        val endOfDay = day.atTime(23, 59, 0, 0)
        if (resource.end.compareTo(endOfDay) >= 0) return true
        val windowStart = resolveWindowStart(openHours, day) ?: return true
        return resource.end.compareTo(windowStart) >= 0
    }

    // First free stretch of at least [minMinutes] inside the day's open window, starting no
    // earlier than [now] rounded up to five minutes. durationMinutes runs to the next event,
    // or to the window's end when none follows.
    fun findGap(
        bookings: List<CalendarEventResource>,
        openHours: CalendarLayout.WorkInterval,
        day: LocalDate,
        now: LocalDateTime,
        minMinutes: Int = 30,
    ): Gap? {
        if (openHours.isEmpty) return null

        val windowStart = day.toTime(openHours.startMinute) ?: return null

        val windowEnd = day.toTime(openHours.endMinute) ?: return null

        // The search never starts before the window opens or before [now] rounded up. A cursor
        // already at or past the window's end leaves no gap.
        var cursor = maxOf(roundUpToFiveMinutes(now), windowStart)
        if (cursor.compareTo(windowEnd) >= 0) return null

        // Every event in [bookings] counts as occupied, whatever its type or no-show flag. Only
        // events overlapping the stretch from cursor to window end are kept, sorted by start so
        // one forward sweep suffices.
        val occupied =
            bookings.map { it.start to it.end }
                .filter { (start, end) -> end.compareTo(cursor) > 0 && start.compareTo(windowEnd) < 0 }
                .sortedBy { it.first }

        for ((start, end) in occupied) {
            // Only a start after the cursor opens a gap; touching or overlapping events just move
            // the cursor on. The first gap of at least [minMinutes] wins and shorter earlier ones
            // are skipped. Example: window 9:00–17:00, now 9:02 gives cursor 9:05. An event
            // 9:30–10:00 leaves 25 minutes, which is skipped, and a next event at 11:00 gives
            // Gap(10:00, 60).
            if (start.compareTo(cursor) > 0) {
                val gapEnd = minOf(start, windowEnd)
                val minutes = minutesBetween(cursor, gapEnd)
                if (minutes >= minMinutes) return Gap(cursor, minutes)
            }
            // maxOf keeps the cursor from moving back when an event ends inside an earlier, longer
            // one.
            cursor = maxOf(cursor, end)
            if (cursor.compareTo(windowEnd) >= 0) return null
        }

        val tail = minutesBetween(cursor, windowEnd)
        return if (tail >= minMinutes) Gap(cursor, tail) else null
    }

    // Minute-of-day -> date-time on this date; null when out of range.
    fun LocalDate.toTime(minute: Int): LocalDateTime? {
        val h = minute / 60
        val m = minute % 60
        // A negative minute, or 1440 and above, has no time on this date.
        if (minute < 0 || h > 23) return null
        return atTime(h, m, 0, 0)
    }

    // Round up to the next 5-minute boundary. Rolls to the next day at 24:00.
    fun roundUpToFiveMinutes(dateTime: LocalDateTime): LocalDateTime {
        val step = 5 * 60
        val total = dateTime.hour * 3600 + dateTime.minute * 60 + dateTime.second
        // Integer ceiling with a 300-second step. A total of 36,061 becomes 36,300, and an exact
        // multiple stays as it is.
        val rounded = ((total + step - 1) / step) * step
        return if (rounded >= 86400) {
            dateTime.date.plus(1, DateTimeUnit.DAY).atTime(0, 0, 0, 0)
        } else {
            dateTime.date.atTime(rounded / 3600, (rounded % 3600) / 60, 0, 0)
        }
    }

    // Whole minutes from [start] to [end], never negative.
    private fun minutesBetween(start: LocalDateTime, end: LocalDateTime): Int {
        // Each whole day counts 86,400 seconds, plus the seconds difference. One day apart, a
        // start total of 85,800 and an end total of 600 give 1,200 seconds, which is 20 minutes.
        // Division truncates, and an end before the start gives 0.
        val days = start.date.daysUntil(end.date).toLong()
        val startTotal = start.hour * 3600 + start.minute * 60 + start.second
        val endTotal = end.hour * 3600 + end.minute * 60 + end.second
        return maxOf(0L, (days * 86400 + (endTotal - startTotal)) / 60).toInt()
    }

    // Hours and minutes: "45 min", "2 u", "1 u 30 min".
    fun formatMinutes(minutes: Int): String =
        if (minutes < 60) {
            "$minutes min"
        } else {
            val h = minutes / 60
            val m = minutes % 60
            if (m == 0) "$h u" else "$h u $m min"
        }

    data class Gap(val start: LocalDateTime, val durationMinutes: Int)
}
