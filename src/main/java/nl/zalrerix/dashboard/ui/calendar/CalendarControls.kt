/*
 * Builds the calendar's navigation controls in Compose: a compact header with a custom measure
 * policy, and two row-based variants for wider layouts. All three use the same building blocks: a
 * today button, previous and next chevrons, a date chip that opens a date picker dialog, and an
 * optional grid interval menu. None of them hold the selected date, mode or interval. They show
 * what they are given and pass each choice back through callbacks. The only local state is whether
 * a menu or dialog is open, kept per composable with remember.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.GridOn
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.LanguageSettings
import nl.zalrerix.dashboard.config.GridInterval
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.ZalrerixTouchTarget
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.agenda_raster
import nl.zalrerix.dashboard.strings.agenda_volgende_periode
import nl.zalrerix.dashboard.strings.agenda_vorige_periode
import nl.zalrerix.dashboard.strings.calendar_datepicker
import nl.zalrerix.dashboard.strings.calendar_today
import nl.zalrerix.dashboard.strings.calendar_viewmode
import nl.zalrerix.dashboard.ui.calendar.components.ZalrerixDatePickerDialog
import nl.zalrerix.dashboard.ui.shared.ZalrerixSegmentedControl
import org.jetbrains.compose.resources.stringResource

/**
 * Places the mode menu at the start edge, the today button and the optional interval menu at the
 * end edge, and the previous, date and next controls as one centred group. Each child is wrapped
 * in a Box tagged with a CalendarNavigation layoutId, so the measure policy finds children by key
 * instead of by position. A missing child is skipped.
 */
@Composable
fun CalendarCompactHeader(
    viewMode: CalendarViewType,
    onPickViewMode: (CalendarViewType) -> Unit,
    currentDate: LocalDateTime,
    gridInterval: GridInterval,
    showsGridIntervalControl: Boolean,
    onPickDate: (LocalDate) -> Unit,
    onToday: () -> Unit,
    onPeriodBackward: () -> Unit,
    onPeriodForward: () -> Unit,
    onPickGridInterval: (GridInterval) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modus links, periodenavigatie gecentreerd, vandaag en raster rechts.
    val measurePolicy = remember {
        // Remembered without keys. The policy reads nothing from this function's parameters, so
        // one instance serves every recomposition.
        MeasurePolicy { measurables, constraints ->
            val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)
            // Keyed by layoutId, so placement order below does not depend on the order of children
            // in content. If two children shared an id, the later one would replace the earlier
            // one in this map.
            val placeables = measurables.associate { it.layoutId to it.measure(childConstraints) }
            // The header always takes the full maximum width, which matches the fillMaxWidth on
            // the modifier.
            val width = constraints.maxWidth
            // The height is the tallest child, clamped into the parent's bounds. For example,
            // children 38, 32 and 40 px high give 40. With no children the height starts at 0 and
            // is raised to minHeight.
            val height = (placeables.values.maxOfOrNull { it.height } ?: 0)
                .coerceIn(constraints.minHeight, constraints.maxHeight)

            layout(width, height) {
                // Vertically centres a child in the row; integer division rounds down. For
                // example, a row 40 px high and a child 38 px high give y = 1.
                fun centerY(placeable: Placeable) = (height - placeable.height) / 2

                placeables[CalendarNavigation.Mode]?.let { it.placeRelative(0, centerY(it)) }

                // endX walks leftward from the end edge: the interval menu takes the far end and
                // the today button sits just before it. For example, width 360 with interval 50
                // and today 70 puts the interval at x = 310 and today at x = 240. placeRelative
                // mirrors these positions in right-to-left layouts.
                var endX = width
                placeables[CalendarNavigation.Interval]?.let {
                    endX -= it.width
                    it.placeRelative(endX, centerY(it))
                }
                placeables[CalendarNavigation.Today]?.let {
                    endX -= it.width
                    it.placeRelative(endX, centerY(it))
                }

                // listOfNotNull keeps the group's total width correct even if one of the three is
                // absent.
                val centerGroup = listOfNotNull(
                    placeables[CalendarNavigation.Previous],
                    placeables[CalendarNavigation.Date],
                    placeables[CalendarNavigation.Next],
                )
                // The group is centred on the whole width, independent of how wide the side
                // controls are. For example, width 360 with a group of 38 + 120 + 38 = 196 starts
                // at x = 82. That places the chevrons at 82 and 240 and the date chip at 120.
                var x = (width - centerGroup.sumOf { it.width }) / 2
                centerGroup.forEach {
                    it.placeRelative(x, centerY(it))
                    x += it.width
                }
            }
        }
    }

    // The padding modifier applies to the Layout itself, so the constraints the measure policy
    // receives already exclude the horizontal and vertical padding.
    Layout(
        content = {
            Box(modifier = Modifier.layoutId(CalendarNavigation.Mode)) {
                CalendarModeMenu(viewMode, onPickViewMode)
            }

            Box(modifier = Modifier.layoutId(CalendarNavigation.Previous)) {
                // 38 dp, smaller than the chevron's 44 dp default, to fit the compact header.
                PeriodChevronButton(
                    forward = false,
                    onClick = onPeriodBackward,
                    size = 38.dp,
                )
            }

            Box(modifier = Modifier.layoutId(CalendarNavigation.Date)) {
                DatePickerChip(currentDate, onPickDate)
            }

            Box(modifier = Modifier.layoutId(CalendarNavigation.Next)) {
                PeriodChevronButton(
                    forward = true,
                    onClick = onPeriodForward,
                    size = 38.dp,
                )
            }

            Box(modifier = Modifier.layoutId(CalendarNavigation.Today)) {
                TodayButton(onToday, compact = true)
            }

            if (showsGridIntervalControl) {
                // Emitted only when showsGridIntervalControl is true. Without it the today button
                // moves to the end edge.
                Box(modifier = Modifier.layoutId(CalendarNavigation.Interval)) {
                    GridIntervalMenu(gridInterval, showsLabel = false, onPick = onPickGridInterval)
                }
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Sizing.sm, vertical = Sizing.xs),
        measurePolicy = measurePolicy
    )
}

