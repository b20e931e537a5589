/*
 * Provides Compose form controls that pick a date, a time or both, each shown as a tappable chip
 * that opens a dialog. MinuteIntervalDateTimePicker splits a LocalDateTime into a DateChip and a
 * TimeChip, then rebuilds the value from whichever part changed and lifts it to the optional
 * minimum. Each chip keeps its own local flag for whether its dialog is open. The date dialog
 * reports a day as soon as it is tapped. The time dialog holds an hour and a minute on the grid of
 * the interval until OK is pressed.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlin.math.max
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.atTime
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Radius
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.sluiten
import nl.zalrerix.dashboard.strings.ok
import org.jetbrains.compose.resources.stringResource

/**
 * Each chip replaces only its own part of the value and keeps the other part from the current
 * value. The result goes through earlierOf, so a value below minValue becomes minValue. For
 * example, if minValue is 10:00 on the same day and the user picks 09:30, onValueChange receives
 * 10:00.
 */
@Composable
fun MinuteIntervalDateTimePicker(
    title: String,
    value: LocalDateTime,
    onValueChange: (LocalDateTime) -> Unit,
    minuteInterval: Int = 5,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    minValue: LocalDateTime? = null,
) = FormLabeledRow(
    label = title,
    modifier = modifier,
) {
    val datePart = value.date
    // The date dialog only blocks days before minValue's date. An earlier time on that same date
    // can still be chosen, and the clamp in the callbacks covers that case.
    val minDatePart = minValue?.date
    Row(horizontalArrangement = Arrangement.spacedBy(Spacing.md)) {
        DateChip(
            value = datePart,
            minDate = minDatePart,
            onSelect = { date ->
                onValueChange(earlierOf(date.atTime(value.time), minValue))
            },
            enabled = enabled,
        )
        // minuteInterval only shapes the choices inside the time dialog. The minute of the current
        // value is shown as it is and is not snapped to the interval here.
        TimeChip(
            value = value.time,
            minuteInterval = minuteInterval,
            onSelect = { time ->
                onValueChange(earlierOf(value.date.atTime(time), minValue))
            },
            enabled = enabled,
        )
    }
}

/**
 * Returns [minValue] when [value] lies before it, otherwise [value].
 */
fun earlierOf(
    value: LocalDateTime,
    minValue: LocalDateTime?,
): LocalDateTime = if (minValue != null && value < minValue) minValue else value

/**
 * This time-only variant has no minimum and no enabled flag, so the chip uses TimeChip's default
 * of enabled. Picked times are passed straight through.
 */
@Composable
fun MinuteIntervalTimePicker(
    title: String,
    value: LocalTime,
    onValueChange: (LocalTime) -> Unit,
    minuteInterval: Int = 5,
    modifier: Modifier = Modifier,
) = FormLabeledRow(
    label = title,
    modifier = modifier,
) {
    TimeChip(value = value, minuteInterval = minuteInterval, onSelect = onValueChange)
}

/**
 * A date-only field that forwards minDate to the dialog. The dialog's maxDate keeps its null
 * default, so no upper bound applies.
 */
@Composable
fun ZalrerixDateField(
    title: String,
    value: LocalDate,
    onValueChange: (LocalDate) -> Unit,
    minDate: LocalDate? = null,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
) = FormLabeledRow(
    label = title,
    modifier = modifier,
) {
    DateChip(
        value = value,
        minDate = minDate,
        enabled = enabled,
        onSelect = onValueChange,
    )
}

/**
 * The label is the day-month text from CalendarLayout followed by the year. Tapping the chip sets
 * a remembered flag, and the dialog is composed only while that flag is true.
 */
@Composable
fun DateChip(
    value: LocalDate,
    minDate: LocalDate? = null,
    enabled: Boolean = true,
    onSelect: (LocalDate) -> Unit,
): Unit {
    val colors = ZalrerixTheme.colors
    var showDialog by remember { mutableStateOf(false) }
    val label =
        "${CalendarLayout.formatDayMonthLabel(value)} ${value.year}"
    // The clickable comes before padding in the chain, so the whole padded area is the tap target.
    // When disabled, the click is ignored and the text is faded.
    Text(
        text = label,
        modifier = Modifier
            .clip(RoundedCornerShape(Radius.sm))
            .background(colors.cardFill)
            .clickable(enabled = enabled) { showDialog = true }
            .padding(horizontal = 10.dp, vertical = 6.dp),
        color = if (enabled) colors.text else colors.textSecondary.copy(alpha = 0.5f),
        style = MaterialTheme.typography.bodyMedium,
    )
    // Both closing paths clear the flag. Selecting a date clears it first and then forwards the
    // date, so the dialog closes whether or not the caller changes value.
    if (showDialog) {
        ZalrerixDatePickerDialog(
            initialDate = value,
            minDate = minDate,
            onDismiss = { showDialog = false },
            onSelect = { date ->
                showDialog = false
                onSelect(date)
            },
        )
    }
}

