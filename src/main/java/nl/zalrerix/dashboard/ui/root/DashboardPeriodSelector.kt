/*
 * Lets the user set the analytics date range. It reads the range start and end flows from the
 * analytics manager and shows them on a pill button. The menu either applies a preset through
 * setPreset or opens a date-range dialog, whose result is written with setRangeStart and then
 * setRangeEnd. Two helpers convert between LocalDate and the picker's UTC-midnight milliseconds,
 * and the dialog uses them in both directions.
 */
package nl.zalrerix.dashboard.ui.root

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.time.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixPillButton
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.managers.DashboardManager
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.analytics_deze_week
import nl.zalrerix.dashboard.strings.analytics_dit_jaar
import nl.zalrerix.dashboard.strings.analytics_periode_snelkeuze
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.deze_maand
import nl.zalrerix.dashboard.strings.toepassen
import nl.zalrerix.dashboard.strings.van_tot_periode
import nl.zalrerix.dashboard.strings.vorige_maand
import org.jetbrains.compose.resources.stringResource

/**
 * The shell's period selector for the analytics: a button showing the selected range that opens
 * the quick choices (this week, this month, last month, this year) and a from–to picker. Every
 * choice is written to the analytics manager's range; screens reading that range reload.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DashboardPeriodSelector(modifier: Modifier = Modifier) {
    val manager = LocalAnalyticsManager.current
    // Collected with lifecycle awareness, so the label follows range changes from presets, the
    // picker or anywhere else that sets them.
    val start by manager.rangeStartFlow.collectAsStateWithLifecycle()
    val end by manager.rangeEndFlow.collectAsStateWithLifecycle()
    var menuOpen by remember { mutableStateOf(false) }
    var pickerOpen by remember { mutableStateOf(false) }
    // Rebuilt on every composition; each preset is paired with its localized label.
    val presets = listOf(
        DashboardManager.Preset.ThisWeek to stringResource(Res.string.analytics_deze_week),
        DashboardManager.Preset.ThisMonth to stringResource(Res.string.deze_maand),
        DashboardManager.Preset.LastMonth to stringResource(Res.string.vorige_maand),
        DashboardManager.Preset.ThisYear to stringResource(Res.string.analytics_dit_jaar),
    )

    Box(modifier = modifier) {
        // The short start date and the full end date are shown, both formatted by CalendarLayout.
        ZalrerixPillButton(
            text = "${CalendarLayout.formatShortDate(start)} – ${CalendarLayout.formatDate(end)}",
            onClick = { menuOpen = true },
            leading = { Icon(AppIcons.calendar, contentDescription = null, modifier = Modifier.size(18.dp)) },
        )
        // Tapping outside only closes the menu, and the range stays unchanged.
        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
            Text(
                stringResource(Res.string.analytics_periode_snelkeuze),
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                color = ZalrerixTheme.colors.textSecondary,
                style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold),
            )
            // Picking a preset closes the menu and hands the preset to the manager, which works
            // out the actual dates.
            presets.forEach { (preset, label) ->
                DropdownMenuItem(
                    text = { Text(label) },
                    onClick = {
                        menuOpen = false
                        manager.setPreset(preset)
                    },
                )
            }
            HorizontalDivider()
            // The menu is closed before the picker opens, so the two never show together.
            DropdownMenuItem(
                text = { Text(stringResource(Res.string.van_tot_periode)) },
                onClick = {
                    menuOpen = false
                    pickerOpen = true
                },
            )
        }
    }

    // The picker state is remembered only while the dialog is open, so each opening starts again
    // from the current range.
    if (pickerOpen) {
        // The picker works in UTC midnight milliseconds, so dates are converted through UTC both ways.
        val state = rememberDateRangePickerState(
            initialSelectedStartDateMillis = utcMillis(start),
            initialSelectedEndDateMillis = utcMillis(end),
        )
        // For example, a selection of 86,400,000 ms converts through utcDate to the day after the
        // epoch, and utcMillis turns that day back into the same value.
        DatePickerDialog(
            onDismissRequest = { pickerOpen = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        val from = state.selectedStartDateMillis?.let(::utcDate)
                        // A range with only a start covers that single day.
                        val to = state.selectedEndDateMillis?.let(::utcDate) ?: from
                        if (from != null && to != null) {
                            // The range is written only when there is a start; an end without a
                            // start cannot occur because Apply is disabled until a start is
                            // selected.
                            manager.setRangeStart(from)
                            manager.setRangeEnd(to)
                        }
                        pickerOpen = false
                    },
                    enabled = state.selectedStartDateMillis != null,
                ) { Text(stringResource(Res.string.toepassen)) }
            },
            dismissButton = {
                TextButton(onClick = { pickerOpen = false }) { Text(stringResource(Res.string.annuleren)) }
            },
        ) {
            // A fixed height is given so the range picker has bounded room inside the dialog.
            DateRangePicker(state = state, modifier = Modifier.height(480.dp))
        }
    }
}

/** A date picker's selection (UTC midnight milliseconds) as a date. */
internal fun utcDate(millis: Long): LocalDate =
    Instant.fromEpochMilliseconds(millis).toLocalDateTime(TimeZone.UTC).date

/** [date] as a date picker's selection (UTC midnight milliseconds). */
internal fun utcMillis(date: LocalDate): Long = date.atStartOfDayIn(TimeZone.UTC).toEpochMilliseconds()