/** Weergavemodus als menu, niet als segmented control. */
@Composable
fun CalendarModeMenu(
    viewMode: CalendarViewType,
    onPick: (CalendarViewType) -> Unit
) {
    val colors = ZalrerixTheme.colors
    var modeMenuOpen by remember { mutableStateOf(false) }
    // The icons below have no descriptions, so this combined label, the title plus the current
    // mode, is what accessibility services announce for the chip.
    val modeMenuLabel = stringResource(Res.string.calendar_viewmode) + ": " +
        viewMode.localizedName()

    // The outer Box anchors the DropdownMenu to the chip.
    Box {
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .background(colors.tertiaryFill)
                .clickable(role = Role.DropdownList) { modeMenuOpen = true }
                .semantics { contentDescription = modeMenuLabel }
                .padding(horizontal = Sizing.xs, vertical = Sizing.xs),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Sizing.xxs)
        ) {
            Icon(
                imageVector = viewMode.iconImage,
                contentDescription = null,
                tint = colors.text,
                modifier = Modifier.size(18.dp)
            )
            Icon(
                imageVector = AppIcons.dropdownArrow,
                contentDescription = null,
                tint = colors.textSecondary,
                modifier = Modifier.size(14.dp)
            )
        }

        DropdownMenu(
            expanded = modeMenuOpen,
            onDismissRequest = { modeMenuOpen = false }
        ) {
            // Lists every CalendarViewType in declaration order. Choosing one closes the menu
            // before calling onPick, and only the current mode gets the check mark.
            CalendarViewType.entries.forEach { entry ->
                DropdownMenuItem(
                    text = {
                        Text(text = entry.localizedName())
                    },
                    onClick = {
                        modeMenuOpen = false
                        onPick(entry)
                    },
                    leadingIcon = {
                        Icon(
                            entry.iconImage,
                            contentDescription = null
                        )
                    },
                    trailingIcon = if (entry == viewMode) {
                        {
                            Icon(
                                AppIcons.check,
                                contentDescription = null,
                                tint = colors.accent,
                                modifier = Modifier.size(16.dp)
                            )
                        }
                    } else {
                        null
                    }
                )
            }
        }
    }
}

