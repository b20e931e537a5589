/*
 * Draws one month of schedule exceptions as a tappable calendar grid with arrows for the previous
 * and next month and a colour legend. The month is reduced to its first day, and monthWeeks turns
 * that into rows of seven slots, with nulls filling the days outside the month. Exceptions are
 * grouped by their date string. For each real day, ScheduleResolver.resolveDay turns that day's
 * exceptions, the target, the opening hours and the working hours into a DayState. That state sets
 * the cell fill, the short status label and the spoken description. Taps pass the ISO date key to
 * onTapDay, and the arrows pass a month delta of -1 or +1 to onChangeMonth.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import nl.zalrerix.dashboard.calendar.CalendarLayout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.calendar.ScheduleResolver
import nl.zalrerix.dashboard.calendar.ScheduleResolver.DayState
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.models.api.EmployeeScheduleResource
import nl.zalrerix.dashboard.models.api.OpeningHoursResource
import nl.zalrerix.dashboard.models.api.ScheduleExceptionResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.aangepaste_uren
import nl.zalrerix.dashboard.strings.gesloten
import nl.zalrerix.dashboard.strings.gesloten_uitzondering
import nl.zalrerix.dashboard.strings.uitzondering_toevoegen
import nl.zalrerix.dashboard.strings.free
import nl.zalrerix.dashboard.strings.vrije_dag
import nl.zalrerix.dashboard.strings.volgende_maand
import nl.zalrerix.dashboard.strings.vorige_maand
import nl.zalrerix.dashboard.strings.uitzonderingen
import org.jetbrains.compose.resources.stringResource

/**
 * Monthly calendar grid for schedule exceptions. Renders a month header, weekday row, day cells
 * with concise status labels, and a legend. Days that are not selectable are dimmed and can't be tapped.
 */
