package nl.zalrerix.dashboard.ui.customers

import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.models.api.CalendarCustomerProfileResource

/** Subtitle for a recent booking, or null when it has no usable date. */
fun bookingSubtitle(booking: CalendarCustomerProfileResource.RecentBooking): String? {
    // A missing or unparseable start time means no subtitle at all.
    val parsed = booking.startAt?.let { parseDateTime(it) } ?: return null
    val day = CalendarLayout.weekdayShortName(parsed)
    val duration = booking.duration
    // A null, zero or negative duration shows the day alone.
    return if (duration != null && duration > 0) "$day • $duration min" else day
}

fun parseDateTime(iso: String): LocalDateTime? {
    // The fallback runs only when LocaleDates.parseDate returns null.
    LocaleDates.parseDate(iso)?.let { return it }
    // Fallback: accept a space instead of 'T' between date and time.
    return runCatching { LocalDateTime.parse(iso.trim().replace(' ', 'T')) }.getOrNull()
}
