/*
 * Draws a month calendar: a card with a weekday header over a grid of day cells, then a card with
 * the selected day's events, plus a week-based list mode that reuses the same day card. Events are
 * grouped by date once for each change of events or grid days, and each cell and day card looks
 * its date up in that map. The grid's measured width is written into a state that picks the dot
 * style for every cell, so the first pass uses a width of 0 and the grid recomposes once it has
 * been measured. A day with no events shows a view chosen by the agenda load state: a no-events
 * message, a spinner, or a failure row with retry.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.calendar_noevents
import nl.zalrerix.dashboard.strings.laden
import nl.zalrerix.dashboard.ui.calendar.components.AgendaLayoutHelper
import nl.zalrerix.dashboard.ui.calendar.components.EventCard
import nl.zalrerix.dashboard.ui.calendar.components.MonthDayCellView
import nl.zalrerix.dashboard.ui.shared.LocalSizeClass
import nl.zalrerix.dashboard.ui.shared.isCompact
import org.jetbrains.compose.resources.stringResource

/**
 * Selection is hoisted: selectedDate is only displayed, and a tap on a cell calls onSelectDate, so
 * the caller must pass the new date back in for the highlight and the day card to change.
 * onRetryLoad is passed down unchanged to the empty-day view.
 */
@Composable
fun MonthGridView(
    currentDate: LocalDate,
    events: List<CalendarEventResource>,
    selectedDate: LocalDate?,
    onSelectDate: (LocalDate) -> Unit,
    onTapEvent: (CalendarEventResource) -> Unit,
    modifier: Modifier = Modifier,
    onRetryLoad: (() -> Unit)? = null,
) {
    val colors = ZalrerixTheme.colors
    val density = LocalDensity.current
    // Any size class that is not compact counts as regular, and this flag feeds the dot style
    // choice.
    val isRegular = !LocalSizeClass.current.isCompact
    // Measured width of the day grid in dp, used to size the event dots per cell.
    val cardWidthDp = remember { mutableStateOf(0f) }
    // The measured width is split evenly over seven columns, so 350 dp gives 50 dp per cell.
    // Before the first measure it is 0, and pickDotsStyle then gets a cell width of 0.
    val cellWidthDp = cardWidthDp.value / 7f
    // The last argument is true from font scale 1.3 upward, so 1.3 passes and 1.15 does not.
    val dotsStyle = AgendaLayoutHelper.pickDotsStyle(isRegular, cellWidthDp, density.fontScale >= 1.3f)

    // Keyed on currentDate, so the grid is rebuilt only when the shown date changes and not on
    // every event update.
    val days = remember(currentDate) { CalendarLayout.calendarGridDays(currentDate) }
    // Dates with no events have no entry in this map, so every lookup below falls back to an empty
    // list.
    val eventsByDate = remember(events, days) { CalendarLayout.groupEventsByDateSorted(events, days) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colors.background)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The card fill fades from full cardFill to 74% alpha, and the border is slightly stronger
        // in dark mode (0.08 against 0.04 alpha).
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(top = 12.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(Brush.linearGradient(listOf(colors.cardFill, colors.cardFill.copy(alpha = 0.74f))))
                .border(1.dp, colors.text.copy(alpha = if (colors.isDark) 0.08f else 0.04f), RoundedCornerShape(16.dp)),
            verticalArrangement = Arrangement.Top,
        ) {
            // The header and the grid rows each split their width into seven equal weights, so
            // header labels sit over the day columns.
            WeekdayHeaderRow(modifier = Modifier.padding(horizontal = 10.dp).padding(top = 10.dp))
            HorizontalDivider(modifier = Modifier.padding(horizontal = 10.dp), color = colors.border)

            // onSizeChanged comes after padding(10.dp), so it reports the inner width without that
            // padding. The pixel width is then converted to dp with the current density.
            Column(
                modifier = Modifier
                    .padding(10.dp)
                    .onSizeChanged { size ->
                        cardWidthDp.value = with(density) { size.width.toDp().value }
                    },
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Each group of seven dates becomes one row. If the list length is not a multiple
                // of seven, the last row is shorter and its cells grow wider because of the
                // weights.
                days.chunked(7).forEach { week ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(0.dp),
                    ) {
                        // weight(1f) gives every cell an equal share of the row.
                        week.forEach { date ->
                            val dayEvents = eventsByDate[date] ?: emptyList()
                            MonthDayCellView(
                                date = date,
                                events = dayEvents,
                                isCurrentMonth = CalendarLayout.isSameMonth(date, currentDate),
                                isSelected = selectedDate == date,
                                onTap = { onSelectDate(date) },
                                modifier = Modifier.weight(1f),
                                style = dotsStyle,
                            )
                        }
                    }
                }
            }
        }

        // The day card appears only while a date is selected. A selected date outside the grid
        // finds no entry in the map and falls into the empty-day view.
        if (selectedDate != null) {
            val dayEvents = eventsByDate[selectedDate] ?: emptyList()
            SelectedDayEventsCard(
                selectedDate = selectedDate,
                dayEvents = dayEvents,
                onTapEvent = onTapEvent,
                onRetryLoad = onRetryLoad,
                modifier = Modifier.padding(horizontal = 12.dp).padding(bottom = 12.dp),
            )
        }
    }
}

