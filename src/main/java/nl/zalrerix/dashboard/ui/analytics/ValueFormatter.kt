/*
 * Turns analytics values into display text: money, percentages, hours, month names and weekday
 * names, plus parsing of ISO dates. Number formatting goes through NumberFormatter, and localized
 * names come from LocaleDates. Month and weekday names get their first letter uppercased.
 */
package nl.zalrerix.dashboard.ui.analytics

import java.util.Locale
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.Month
import nl.zalrerix.dashboard.calendar.NumberFormatter
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.config.LanguageSettings

internal object ValueFormatter {
    /**
     * Only IllegalArgumentException becomes null; any other exception from LocalDate.parse still propagates.
     */
    fun parseOrNull(value: String): LocalDate? = try {
        LocalDate.parse(value)
    } catch (_: IllegalArgumentException) {
        null
    }

    fun formatCents(cents: Int): String = NumberFormatter.formatCents(cents)

    fun formatWholeEuros(cents: Int): String = NumberFormatter.formatWholeEuros(cents)

    fun formatDayShort(weekday: Int): String = formatDay(weekday, short = true)

    fun formatDayLong(weekday: Int): String = formatDay(weekday, short = false)

    /**
     * The value is taken as already being a percentage and is not multiplied by 100, so 12.34
     * gives 12.3 followed by %.
     */
    fun formatPercent(value: Double): String = "${NumberFormatter.formatDecimal(value, 1)}%"

    fun formatHours(minutes: Int): String {
        val unit = when (LanguageSettings.language) {
            "en" -> " hr"
            "de" -> " Std."
            else -> " u."
        }
        // Minutes become hours with one decimal: 90 gives 1.5, followed by " hr" for en, " Std."
        // for de, or " u." for any other language.
        return "${NumberFormatter.formatDecimal(minutes / 60.0, 1)}$unit"
    }

    fun formatMonthName(month: Int): String {
        // Months outside 1..12 give an empty string, so Month is never built from them.
        if (month !in 1..12) return ""
        val name = LocaleDates.monthShortName(Month(month))
        // Only the first character is uppercased, using Locale.ROOT; an empty name is returned
        // unchanged.
        return if (name.isEmpty()) name else name.substring(0, 1).uppercase(Locale.ROOT) + name.substring(1)
    }

    /**
     * The comparison is strict, so equal dates give false.
     */
    fun isAfter(
        left: LocalDate,
        right: LocalDate,
    ): Boolean = left.compareTo(right) > 0

    private fun formatDay(
        weekday: Int,
        short: Boolean,
    ): String {
        // Weekday 1 maps to MONDAY and 7 to SUNDAY via the entries order; 0, 8 or any other value
        // gives "-".
        val day = DayOfWeek.entries.getOrNull(weekday - 1) ?: return "-"
        val name = if (short) {
            LocaleDates.weekdayAbbreviation(day)
        } else {
            LocaleDates.weekdayFullName(day)
        }
        return if (name.isEmpty()) name else name.substring(0, 1).uppercase(Locale.ROOT) + name.substring(1)
    }
}
