package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.runtime.Composable
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.daysUntil
import kotlinx.datetime.plus
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.config.LanguageSettings
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.forms_plus_lld_weken
import org.jetbrains.compose.resources.stringResource

/**
 * Quick rebooking choices: the anchor appointment moved forward by a whole number of weeks, so each
 * choice keeps the anchor's weekday and time of day.
 */
object BookingRebooking {
    private val DEFAULT_WEEKS: List<Int> = listOf(4, 6, 8)

    data class Choice(val weeks: Int, val date: LocalDateTime)

    /**
     * A [Choice] per requested interval in weeks, counted from the anchor as moved by
     * [effectiveAnchor].
     */
    fun choicesFor(
        anchor: LocalDateTime,
        today: LocalDateTime = LocaleDates.now(),
        intervals: List<Int> = DEFAULT_WEEKS,
    ): List<Choice> {
        // Past anchors are first moved forward, so the choices count from the latest matching
        // weekday on or before today rather than from the old anchor.
        val effectiveAnchor = effectiveAnchor(anchor, today)
        return intervals.map { weeks ->
            Choice(weeks = weeks, date = effectiveAnchor.addWeeks(weeks))
        }
    }

    /**
     * The anchor itself when it's already today or later, otherwise the latest whole-week step from
     * the anchor that lands on-or-before today.
     */
    fun effectiveAnchor(anchor: LocalDateTime, today: LocalDateTime): LocalDateTime {
        if (anchor >= today) return anchor
        // Whole weeks by date only, rounded down: 16 days gives 2. The loop still checks the time,
        // since 14 days later at an earlier hour than the anchor's overshoots today.
        val totalWeeks = anchor.date.daysUntil(today.date) / 7
        for (width in totalWeeks downTo 1) {
            val candidate = anchor.addWeeks(width)
            if (candidate <= today) return candidate
        }
        // Reached when today is less than a week after the anchor.
        return anchor
    }

    /** The same weekday and time of day, [weeks] weeks later; the arithmetic is done in calendar days. */
    private fun LocalDateTime.addWeeks(weeks: Int): LocalDateTime {
        // Adds days rather than a duration, so the wall-clock time stays the same.
        val newDate: LocalDate = this.date.plus(weeks * 7, DateTimeUnit.DAY)
        return LocalDateTime(newDate, this.time)
    }

    @Composable
    fun title(choice: Choice): String = stringResource(Res.string.forms_plus_lld_weken, choice.weeks)

    fun description(choice: Choice): String {
        val date: LocalDate = choice.date.date
        val weekday = LocaleDates.weekdayFullName(date.dayOfWeek)
        val month = LocaleDates.monthShortName(date.month)
        val day = date.dayOfMonth
        // Any other language puts the day before the month, with no comma.
        val formatted = when (LanguageSettings.language) {
            "en" -> "$weekday, $month $day"
            "de" -> "$weekday, $day. $month"
            else -> "$weekday $day $month"
        }
        return "$formatted · ${CalendarLayout.formatTime(choice.date)}"
    }
}