/** Modus-wijziger als segmented control. */
@Composable
fun CalendarModePicker(
    viewMode: CalendarViewType,
    onPick: (CalendarViewType) -> Unit,
    modifier: Modifier = Modifier
) {
    // Offers the same modes as CalendarModeMenu, in the same order, with localizedName as each
    // segment's label.
    ZalrerixSegmentedControl(
        items = CalendarViewType.entries,
        selected = viewMode,
        onSelect = onPick,
        modifier = modifier
    ) {
        it.localizedName()
    }
}

/**
 * compact only shrinks the padding, to 12 by 7 dp instead of 16 by 8 dp. softWrap off and maxLines
 * 1 keep the label on one line. clip comes before background and clickable so that both the fill
 * and the ripple are round.
 */
@Composable
fun TodayButton(onClick: () -> Unit, compact: Boolean = false) {
    val colors = ZalrerixTheme.colors
    val label = stringResource(Res.string.calendar_today)

    Text(
        text = label,
        style = TextStyle(
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium
        ),
        color = colors.action,
        softWrap = false,
        maxLines = 1,
        modifier = Modifier
            .clip(CircleShape)
            .background(colors.cardFill)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = if (compact) 12.dp else 16.dp, vertical = if (compact) 7.dp else 8.dp)
    )
}

/**
 * size sets both the minimum touch target and the visible box, while the icon stays at 22 dp. The
 * content description depends on the direction, so previous and next are announced differently.
 */
@Composable
fun PeriodChevronButton(
    forward: Boolean,
    onClick: () -> Unit,
    size: Dp = 44.dp,
) {
    val colors = ZalrerixTheme.colors

    ZalrerixTouchTarget(
        onClick = onClick,
        minTarget = size
    ) {
        Box(
            modifier = Modifier.size(size),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                if (forward) AppIcons.chevronRight else AppIcons.chevronLeft,
                contentDescription = stringResource(
                    if (forward) Res.string.agenda_volgende_periode else Res.string.agenda_vorige_periode
                ),
                tint = colors.accent,
                modifier = Modifier.size(22.dp)
            )
        }
    }
}

/**
 * The visible text is the short date with its year, but accessibility services hear the button
 * label and the full weekday date. The dialog exists only while datePickerOpen is true, and it
 * starts at the date part of currentDate, dropping the time.
 */
@Composable
fun DatePickerChip(currentDate: LocalDateTime, onPickDate: (LocalDate) -> Unit) {
    val colors = ZalrerixTheme.colors
    var datePickerOpen by remember { mutableStateOf(false) }
    val buttonLabel = stringResource(Res.string.calendar_datepicker)
    val dateLabel = CalendarLayout.formatWeekdayFullDate(currentDate.date)
    val periodLabel = currentDate.date.periodLabel()

    Text(
        text = periodLabel,
        style = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        ),
        color = colors.text,
        softWrap = false,
        maxLines = 1,
        modifier = Modifier
            .clip(CircleShape)
            .background(colors.tertiaryFill)
            .clickable(role = Role.Button) { datePickerOpen = true }
            .semantics {
                // This description replaces the semantics of the visible text, so periodLabel
                // itself is not what is announced.
                contentDescription = "$buttonLabel: $dateLabel"
            }
            .padding(horizontal = 12.dp, vertical = 8.dp)
    )

    if (datePickerOpen) {
        ZalrerixDatePickerDialog(
            initialDate = currentDate.date,
            onDismiss = { datePickerOpen = false },
            onSelect = { pickedDate ->
                datePickerOpen = false
                onPickDate(pickedDate)
            }
        )
    }
}

/**
 * Joins the short date and the year. When LanguageSettings.language is "en" they are separated by
 * a comma and a space; for any other value, by a space only. The setting is read on each call, so
 * the label follows the language that is active when it is composed.
 */
fun LocalDate.periodLabel(): String =
    if (LanguageSettings.language == "en") {
        "${CalendarLayout.formatShortDate(this)}, $year"
    } else {
        "${CalendarLayout.formatShortDate(this)} $year"
    }

/**
 * showsLabel adds the current interval's label and a dropdown arrow next to the grid icon. The
 * compact header passes false, leaving only the icon. The icon always carries its content
 * description.
 */
