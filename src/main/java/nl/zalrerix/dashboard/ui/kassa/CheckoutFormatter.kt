package nl.zalrerix.dashboard.ui.kassa

import kotlinx.datetime.LocalDate
import kotlinx.datetime.number
import kotlinx.datetime.toLocalDateTime
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.LanguageSettings
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.models.api.PosCheckoutCandidateResource

/**
 * Shared formatters for checkout rows and dates.
 *
 * Times go through `CalendarLayout.formatTime`; dates follow the order of the
 * current `LanguageSettings` language.
 */
object CheckoutFormatter {
    /** Time label for a candidate's start, or "—" when it can't be parsed. */
    fun formatCandidate(resource: PosCheckoutCandidateResource): String {
        // An unparseable start shows a dash here, while formatInstant returns an empty string
        // instead.
        val startsAt = LocaleDates.parseDate(resource.startAt)
        return if (startsAt == null) "—" else CalendarLayout.formatTime(startsAt)
    }

    /** Time label from an ISO instant timestamp, or empty when it can't be parsed. */
    fun formatInstant(iso: String): String {
        val instant = LocaleDates.parseInstant(iso) ?: return ""
        // The instant is shifted into LocaleDates.timeZone before formatting, so the label shows
        // local time.
        return CalendarLayout.formatTime(instant.toLocalDateTime(LocaleDates.timeZone))
    }

    /**
     * Date in the current language's order: en "month day, year",
     * de "dd.MM.yyyy", otherwise "day month year".
     */
    fun formatDate(date: LocalDate): String {
        val lang = LanguageSettings.language
        // Any language other than en or de uses the day-first form; de pads both fields, e.g. 5
        // March 2024 gives "05.03.2024".
        return when (lang) {
            "en" -> "${LocaleDates.monthShortName(date.month)} ${date.dayOfMonth}, ${date.year}"
            "de" -> "${date.dayOfMonth.toString().padStart(2, '0')}" +
                ".${date.month.number.toString().padStart(2, '0')}.${date.year}"
            else -> "${date.dayOfMonth} ${LocaleDates.monthShortName(date.month)} ${date.year}"
        }
    }
}
