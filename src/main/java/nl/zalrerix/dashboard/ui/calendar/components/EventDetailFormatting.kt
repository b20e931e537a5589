/*
 * Formats event durations as localized minute, hour, or hour-and-minute strings. It also
 * normalizes raw date text to yyyy-MM-dd, either by keeping an ISO-shaped prefix or by parsing
 * through LocaleDates and reformatting with CalendarLayout.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.runtime.Composable
import kotlin.text.Regex
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.lld_min
import nl.zalrerix.dashboard.strings.lld_uur
import nl.zalrerix.dashboard.strings.lld_uur_lld_min
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun formattedDuration(minutes: Int): String =
    when {
        // Under an hour, only minutes are shown, so 45 gives the minutes string with 45; zero and
        // negative values also land here.
        minutes < 60 -> {
            stringResource(Res.string.lld_min, minutes)
        }

        // Whole hours drop the minute part, so 120 gives the hours string with 2.
        minutes % 60 == 0 -> {
            stringResource(Res.string.lld_uur, minutes / 60)
        }

        else -> {
            // Mixed values are split into hours and remainder, so 135 gives 2 and 15.
            stringResource(
                Res.string.lld_uur_lld_min,
                minutes / 60,
                minutes % 60,
            )
        }
    }

private val ISO_DATE_REGEX = Regex("^\\d{4}-\\d{2}-\\d{2}$")

// Returns the yyyy-MM-dd date of the input, parsing it when it does not start with one.
internal fun normalizeDate(raw: String?): String? {
    val trimmed = raw?.trim().orEmpty()
    if (trimmed.isEmpty()) {
        return null
    }
    val isoPrefix = trimmed.take(10)
    // Any input whose first ten characters have this digit shape is cut to them, so a timestamp
    // keeps only its date part; the digits are not checked as a real calendar date.
    if (isoPrefix.matches(ISO_DATE_REGEX)) {
        return isoPrefix
    }
    // Input that LocaleDates cannot parse yields null.
    val parsed = LocaleDates.parseDate(trimmed) ?: return null
    return CalendarLayout.formatIsoDate(parsed)
}