@Composable
fun ScheduleExceptionCalendarView(
    month: LocalDate,
    exceptions: List<ScheduleExceptionResource>,
    target: String,
    openingHours: List<OpeningHoursResource>?,
    workingHours: List<EmployeeScheduleResource.WorkingHour>?,
    selectedDate: String?,
    onChangeMonth: (Int) -> Unit,
    onTapDay: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    // Any date in the month maps to the same first day, for example 17 March becomes 1 March, so
    // the grid and the remember key only change when the month changes.
    val firstOfMonth = LocalDate(month.year, month.month, 1)
    // Keyed on the first day, so the week layout is rebuilt only on month navigation and not on
    // every recomposition.
    val weeks = remember(firstOfMonth) { monthWeeks(firstOfMonth) }
    // The keys are the raw date strings of the exceptions, and they are looked up with the output
    // of CalendarLayout.formatIsoDate below. Both sides must use the same string format, or a day
    // finds no exceptions.
    val exceptionsByDate = remember(exceptions) { exceptions.groupBy { it.date } }
    val monthYearLabel = CalendarLayout.monthYearLabel(firstOfMonth)
    // Read on every composition and used both to dim earlier days and to draw the border on
    // today's cell.
    val today = LocaleDates.today()
    // One measurer is shared by every cell's fit checks in lineFitsOnOne.
    val measurer = rememberTextMeasurer()

    Column(
        modifier = modifier.fillMaxWidth().padding(vertical = Sizing.xSmall),
        verticalArrangement = Arrangement.spacedBy(Sizing.medium),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The calendar only reports a delta. The caller owns the month value and must pass a
            // new month back in for the grid to change.
            MonthNavIconButton(
                icon = AppIcons.previousMonth,
                contentDescription = stringResource(Res.string.vorige_maand),
                onClick = { onChangeMonth(-1) },
            )
            // The weight lets the label take all the space between the two fixed-size arrow
            // buttons, so it stays centred.
            Text(
                text = monthYearLabel,
                style = SettingsRowTextStyle,
                color = colors.text,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
            )
            MonthNavIconButton(
                icon = AppIcons.nextMonth,
                contentDescription = stringResource(Res.string.volgende_maand),
                onClick = { onChangeMonth(1) },
            )
        }

        // The measured width is needed here so that each cell knows, before drawing, how much room
        // its status label has.
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            val availableHorizontal = maxWidth
            // Seven columns share the width after six gaps. For example, 320dp gives (320 - 6 × 4)
            // / 7 ≈ 42.3dp per column and about 38.3dp for the label.
            val columnWidth = (availableHorizontal - calendarGap * 6) / 7
            // Width left for the status label inside a cell's horizontal padding.
            val labelWidth = columnWidth - calendarCellInnerSpacing * 2

            Column(
                verticalArrangement = Arrangement.spacedBy(calendarGap),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(calendarGap),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The header columns line up with the grid only if weekDays lists days in the
                    // same order that monthWeeks uses for its leading blanks.
                    CalendarLayout.weekDays(firstOfMonth).forEach { day ->
                        Text(
                            text = LocaleDates.weekdayInitial(day.dayOfWeek),
                            style = calendarWeekday,
                            color = colors.secondaryLabel,
                            modifier = Modifier.weight(1f),
                            textAlign = TextAlign.Center,
                        )
                    }
                }

                // IntrinsicSize.Max makes each week row as tall as its tallest cell, for example
                // one with stacked hours. Every cell then fills that height through fillMaxHeight.
                weeks.forEach { week ->
                    Row(
                        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max),
                        horizontalArrangement = Arrangement.spacedBy(calendarGap),
                        verticalAlignment = Alignment.Top,
                    ) {
                        week.forEach { date ->
                            if (date == null) {
                                // Blank slots keep the weight and height of a real cell, so the
                                // days stay in their weekday columns.
                                Spacer(
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(calendarCellHeight)
                                )
                            } else {
                                // The same key is used for the exception lookup, for the selection
                                // check and as the tap callback argument.
                                val dateKey = CalendarLayout.formatIsoDate(date)
                                val daysExceptions = exceptionsByDate[dateKey].orEmpty()
                                // The resolved state is cached per day and recomputed when that
                                // day's exception list, the target or either hours list changes.
                                val state = remember(date, daysExceptions, target, openingHours, workingHours) {
                                    ScheduleResolver.resolveDay(
                                        date = date,
                                        exceptions = daysExceptions,
                                        employeeUuid = target,
                                        openingHours = openingHours,
                                        workingHours = workingHours,
                                    )
                                }
                                // Only days that ScheduleResolver.isBefore places before today are
                                // dimmed and disabled, so today itself can still be tapped.
                                val isSelectable = !ScheduleResolver.isBefore(date, today)
                                val isToday = date == today
                                // The selection is a plain string comparison against the ISO key.
                                // A null selectedDate marks no cell.
                                val isSelected = selectedDate == dateKey
                                DayCell(
                                    date = date,
                                    state = state,
                                    isSelectable = isSelectable,
                                    isToday = isToday,
                                    isSelected = isSelected,
                                    labelWidth = labelWidth,
                                    textMeasurer = measurer,
                                    onClick = { onTapDay(dateKey) },
                                    modifier = Modifier.weight(1f).fillMaxHeight(),
                                )
                            }
                        }
                    }
                }
            }
        }

        CalendarLegend()
    }
}

// MARK: - Month grid

private fun monthWeeks(firstOfMonth: LocalDate): List<List<LocalDate?>> {
    // Builds a flat list of slots and then cuts it into weeks of seven.
    val cells = mutableListOf<LocalDate?>()
    // The ordinal counts from Monday as 0 in kotlinx.datetime, so a month that starts on a
    // Wednesday gets two blank slots before day 1.
    val leading = firstOfMonth.dayOfWeek.ordinal
    repeat(leading) { cells.add(null) }

    // Adding one month rolls over the year, so for December the loop stops at 1 January of the
    // next year.
    val nextMonth = firstOfMonth.plus(1, DateTimeUnit.MONTH)
    var day = firstOfMonth
    while (day < nextMonth) {
        cells.add(day)
        day = day.plus(1, DateTimeUnit.DAY)
    }

    // The last week is padded to a full row. For example, a 31-day month starting on a Saturday
    // has 5 + 31 = 36 slots, which become 42 slots in six weeks.
    while (cells.size % 7 != 0) cells.add(null)
    return cells.chunked(7)
}