/**
 * Works like DateChip but opens the time dialog and passes minuteInterval along. The OK button in
 * the dialog leads back here, where the flag is cleared before the time is forwarded.
 */
@Composable
fun TimeChip(
    value: LocalTime,
    minuteInterval: Int = 5,
    enabled: Boolean = true,
    onSelect: (LocalTime) -> Unit,
): Unit {
    val colors = ZalrerixTheme.colors
    var showDialog by remember { mutableStateOf(false) }
    // formatTime is given a LocalDateTime, so the time is first placed on a fixed date by
    // timeOnDefaultDate.
    val label = CalendarLayout.formatTime(timeOnDefaultDate(value))
    Text(
        text = label,
        modifier = Modifier
            .clip(RoundedCornerShape(Radius.sm))
            .background(colors.cardFill)
            .clickable(enabled = enabled) { showDialog = true }
            .padding(horizontal = 10.dp, vertical = 6.dp),
        color = if (enabled) colors.text else colors.textSecondary.copy(alpha = 0.5f),
        style = MaterialTheme.typography.bodyMedium,
    )
    if (showDialog) {
        ZalrerixTimePickerDialog(
            initialTime = value,
            minuteInterval = minuteInterval,
            onDismiss = { showDialog = false },
            onSelect = { time ->
                showDialog = false
                onSelect(time)
            },
        )
    }
}

/**
 * Places [value] on a fixed date so it can be passed to date-time formatting.
 */
fun timeOnDefaultDate(value: LocalTime): LocalDateTime = LocalDate(2000, 1, 1).atTime(value)

/**
 * Both bounds are inclusive, and a null bound means no limit on that side. A day equal to minDate
 * is therefore selectable.
 */
fun isDateInRange(
    value: LocalDate,
    minDate: LocalDate?,
    maxDate: LocalDate?,
): Boolean =
    (minDate == null || value >= minDate) &&
        (maxDate == null || value <= maxDate)

/**
 * Shows a month grid that can be stepped back and forth. Tapping a day in range calls onSelect at
 * once, with no confirm step. The close button only calls onDismiss.
 */
@Composable
fun ZalrerixDatePickerDialog(
    initialDate: LocalDate,
    minDate: LocalDate? = null,
    maxDate: LocalDate? = null,
    onDismiss: () -> Unit,
    onSelect: (LocalDate) -> Unit,
): Unit {
    val colors = ZalrerixTheme.colors
    // visibleMonth is kept on day 1, so stepping by a month always stays on the first of a month.
    // It is remembered without a key, so a later change to initialDate does not move the visible
    // month.
    var visibleMonth by remember { mutableStateOf(LocalDate(initialDate.year, initialDate.monthNumber, 1)) }
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Surface(
            modifier = Modifier.width(340.dp),
            shape = RoundedCornerShape(Radius.lg),
            color = colors.card,
        ) {
            // The vertical scroll lets the whole grid stay reachable when the dialog is taller
            // than the window.
            Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(Spacing.xl)) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = {
                        visibleMonth = visibleMonth.minus(1, DateTimeUnit.MONTH)
                    }) { Icon(AppIcons.ChevronLeft, contentDescription = null, tint = colors.text) }
                    Text(
                        text = CalendarLayout.monthYearLabel(visibleMonth),
                        modifier = Modifier.weight(1f),
                        color = colors.text,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    IconButton(onClick = {
                        visibleMonth = visibleMonth.plus(1, DateTimeUnit.MONTH)
                    }) { Icon(AppIcons.ChevronRight, contentDescription = null, tint = colors.text) }
                }
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Header cells follow the order of DayOfWeek.entries, from Monday to Sunday.
                    // Each header uses the same weight as a grid cell, so the columns line up.
                    for (dayOfWeek in DayOfWeek.entries) {
                        Text(
                            text = LocaleDates.weekdayShort(dayOfWeek),
                            modifier = Modifier.weight(1f),
                            color = colors.textSecondary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
                val days = CalendarLayout.calendarGridDays(visibleMonth)
                // The flat day list is cut into rows of seven, one Row per week.
                for (week in days.chunked(7)) {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        for (day in week) {
                            val inMonth = CalendarLayout.isSameMonth(day, visibleMonth)
                            // The highlight follows initialDate, not the last tap. Paging to
                            // another month shows no highlight unless initialDate falls in it.
                            val isSelected = day == initialDate
                            val selectable = isDateInRange(day, minDate, maxDate)
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(2.dp)
                                    .height(40.dp)
                                    .clip(CircleShape)
                                    .then(if (isSelected) Modifier.background(colors.primary) else Modifier)
                                    .clickable(enabled = selectable) { onSelect(day) },
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    text = day.dayOfMonth.toString(),
                                    color = when {
                                        isSelected -> colors.onPrimary
                                        !selectable -> colors.textSecondary.copy(alpha = 0.3f)
                                        inMonth -> colors.text
                                        else -> colors.textSecondary.copy(alpha = 0.5f)
                                    },
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                        }
                    }
                }
                TextButton(
                    onClick = onDismiss,
                    modifier = Modifier.align(Alignment.End),
                ) { Text(stringResource(Res.string.sluiten), color = colors.accent) }
            }
        }
    }
}

