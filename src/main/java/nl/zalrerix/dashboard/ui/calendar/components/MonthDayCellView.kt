/*
 * Draws one day cell of a month calendar grid, with a header holding the day number and then a
 * body in one of two styles chosen by the style argument. MonthDayCellView picks colors from the
 * selected, today and current-month flags and sets the cell's accessibility label and selected
 * state. It hands the body to MonthDayColorDots in compact mode or to MonthDayDetailLines in
 * detailed mode. MonthDayDetailLines gets its event lines and hidden-event count from
 * AgendaLayoutHelper.buildContent. Inner badge and detail text are removed from accessibility so
 * the cell-level label speaks for the whole cell.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.datetime.LocalDate
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.designsystem.markerColor
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.a11y_cal_select
import nl.zalrerix.dashboard.strings.agenda_plus_lld_meer
import nl.zalrerix.dashboard.strings.calendar_noevents
import nl.zalrerix.dashboard.strings.s_1_afspraak
import nl.zalrerix.dashboard.strings.lld_events
import org.jetbrains.compose.resources.stringResource

/**
 * Renders one cell and forwards taps to onTap; the cell stays clickable even when onTap is null,
 * and a tap then does nothing.
 */
@Composable
fun MonthDayCellView(
    date: LocalDate,
    events: List<CalendarEventResource>,
    isCurrentMonth: Boolean,
    isSelected: Boolean,
    onTap: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    style: AgendaLayoutHelper.DotsMode = AgendaLayoutHelper.DotsMode.CompactDots
) {
    val theme = ZalrerixTheme.colors
    val isDark = theme.isDark
    val isToday = CalendarLayout.isToday(date)
    val shape = RoundedCornerShape(10.dp)
    // Remembered so the same source survives recomposition; the clickable below passes it with a
    // null indication, so taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Spoken event count: zero and one have their own strings, and any other size, for example 4,
    // is formatted into lld_events with 4.
    val compactCountText = when (events.size) {
        0 -> stringResource(Res.string.calendar_noevents)
        1 -> stringResource(Res.string.s_1_afspraak)
        else -> stringResource(Res.string.lld_events, events.size)
    }
    // The date text and the count text are joined with a comma into the single description read
    // for the cell.
    val accessibilityLabel = "${CalendarLayout.formatWeekdayFullDate(date)}, $compactCountText"
    val selectedHint = stringResource(Res.string.a11y_cal_select)
    // Non-null only for the Detailed style, and its maxLines is later passed to the detail lines.
    val detailed = style as? AgendaLayoutHelper.DotsMode.Detailed

    // Checked in priority order, so a cell that is both selected and today gets onPrimary, and
    // "today" wins over the month check.
    val numberColor = when {
        isSelected -> theme.onPrimary
        isToday -> theme.primaryText
        isCurrentMonth -> theme.text
        else -> theme.textSecondary
    }
    // Selected cells get a primary tint and others a faint surface tint, with stronger alpha in
    // dark theme.
    val background = if (isSelected) {
        theme.primary.copy(alpha = if (isDark) 0.3f else 0.12f)
    } else {
        theme.surface.copy(alpha = if (isDark) 0.35f else 0.45f)
    }

    // Modifier order matters: graphicsLayer fades the whole cell, including border and content, to
    // 0.34 alpha outside the current month, and clip comes before background so the fill follows
    // the rounded shape.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (detailed != null) {
                    // Detailed cells get a fixed height so the number of event lines cannot change
                    // the cell size; compact cells only get a minimum height and may grow.
                    Modifier.height(108.dp)
                } else {
                    Modifier.defaultMinSize(minHeight = 58.dp)
                },
            )
            .graphicsLayer { alpha = if (isCurrentMonth) 1f else 0.34f }
            .clip(shape)
            .background(background)
            .border(
                1.dp,
                if (isSelected) {
                    // The border turns to a translucent primary color when the cell is selected
                    // and is otherwise a faint text-colored outline.
                    theme.primary.copy(alpha = 0.35f)
                } else {
                    theme.text.copy(alpha = if (isDark) 0.08f else 0.04f)
                },
                shape,
            )
            .semantics {
                // Set on the cell itself, so screen readers announce the date and event count for
                // the cell as a whole.
                contentDescription = accessibilityLabel
                selected = isSelected
            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClickLabel = selectedHint,
                role = Role.Button,
                onClick = { onTap?.invoke() },
            ),
        verticalArrangement = Arrangement.spacedBy(7.dp),
    ) {
        // Header row: day number, and in detailed mode the event count badge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 6.dp)
                .padding(top = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 30dp circle behind the day number: selected cells get a gradient fill, today gets
            // a 1.6dp ring, and selection takes precedence over today.
            Box(
                modifier = Modifier
                    .size(30.dp)
                    .clip(CircleShape)
                    .then(
                        if (isSelected) {
                            Modifier.background(theme.primaryGradient())
                        } else if (isToday) {
                            Modifier.border(1.6.dp, theme.primary, CircleShape)
                        } else {
                            Modifier
                        },
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The number is bold for today or a selected day and medium weight otherwise.
                Text(
                    CalendarLayout.dayOfMonthLabel(date),
                    color = numberColor,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = if (!isToday && !isSelected) FontWeight.Medium else FontWeight.Bold,
                    ),
                )
            }
            // Takes all free width so the count badge sits at the trailing edge.
            Spacer(Modifier.weight(1f))
            // The badge is hidden from accessibility because the cell label already includes the
            // event count.
            if (detailed != null && events.isNotEmpty()) {
                // Event count badge, only in detailed mode.
                Text(
                    events.size.toString(),
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(
                            if (isSelected) {
                                theme.primary
                            } else {
                                theme.primary.copy(alpha = if (isDark) 0.24f else 0.12f)
                            },
                        )
                        .padding(horizontal = 6.dp, vertical = 2.dp)
                        .clearAndSetSemantics {},
                    color = if (isSelected) theme.onPrimary else theme.primaryText,
                    style = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Bold),
                )
            }
        }
        // Only the detailed style lists events; every other style falls back to color dots.
        if (detailed != null) {
            MonthDayDetailLines(
                date = date,
                events = events,
                maxLines = detailed.maxLines,
                isSelected = isSelected,
            )
        } else {
            MonthDayColorDots(events)
        }
    }
}

