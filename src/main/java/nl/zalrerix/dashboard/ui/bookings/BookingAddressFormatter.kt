package nl.zalrerix.dashboard.ui.bookings

import kotlinx.b.p
import nl.zalrerix.dashboard.config.LanguageSettings
import nl.zalrerix.dashboard.config.LocaleDates

/**
 * The month name comes from c() and the other parts from d() and b().
 */
object BookingAddressFormatter {
    // Orders day, month and year as is usual for the current app language
    fun formatAddress(date: p): String {
        val month = LocaleDates.monthShortName(date.c())
        // Any language besides "en" and "de" uses the plain day month year order.
        return when (LanguageSettings.language) {
            "en" -> "$month ${date.d()}, ${date.b()}"
            "de" -> "${date.d()}. $month ${date.b()}"
            else -> "${date.d()} $month ${date.b()}"
        }
    }
}