// MARK: - Presentation

private val calendarGap = 4.dp
/**
 * Used both as the blank-slot height and as the minimum height of a day cell, so rows with blanks
 * line up.
 */
private val calendarCellHeight = 56.dp
/**
 * The same value sets the cell's horizontal padding and the labelWidth subtraction, so the
 * measured label width equals the real inner width.
 */
private val calendarCellInnerSpacing = 2.dp
private val calendarCellShape = RoundedCornerShape(8.dp)
private val calendarWeekday = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
private val calendarHours = TextStyle(fontSize = 10.sp)
private val calendarDayNumber = TextStyle(fontSize = 15.sp)
/**
 * This is the bold day-number style used for today and the selected day.
 */
private val bodyText15Muted = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Bold)

/**
 * Day cell: the day number above the status label, filled by status. Today and the selected day
 * get a border; days that are not selectable are dimmed and can't be tapped.
 */
@Composable
private fun DayCell(
    date: LocalDate,
    state: DayState,
    isSelectable: Boolean,
    isToday: Boolean,
    isSelected: Boolean,
    labelWidth: Dp,
    textMeasurer: TextMeasurer,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    val accessibility = dayCellAccessibilityLabel(state)
    val dateLabel = CalendarLayout.formatWeekdayFullDate(date)
    // The date is announced before the status. For Unknown the status part is empty.
    val announcement = "$dateLabel, $accessibility"
    val hint = stringResource(Res.string.uitzondering_toevoegen)

    // Modifier order matters here. The alpha dims everything, including the border. Clipping
    // before background and clickable keeps the fill and the ripple inside the rounded shape.
    // Padding comes last, so it is inner spacing within the filled and clickable area.
    Column(
        modifier = modifier
            .graphicsLayer { alpha = if (isSelectable) 1f else 0.35f }
            .defaultMinSize(minHeight = calendarCellHeight)
            .clip(calendarCellShape)
            .background(dayCellFill(state))
            .then(
                if (isToday || isSelected) {
                    // The selected day gets a thicker border than today, so a day that is both
                    // shows the 2dp border.
                    Modifier.border(
                        width = if (isSelected) 2.dp else 1.dp,
                        color = colors.primary,
                        shape = calendarCellShape,
                    )
                } else {
                    Modifier
                }
            )
            .clickable(
                enabled = isSelectable,
                onClickLabel = hint,
                role = Role.Button,
                onClick = onClick,
            )
            .semantics { contentDescription = announcement }
            .padding(horizontal = calendarCellInnerSpacing, vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(1.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The digits are hidden from accessibility because the cell's own description already
        // names the full date.
        Text(
            text = "${date.dayOfMonth}",
            modifier = Modifier.clearAndSetSemantics { },
            style = if (isToday || isSelected) bodyText15Muted else calendarDayNumber,
            color = if (isToday) colors.primaryText else colors.text,
        )
        // The minimum height keeps the day number in the same place whether the label is one line,
        // two lines or nothing at all, as for Unknown.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 26.dp)
                .clearAndSetSemantics { },
            contentAlignment = Alignment.Center,
        ) {
            CalendarDayLabel(state = state, labelWidth = labelWidth, textMeasurer = textMeasurer)
        }
    }
}

/**
 * Status label under the day number. Hours go on one line when they fit, otherwise start above end;
 * closed days show an icon when the word is too wide, exception-closed days show `–`.
 */
@Composable
private fun CalendarDayLabel(
    state: DayState,
    labelWidth: Dp,
    textMeasurer: TextMeasurer,
) {
    val colors = ZalrerixTheme.colors
    when (state) {
        // Unknown shows no label, but the cell keeps its reserved label height.
        DayState.Unknown -> Unit

        DayState.DayOff -> {
            Text(
                text = stringResource(Res.string.free),
                style = calendarHours,
                color = colors.tertiaryLabel,
                maxLines = 1,
            )
        }

        is DayState.Open -> {
            Hours(
                start = state.start,
                end = state.end,
                style = calendarHours,
                color = colors.secondaryLabel,
                labelWidth = labelWidth,
                textMeasurer = textMeasurer,
            )
        }

        is DayState.Modified -> {
            Hours(
                start = state.start,
                end = state.end,
                style = calendarWeekday,
                color = colors.text,
                labelWidth = labelWidth,
                textMeasurer = textMeasurer,
            )
        }

        // The closed word is measured in the bold weekday style. When it is wider than the label
        // width, a small icon replaces it.
        DayState.Closed -> {
            val totalLabel = stringResource(Res.string.gesloten)
            if (lineFitsOnOne(
                    text = totalLabel,
                    style = calendarWeekday,
                    containerWidth = labelWidth,
                    textMeasurer = textMeasurer,
                )
            ) {
                Text(
                    text = totalLabel,
                    style = calendarWeekday,
                    color = colors.error,
                    maxLines = 1,
                )
            } else {
                Icon(
                    imageVector = AppIcons.closed,
                    contentDescription = null,
                    modifier = Modifier.size(13.dp),
                    tint = colors.error,
                )
            }
        }

        // Uses the smaller hours style and the muted colour, and falls back to a dash instead of
        // an icon when the word does not fit.
        DayState.ClosedException -> {
            val totalLabel = stringResource(Res.string.gesloten)
            if (lineFitsOnOne(
                    text = totalLabel,
                    style = calendarHours,
                    containerWidth = labelWidth,
                    textMeasurer = textMeasurer,
                )
            ) {
                Text(
                    text = totalLabel,
                    style = calendarHours,
                    color = colors.tertiaryLabel,
                    maxLines = 1,
                )
            } else {
                Text(
                    text = "–",
                    style = calendarHours,
                    color = colors.tertiaryLabel,
                    maxLines = 1,
                )
            }
        }

        is DayState.Multiple -> {
            // Shows the icon with the number of exceptions carried by the state instead of any
            // hours.
            Row(
                horizontalArrangement = Arrangement.spacedBy(3.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = AppIcons.exceptions,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = colors.primaryText,
                )
                Text(
                    text = "${state.count}",
                    style = calendarWeekday,
                    color = colors.primaryText,
                    maxLines = 1,
                )
            }
        }
    }
}

/** Opening and closing time with tabular digits, on one line when it fits, otherwise stacked. */
@Composable
private fun Hours(
    start: String,
    end: String,
    style: TextStyle,
    color: Color,
    labelWidth: Dp,
    textMeasurer: TextMeasurer,
) {
    // Tabular digits give every digit the same width, so times line up across cells. The
    // measurement uses this same style, so measuring and drawing agree.
    val tabularStyle = style.copy(fontFeatureSettings = "tnum")
    // Start and end are joined with an en dash and no spaces, for example "09:00–17:30", to keep
    // the single line as short as possible.
    val singleLine = "$start–$end"
    if (lineFitsOnOne(
            text = singleLine,
            style = tabularStyle,
            containerWidth = labelWidth,
            textMeasurer = textMeasurer,
        )
    ) {
        Text(
            text = singleLine,
            color = color,
            maxLines = 1,
            style = tabularStyle,
        )
    } else {
        // Fallback for narrow cells: start above end, each on its own line, with the row growing
        // to fit through the intrinsic height.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = start,
                color = color,
                maxLines = 1,
                style = tabularStyle,
            )
            Text(
                text = end,
                color = color,
                maxLines = 1,
                style = tabularStyle,
            )
        }
    }
}