/**
 * The hour and minute are picked from two scrolling lists and kept as local state. They are only
 * reported through onSelect when OK is pressed, and Cancel calls onDismiss.
 */
@Composable
fun ZalrerixTimePickerDialog(
    initialTime: LocalTime,
    minuteInterval: Int = 5,
    onDismiss: () -> Unit,
    onSelect: (LocalTime) -> Unit,
): Unit {
    val colors = ZalrerixTheme.colors
    // An interval of zero or less is raised to 1 so that the step in the minute range is always
    // valid.
    val interval = max(minuteInterval, 1)
    var selectedHour by remember { mutableStateOf(initialTime.hour) }
    // The starting minute is floored to the interval, for example 37 with an interval of 5 gives
    // 35. The floored value is a multiple of the interval and at most 59, so it appears in the
    // minutes list.
    var selectedMinute by remember { mutableStateOf(initialTime.minute / interval * interval) }
    // The list holds each multiple of the interval below 60. An interval of 5 gives 0 to 55, an
    // interval of 7 gives 0 to 56, and an interval above 59 gives only 0.
    val minutes = remember(interval) { (0 until 60 step interval).toList() }
    val hours = remember { (0 until 24).toList() }
    // The row index equals the hour because the hours run from 0 to 23, so the list opens scrolled
    // to the initial hour.
    val hourListState = rememberLazyListState(selectedHour)
    // If the minute is not found, indexOf returns -1, and this coerces it to the first row.
    val minuteListState = rememberLazyListState(minutes.indexOf(selectedMinute).coerceAtLeast(0))
    Dialog(onDismissRequest = onDismiss) {
        Surface(
            shape = RoundedCornerShape(Radius.lg),
            color = colors.card,
        ) {
            Column(modifier = Modifier.padding(Spacing.xl)) {
                Row(
                    modifier = Modifier.height(220.dp),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.xl),
                ) {
                    LazyColumn(modifier = Modifier.width(72.dp), state = hourListState) {
                        // Tapping an hour only updates the highlight and the local state. Nothing
                        // leaves the dialog yet.
                        items(hours) { hour ->
                            Text(
                                text = hour.toString().padStart(length = 2, padChar = '0'),
                                color = if (hour == selectedHour) colors.text else colors.text.copy(alpha = 0.5f),
                                modifier = Modifier.clickable { selectedHour = hour },
                            )
                        }
                    }
                    LazyColumn(modifier = Modifier.width(72.dp), state = minuteListState) {
                        items(minutes) { minute ->
                            Text(
                                text = minute.toString().padStart(length = 2, padChar = '0'),
                                color = if (minute == selectedMinute) colors.text else colors.text.copy(alpha = 0.5f),
                                modifier = Modifier.clickable { selectedMinute = minute },
                            )
                        }
                    }
                }
                Row(modifier = Modifier.align(Alignment.End)) {
                    TextButton(onClick = onDismiss) {
                        Text(stringResource(Res.string.annuleren), color = colors.textSecondary)
                    }
                    // OK does not close the dialog itself. The caller's onSelect is expected to do
                    // that, as TimeChip does by clearing its flag.
                    TextButton(onClick = {
                        onSelect(LocalTime(selectedHour, selectedMinute))
                    }) { Text(stringResource(Res.string.ok), color = colors.accent) }
                }
            }
        }
    }
}