@Composable
fun GridIntervalMenu(
    gridInterval: GridInterval,
    showsLabel: Boolean,
    onPick: (GridInterval) -> Unit
) {
    val colors = ZalrerixTheme.colors
    var expanded by remember { mutableStateOf(false) }

    Box {
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .background(colors.tertiaryFill)
                .clickable { expanded = true }
                .padding(horizontal = Sizing.xs, vertical = Sizing.xs),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Icon(
                imageVector = Icons.Default.GridOn,
                contentDescription = stringResource(Res.string.agenda_raster),
                tint = colors.text,
                modifier = Modifier.size(18.dp)
            )

                if (showsLabel) {
                    Text(
                        text = gridInterval.label,
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        ),
                        color = colors.text
                    )
                    Icon(
                        imageVector = AppIcons.dropdownArrow,
                        contentDescription = null,
                        tint = colors.textSecondary,
                        modifier = Modifier.size(14.dp)
                    )
                }
        }

        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            // Lists every GridInterval in declaration order with its label, and only the current
            // interval gets a check mark. Choosing an entry closes the menu before calling onPick.
            GridInterval.entries.forEach { entry ->
                DropdownMenuItem(
                    text = {
                        Text(text = entry.label)
                    },
                    onClick = {
                        expanded = false
                        onPick(entry)
                    },
                    trailingIcon = if (entry == gridInterval) {
                        {
                            Icon(
                                AppIcons.check,
                                contentDescription = null,
                                tint = colors.accent,
                                modifier = Modifier.size(16.dp)
                            )
                        }
                    } else {
                        null
                    }
                )
            }
        }
    }
}

/**
 * Places the controls in a fixed order: today, previous, date, next, then the optional interval
 * menu with its label. hostedInShellBar changes only the outer modifier and not which controls
 * appear.
 */
@Composable
fun CalendarTopRowControls(
    currentDate: LocalDateTime,
    gridInterval: GridInterval,
    showsGridIntervalControl: Boolean,
    onPickDate: (LocalDate) -> Unit,
    onToday: () -> Unit,
    onPeriodBackward: () -> Unit,
    onPeriodForward: () -> Unit,
    onPickGridInterval: (GridInterval) -> Unit,
    hostedInShellBar: Boolean = false
) {
    // Inside a shell bar the row wraps its content with a small horizontal inset. Otherwise it
    // fills the width, with a fixed 26 dp start inset and theme padding at the top and end.
    val rowPadding = if (hostedInShellBar) {
        Modifier.padding(horizontal = Sizing.xs)
    } else {
        Modifier.fillMaxWidth().padding(start = 26.dp, top = Sizing.md, end = Sizing.md)
    }

    Row(
        modifier = rowPadding,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Sizing.xs)
    ) {
        TodayButton(onToday)
        PeriodChevronButton(false, onPeriodBackward)

        DatePickerChip(currentDate, onPickDate)

        PeriodChevronButton(true, onPeriodForward)

        if (showsGridIntervalControl) {
            GridIntervalMenu(gridInterval, showsLabel = true, onPickGridInterval)
        }
    }
}

@Composable
fun CalendarControlStrip(
    currentDate: LocalDateTime,
    gridInterval: GridInterval,
    showsGridIntervalControl: Boolean,
    onPickDate: (LocalDate) -> Unit,
    onToday: () -> Unit,
    onPeriodBackward: () -> Unit,
    onPeriodForward: () -> Unit,
    onPickGridInterval: (GridInterval) -> Unit
) {
    // Uses the same controls and order as CalendarTopRowControls, wrapped in CalendarChromeBar
    // with 12 dp above and 10 dp below.
    CalendarChromeBar(
        modifier = Modifier.padding(top = 12.dp, bottom = 10.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Sizing.xs)
        ) {
            TodayButton(onToday)
            PeriodChevronButton(false, onPeriodBackward)
            DatePickerChip(currentDate, onPickDate)
            PeriodChevronButton(true, onPeriodForward)
            if (showsGridIntervalControl) {
                GridIntervalMenu(gridInterval, showsLabel = true, onPickGridInterval)
            }
            // The weighted Spacer takes all leftover width, so the controls stay packed at the
            // start of the row whatever its width.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