/**
 * Fill colour for calendar cells — derived from the active [ZalrerixTheme] only (no hard-coded hex).
 */
@Composable
private fun dayCellFill(state: DayState): Color {
    // Only Open, Modified, Closed and Multiple get a tint. DayOff, ClosedException and Unknown
    // leave the cell transparent.
    val themeColors = ZalrerixTheme.colors
    return when (state) {
        is DayState.Open -> themeColors.text.copy(alpha = 0.07f)
        is DayState.Modified -> themeColors.warning.copy(alpha = 0.20f)
        DayState.DayOff -> Color.Transparent
        DayState.Closed -> themeColors.error.copy(alpha = 0.12f)
        DayState.ClosedException -> Color.Transparent
        is DayState.Multiple -> themeColors.primary.copy(alpha = 0.12f)
        DayState.Unknown -> Color.Transparent
    }
}

/**
 * Builds the spoken status for a cell. Open and Modified read the times with a spaced dash,
 * Multiple reads its count, and Unknown yields an empty string.
 */
@Composable
private fun dayCellAccessibilityLabel(state: DayState): String =
    when (state) {
        is DayState.Open -> "${state.start} – ${state.end}"
        is DayState.Modified -> "${stringResource(Res.string.aangepaste_uren)} ${state.start} – ${state.end}"
        DayState.DayOff -> stringResource(Res.string.vrije_dag)
        DayState.Closed -> stringResource(Res.string.gesloten_uitzondering)
        DayState.ClosedException -> stringResource(Res.string.gesloten)
        is DayState.Multiple -> "${stringResource(Res.string.uitzonderingen)}: ${state.count}"
        DayState.Unknown -> ""
    }

