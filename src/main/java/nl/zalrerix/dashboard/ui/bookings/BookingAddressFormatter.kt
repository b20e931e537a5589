package nl.zalrerix.dashboard.ui.bookings

import kotlinx.datetime.LocalDate
import nl.zalrerix.dashboard.config.LanguageSettings
import nl.zalrerix.dashboard.config.LocaleDates

/**
 * The month name comes from the month and the other parts from the day and the year.
 */
object BookingAddressFormatter {
    // Orders day, month and year as is usual for the current app language
    fun formatAddress(date: LocalDate): String {
        val month = LocaleDates.monthShortName(date.month)
        // Any language besides "en" and "de" uses the plain day month year order.
        return when (LanguageSettings.language) {
            "en" -> "$month ${date.day}, ${date.year}"
            "de" -> "${date.day}. $month ${date.year}"
            else -> "${date.day} $month ${date.year}"
        }
    }
}