/**
 * The List mode: the events of [currentDate]'s week as the month view's day cards, one per day that
 * has events (the day of [currentDate] with its empty or load state when none has).
 */
@Composable
fun EventListView(
    currentDate: LocalDate,
    events: List<CalendarEventResource>,
    onTapEvent: (CalendarEventResource) -> Unit,
    onRetryLoad: (() -> Unit)?,
) {
    // The seven consecutive dates starting at startOfWeek(currentDate) make up the list's range.
    val days = remember(currentDate) { (0 until 7).map { CalendarLayout.startOfWeek(currentDate).plus(DatePeriod(days = it)) } }
    val eventsByDate = remember(events, days) { CalendarLayout.groupEventsByDateSorted(events, days) }
    Column(
        modifier = Modifier.fillMaxSize().background(ZalrerixTheme.colors.background).verticalScroll(rememberScrollState()).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Only days that have events are listed. If none have any, currentDate alone is shown so
        // its empty, loading or failure view still appears.
        val shown = days.filter { !eventsByDate[it].isNullOrEmpty() }.ifEmpty { listOf(currentDate) }
        // Positional arguments map to selectedDate, dayEvents, onTapEvent and onRetryLoad, and the
        // default modifier is used.
        shown.forEach { date -> SelectedDayEventsCard(date, eventsByDate[date] ?: emptyList(), onTapEvent, onRetryLoad) }
    }
}

/**
 * Iterates DayOfWeek.entries in enum order, Monday to Sunday, so the header lines up only with
 * grid weeks that also start on Monday. Labels come from LocaleDates and are upper-cased.
 */
@Composable
private fun WeekdayHeaderRow(modifier: Modifier = Modifier) {
    val colors = ZalrerixTheme.colors
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
    ) {
        for (day in DayOfWeek.entries) {
            Text(
                text = LocaleDates.weekdayShortName(day).uppercase(),
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 10.dp),
                color = colors.secondaryLabel,
                textAlign = TextAlign.Center,
                style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, letterSpacing = 0.3.sp),
            )
        }
    }
}

/**
 * Draws a header with the full date and an event-count badge, then either the day's event cards or
 * the empty-day view.
 */
@Composable
private fun SelectedDayEventsCard(
    selectedDate: LocalDate,
    dayEvents: List<CalendarEventResource>,
    onTapEvent: (CalendarEventResource) -> Unit,
    onRetryLoad: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(colors.cardFill)
            .border(1.dp, colors.text.copy(alpha = if (colors.isDark) 0.08f else 0.04f), RoundedCornerShape(14.dp))
            .padding(top = 10.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Sizing.large)
                .padding(top = Sizing.medium, bottom = Sizing.small),
            horizontalArrangement = Arrangement.spacedBy(Sizing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = CalendarLayout.formatWeekdayFullDate(selectedDate),
                color = colors.text,
                style = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Bold),
            )
            // The count badge is shown only when the day has events, so an empty day never shows a
            // 0 badge.
            if (dayEvents.isNotEmpty()) {
                Text(
                    text = dayEvents.size.toString(),
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(colors.primaryGradient())
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = colors.onPrimary,
                    style = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium),
                )
            }
            // The weighted spacer takes the leftover width, which keeps the title and badge packed
            // at the start.
            Spacer(Modifier.weight(1f))
        }

        // With no events, the body depends on the load state and not just on the empty list.
        if (dayEvents.isEmpty()) {
            EmptyMonthDayView(onRetryLoad = onRetryLoad)
        } else {
            Column(
                modifier = Modifier
                    .padding(horizontal = Sizing.large)
                    .padding(bottom = Sizing.large),
                verticalArrangement = Arrangement.spacedBy(Sizing.small),
            ) {
                dayEvents.forEach { event ->
                    val interaction = remember(event.resolveEventKey()) { MutableInteractionSource() }
                    EventCard(
                        event = event,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(interactionSource = interaction, indication = null) { onTapEvent(event) },
                    )
                }
            }
        }
    }
}

/**
 * Shows one of three bodies based on the agenda load state: Loaded means the day really has no
 * events, Loading shows a spinner, and Failed shows the failure row.
 */
@Composable
private fun EmptyMonthDayView(onRetryLoad: (() -> Unit)?) {
    val colors = ZalrerixTheme.colors
    val loadState = rememberAgendaEventsLoadState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Sizing.xxl),
        verticalArrangement = Arrangement.spacedBy(Sizing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when (loadState) {
            AgendaManager.LoadState.Loaded -> {
                Icon(
                    imageVector = AppIcons.calendar,
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = colors.quaternaryLabel,
                )
                Text(
                    text = stringResource(Res.string.calendar_noevents),
                    color = colors.tertiaryLabel,
                    style = TextStyle(fontSize = 15.sp),
                )
            }
            AgendaManager.LoadState.Loading -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = colors.secondaryLabel,
                    strokeWidth = 2.5.dp,
                )
                Text(
                    text = stringResource(Res.string.laden),
                    color = colors.tertiaryLabel,
                    style = TextStyle(fontSize = 15.sp),
                )
            }
            AgendaManager.LoadState.Failed -> {
                // onRetryLoad may be null here, and it is passed to the failure row as is.
                AgendaLoadFailureRow(
                    onRetry = onRetryLoad,
                    modifier = Modifier.padding(horizontal = Sizing.large),
                )
            }
        }
    }
}