/**
 * Compact mode: small color dots only (up to 3 colors).
 */
@Composable
private fun MonthDayColorDots(events: List<CalendarEventResource>) {
    val theme = ZalrerixTheme.colors
    val isDark = theme.isDark
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 6.dp)
            .padding(bottom = 7.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Recomputed only when the events list changes: colors are deduplicated through a set,
        // sorted for a stable order, and capped at three, so A, B, A, C, D shows A, B, C.
        val distinctColors = remember(events) {
            events.map { it.backgroundColor }.toSet().sorted().take(3)
        }
        // Each color becomes a 10 by 5 dp pill with a faint outline so light colors stay visible.
        distinctColors.forEach { hex ->
            Box(
                Modifier
                    .size(10.dp, 5.dp)
                    .clip(RoundedCornerShape(3.dp))
                    .background(markerColor(hex, isDark))
                    .border(
                        0.5.dp,
                        theme.text.copy(alpha = if (isDark) 0.24f else 0.1f),
                        RoundedCornerShape(3.dp),
                    ),
            )
        }
        // Keeps the row height when there are no dots.
        Box(Modifier.height(5.dp).width(0.dp))
    }
}

/**
 * Detailed mode: color marker, optional time and title per event, plus an overflow line.
 */
@Composable
private fun MonthDayDetailLines(
    date: LocalDate,
    events: List<CalendarEventResource>,
    maxLines: Int,
    isSelected: Boolean,
) {
    val theme = ZalrerixTheme.colors
    val isDark = theme.isDark
    // Time and overflow text use the main text color on selected cells and the secondary color
    // otherwise.
    val numberColor = if (isSelected) theme.text else theme.textSecondary
    // buildContent returns the visible lines and the overflow count; remember keys on events, date
    // and maxLines, so it reruns only when one of them changes.
    val content = remember(events, date, maxLines) {
        AgendaLayoutHelper.buildContent(
            events = events,
            day = date,
            maxLines = maxLines,
        )
    }
    val textStyle = TextStyle(fontSize = 11.sp, lineHeight = 13.sp)
    // The detail lines are cleared from accessibility, since the cell already announces its event
    // count.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 6.dp)
            .padding(bottom = 6.dp)
            .clearAndSetSemantics {},
        verticalArrangement = Arrangement.spacedBy(3.dp),
    ) {
        content.lines.forEach { line ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A thin 3 by 12 dp bar in the event's marker color.
                Box(
                    Modifier
                        .size(3.dp, 12.dp)
                        .clip(RoundedCornerShape(1.5.dp))
                        .background(markerColor(line.backgroundHex, isDark)),
                )
                // Time is optional per line; softWrap false keeps it on one line so the title
                // takes the truncation instead.
                if (line.time != null) {
                    Text(
                        line.time,
                        color = numberColor,
                        softWrap = false,
                        maxLines = 1,
                        style = textStyle.copy(fontWeight = FontWeight.SemiBold),
                    )
                }
                // The weight lets the title fill the remaining width and end in an ellipsis when
                // it is too long.
                Text(
                    line.title,
                    modifier = Modifier.weight(1f),
                    color = theme.text,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle.copy(fontWeight = FontWeight.Medium),
                )
            }
        }
        // Shown only when buildContent left events out, for example an overflowCount of 2 formats
        // agenda_plus_lld_meer with 2.
        if (content.overflowCount > 0) {
            Text(
                stringResource(Res.string.agenda_plus_lld_meer, content.overflowCount),
                modifier = Modifier.padding(start = 7.dp),
                color = numberColor,
                maxLines = 1,
                style = textStyle.copy(fontWeight = FontWeight.SemiBold),
            )
        }
    }
}
