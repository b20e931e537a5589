/*
 * Renders holidays for lists and dialogs. A row shows the employee or whole-company name, a
 * colored status badge, the formatted period and the description. The file also holds a loading
 * state and the booking-conflict dialog. formatDateRange builds the period text from the parsed
 * start and end: dates only, one date with two times, or a date and time on each side.
 * holidaySummary joins the name and that text with a middle dot. HolidayConflictDialog only shows
 * the text it is given and reports the button choice through its callbacks.
 */
package nl.zalrerix.dashboard.ui.holidays

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.models.api.HolidayResource
import nl.zalrerix.dashboard.models.api.HolidayStatus
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.conflicterende_boekingen
import nl.zalrerix.dashboard.strings.hele_bedrijf
import nl.zalrerix.dashboard.strings.verlof_laden
import org.jetbrains.compose.resources.stringResource

/** A list row: the employee (or whole company) name with an optional status badge,
 * followed by the holiday's period and its description. */
@Composable
fun HolidayRow(holiday: HolidayResource, showsStatus: Boolean = true, modifier: Modifier = Modifier) {
    val colors = ZalrerixTheme.colors
    // The column stacks the name row, the period and the description 4 dp apart and aligned to the
    // start. The caller's modifier applies to the column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Sizing.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A holiday with no employee applies to the whole company, so that label replaces the
            // name.
            val employeeName = holiday.employee?.fullName
                ?: stringResource(Res.string.hele_bedrijf)
            // The weight makes the name take the width left over after the badge, so a long name
            // is cut to one line rather than squeezing the badge.
            Text(
                text = employeeName,
                modifier = Modifier.weight(1f),
                color = colors.text,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.SemiBold,
            )
            // With showsStatus false, no badge is drawn and the name gets the full row.
            if (showsStatus) {
                // holidayStatusDisplayName gives the badge text; only the badge color is chosen
                // here.
                val statusText = holidayStatusDisplayName(holiday.status)
                // This `when` is used as an expression, so it must cover every HolidayStatus. A
                // new status fails to compile until it gets a badge color here.
                val statusBg = when (holiday.status) {
                    HolidayStatus.Pending -> colors.warning
                    HolidayStatus.Accepted -> colors.success
                    HolidayStatus.Denied -> colors.error
                }
                ZalrerixStatusBadge(text = statusText, backgroundColor = statusBg)
            }
        }
        // The period line is always shown, with the raw fallback text when the parsed times are
        // missing.
        Text(
            text = formatDateRange(holiday),
            color = colors.secondaryLabel,
            style = MaterialTheme.typography.bodySmall,
        )
        // Both null and empty descriptions are skipped, so no blank caption line is rendered. The
        // check above is what makes the `!!` below hold.
        if (!holiday.description.isNullOrEmpty()) {
            // Descriptions are limited to two lines in the row.
            Text(
                text = holiday.description!!,
                color = colors.secondaryLabel,
                maxLines = 2,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/** Formats the holiday's period; falls back to the raw start and end values when the
 * parsed times are missing. */
fun formatDateRange(resource: HolidayResource): String {
    val start = resource.startTime
    val end = resource.endTime
    // If either parsed time is null, the raw startAt and endAt values are shown unformatted.
    return when {
        // Both parsed values must be present, so the result never mixes a formatted side with a
        // raw one.
        start != null && end != null -> when {
            // Full-day holidays show dates only. A single-day holiday shows one date, and a
            // multi-day one shows both dates joined by an en dash.
            resource.isFullDay -> if (CalendarLayout.isSameDay(start, end)) {
                CalendarLayout.formatDate(start)
            } else {
                "${CalendarLayout.formatDate(start)} – ${CalendarLayout.formatDate(end)}"
            }
            // Timed holidays within one day show the date once, followed by both times. Holidays
            // spanning days show a date and a time on each side.
            CalendarLayout.isSameDay(start, end) ->
                "${CalendarLayout.formatDate(start)}, ${CalendarLayout.formatTime(start)} – ${CalendarLayout.formatTime(end)}"
            else ->
                "${CalendarLayout.formatDate(start)} ${CalendarLayout.formatTime(start)} – ${CalendarLayout.formatDate(end)} ${CalendarLayout.formatTime(end)}"
        }
        else -> "${resource.startAt} – ${resource.endAt}"
    }
}

/** Summary of a holiday: who, and when. */
@Composable
fun holidaySummary(holiday: HolidayResource): String {
    // This uses the same whole-company fallback as HolidayRow, so the summary and the row name the
    // same party.
    val employeeName = holiday.employee?.fullName
        ?: stringResource(Res.string.hele_bedrijf)
    // joinWithMiddleDot(name, range) gives "name · range". The range comes from formatDateRange,
    // so the summary falls back to the raw values in the same way the row does.
    return joinWithMiddleDot(employeeName, formatDateRange(holiday))
}

/**
 * Fills the available space with a spinner centered above a loading label, spaced by the content
 * spacing.
 */
@Composable
internal fun HolidaysLoadingState() {
    val colors = ZalrerixTheme.colors
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(Sizing.contentSpacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(color = colors.primary)
        Text(
            text = stringResource(Res.string.verlof_laden),
            color = colors.secondaryLabel,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * joinWithNewline("a", "b") gives "a" and "b" on two separate lines.
 */
fun joinWithNewline(first: String, second: String): String = "$first\n$second"
/**
 * joinWithMiddleDot("Team", "1 May") gives "Team · 1 May".
 */
fun joinWithMiddleDot(first: String, second: String): String = "$first · $second"

/** Dialog that shows a holiday conflict [message] with a confirm and a dismiss action. */
@Composable
fun HolidayConflictDialog(
    message: String,
    confirmTitle: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    val colors = ZalrerixTheme.colors
    // Back presses and taps outside the dialog call onDismiss, just like Cancel.
    Dialog(onDismissRequest = onDismiss) {
        // The dialog body is a surface with rounded corners in the theme's surface color.
        Surface(shape = RoundedCornerShape(nl.zalrerix.dashboard.designsystem.Radius.dialog), color = colors.surface) {
            Column(
                modifier = Modifier.padding(Sizing.contentSpacing),
                verticalArrangement = Arrangement.spacedBy(Sizing.itemSpacing),
            ) {
                // The title is fixed; only the body text and the confirm label come from the
                // caller.
                Text(text = stringResource(Res.string.conflicterende_boekingen), color = colors.text, style = MaterialTheme.typography.titleLarge)
                Text(text = message, color = colors.text, style = MaterialTheme.typography.bodyMedium)
                // The buttons are packed to the end, with Cancel first and the confirm action
                // last.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(Sizing.itemSpacing, Alignment.End),
                ) {
                    // Cancel calls the same onDismiss as a back press or an outside tap, so
                    // callers handle all three in one place.
                    TextButton(onClick = onDismiss) { Text(stringResource(Res.string.annuleren)) }
                    // onConfirm does not dismiss the dialog by itself. The caller must hide it, as
                    // HolidayForm does by clearing its conflict state.
                    Button(onClick = onConfirm) { Text(confirmTitle) }
                }
            }
        }
    }
}

/** A small pill with the status text in white on [backgroundColor]. */
@Composable
private fun ZalrerixStatusBadge(text: String, backgroundColor: Color) {
    // The text is drawn directly on the fill. The order is clip, then background, then padding, so
    // the pill color also covers the padding around the label.
    Text(
        text = text,
        style = Typography.labelStyle,
        color = Color.White,
        maxLines = 1,
        modifier = Modifier
            .clip(CircleShape)
            .background(backgroundColor)
            .padding(horizontal = 8.dp, vertical = 2.dp),
    )
}