// MARK: - Navigation

@Composable
private fun MonthNavIconButton(
    icon: ImageVector,
    contentDescription: String,
    onClick: () -> Unit,
) {
    // The fixed 44 × 36dp box gives the arrow a larger tap area than the 22dp icon inside it.
    val colors = ZalrerixTheme.colors
    Box(
        modifier = Modifier
            .size(44.dp, 36.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier = Modifier.size(22.dp),
            tint = colors.primaryText,
        )
    }
}

/**
 * The legend is hidden from accessibility, since each cell already speaks its own status. It uses
 * the Modified and Closed theme colours at stronger alpha than the cell fills.
 */
@Composable
private fun CalendarLegend() {
    val colors = ZalrerixTheme.colors
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .clearAndSetSemantics { },
        horizontalArrangement = Arrangement.spacedBy(Sizing.large),
        verticalArrangement = Arrangement.spacedBy(Sizing.xSmall),
    ) {
        CalendarLegendDot(
            label = stringResource(Res.string.aangepaste_uren),
            color = colors.warning.copy(alpha = 0.45f),
        )
        CalendarLegendDot(
            label = stringResource(Res.string.gesloten_uitzondering),
            color = colors.error.copy(alpha = 0.30f),
        )
    }
}

/**
 * A small rounded colour swatch followed by its label.
 */
@Composable
private fun CalendarLegendDot(
    label: String,
    color: Color,
) {
    val colors = ZalrerixTheme.colors
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(10.dp)
                .background(color, RoundedCornerShape(3.dp)),
        )
        Text(
            text = label,
            style = calendarHours,
            color = colors.secondaryLabel,
        )
    }
}

// MARK: - Layout

/** Whether [text] measured at [style] fits within [containerWidth] on a single line. */
@Composable
private fun lineFitsOnOne(
    text: String,
    style: TextStyle,
    containerWidth: Dp,
    textMeasurer: TextMeasurer,
): Boolean {
    // Density is part of the cache key, so a change in screen density or font scale triggers a new
    // measurement.
    val density = LocalDensity.current
    // The result is cached per text, style, width, density and measurer, which avoids measuring
    // again for every cell on every recomposition.
    return remember(text, style, containerWidth, density, textMeasurer) {
        val containerPx = with(density) { containerWidth.toPx() }
        // The text is measured with no width limit on one line, so its natural width can be
        // compared with the container. For example, a 38.3dp label at density 2 is 76.6px, and an
        // 80px text returns false, which leads to the stacked or icon fallback.
        val measured = textMeasurer.measure(
            text = text,
            style = style,
            maxLines = 1,
        )
        measured.size.width.toFloat() <= containerPx
    }
}
