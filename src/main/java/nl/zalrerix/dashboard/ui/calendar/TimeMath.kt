/*
 * Shifts and measures local date-times by converting them to instants in the current system time
 * zone.
 */
package nl.zalrerix.dashboard.ui.calendar

import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

fun addSeconds(dateTime: LocalDateTime, seconds: Long): LocalDateTime {
    val instant = dateTime.toInstant(TimeZone.currentSystemDefault())
    return instant.plus(seconds.seconds).toLocalDateTime(TimeZone.currentSystemDefault())
}

/**
 * Whole seconds from start to end, negative when end comes first; example: 10:00 to 11:30 gives
 * 5400.
 */
fun secondsBetween(start: LocalDateTime, end: LocalDateTime): Long {
    return end.toInstant(TimeZone.currentSystemDefault()).epochSeconds - start.toInstant(TimeZone.currentSystemDefault()).epochSeconds
}
