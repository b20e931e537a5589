package nl.zalrerix.dashboard.ui.today

import androidx.compose.c.a.b.C
import androidx.compose.c.a.b.bc
import androidx.compose.c.a.b.e
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.managers.AgendaRosterSnapshot
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.models.api.OpeningHoursResource
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.absence_break
import nl.zalrerix.dashboard.resources.absence_leave
import nl.zalrerix.dashboard.resources.absence_other
import nl.zalrerix.dashboard.resources.book_gap
import nl.zalrerix.dashboard.resources.employee_tag
import nl.zalrerix.dashboard.resources.gap_free_from
import nl.zalrerix.dashboard.resources.no_gap_left
import nl.zalrerix.dashboard.resources.open_employee
import nl.zalrerix.dashboard.resources.status_closed
import nl.zalrerix.dashboard.resources.status_free
import nl.zalrerix.dashboard.resources.status_open_from
import nl.zalrerix.dashboard.resources.status_range
import nl.zalrerix.dashboard.resources.status_range_from
import nl.zalrerix.dashboard.resources.status_start
import nl.zalrerix.dashboard.resources.status_start_at
import nl.zalrerix.dashboard.resources.status_unknown
import nl.zalrerix.dashboard.resources.status_until
import nl.zalrerix.dashboard.resources.today_employee_status_empty
import nl.zalrerix.dashboard.resources.today_employee_status_title
import nl.zalrerix.dashboard.resources.today_status_next
import nl.zalrerix.dashboard.designsystem.BusinessPainters
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.theme.cardSurface
import nl.zalrerix.dashboard.ui.today.TodayEmployeeStatus.DayContext
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.calendar.GapFinder
import nl.zalrerix.dashboard.calendar.GraphemeSegmenter
import org.jetbrains.compose.resources.stringResource

private val AvatarSize = 40.dp

/**
 * Replaces each status's context with the [snapshot]'s day view when the snapshot has
 * availability for that employee on the status's date; other statuses are kept as they are.
 */
fun applyRosterAvailability(
    baseStatuses: List<TodayEmployeeStatus>,
    snapshot: AgendaRosterSnapshot,
    openingHours: List<OpeningHoursResource>,
): List<TodayEmployeeStatus> = baseStatuses.map { status ->
    val date = status.context.date
    // Statuses without availability are returned unchanged. map keeps the input order and size
    // either way.
    if (!snapshot.hasAvailability(status.employee.uuid, date)) {
        return@map status
    }
    // dayViewFor is only reached after hasAvailability has returned true for the same employee and
    // date.
    status.withContext(snapshot.dayViewFor(status.employee.uuid, date, openingHours))
}

/**
 * Passing null for onOpenEmployee or onBookGap makes the summary rows or gap lines non-clickable.
 * A null onOpenEmployee also drops the chevron.
 */
@Composable
internal fun TodayEmployeeStatusSection(
    statuses: List<TodayEmployeeStatus>,
    onOpenEmployee: ((EmployeeResource) -> Unit)? = null,
    onBookGap: ((EmployeeResource, GapFinder.Gap) -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Sizing.large),
    ) {
        TodaySectionLabel(stringResource(Res.string.today_employee_status_title), BusinessPainters.employees)
        // An empty list shows a single hint card instead of an empty bounded list.
        if (statuses.isEmpty()) {
            Text(
                text = stringResource(Res.string.today_employee_status_empty),
                style = TextStyle(fontSize = 15.sp),
                color = todaySecondaryColor(),
                modifier = Modifier.fillMaxWidth().cardSurface(),
            )
        } else {
            // The list grows with its rows up to a fixed maximum height.
            TodayBoundedList(320.dp, Sizing.large, statuses.size) { index ->
                val item = statuses[index]
                TodayEmployeeStatusCard(
                    status = item,
                    onOpen = onOpenEmployee?.let { open -> remember(open, item) { { open(item.employee) } } },
                    onBookGap = onBookGap?.let { book ->
                        remember(book, item) { { gap: GapFinder.Gap -> book(item.employee, gap) } }
                    },
                )
            }
        }
    }
}

@Composable
internal fun TodayEmployeeStatusCard(
    status: TodayEmployeeStatus,
    onOpen: (() -> Unit)? = null,
    onBookGap: ((GapFinder.Gap) -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().cardSurface(Sizing.extraLarge, Spacing.large),
        verticalArrangement = Arrangement.spacedBy(Sizing.medium),
    ) {
        Summary(status, onOpen)
        // The start padding equals the avatar width plus the Row spacing in Summary, so the gap
        // line lines up under the name column rather than under the avatar. Change it if either
        // value changes.
        GapLine(status, onBookGap, Modifier.padding(start = AvatarSize + Sizing.large))
    }
}

/** Avatar · name/status lines · chevron when the row can be opened. */
@Composable
private fun Summary(status: TodayEmployeeStatus, onOpen: (() -> Unit)?) {
    val colors = ZalrerixTheme.colors
    val person = stringResource(Res.string.open_employee)
    Row(
        modifier = Modifier.fillMaxWidth().then(
            if (onOpen != null) {
                // Clip comes before clickable so the press ripple follows the rounded shape.
                Modifier.clip(RoundedCornerShape(Spacing.small))
                    .clickable(onClickLabel = person, role = Role.Button, onClick = onOpen)
            } else {
                Modifier
            },
        ),
        horizontalArrangement = Arrangement.spacedBy(Sizing.large),
        verticalAlignment = Alignment.Top,
    ) {
        InitialsAvatar(status)
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(Sizing.small)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Sizing.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = status.employee.displayName,
                    style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.W500),
                    color = colors.textPrimary,
                    modifier = Modifier.weight(1f, fill = false),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The pill shows the fixed tag label and not the tag's own value. Only the tag's
                // presence matters here.
                if (status.tag != null) {
                    TodayStatusPill(stringResource(Res.string.employee_tag), colors.highlight)
                }
            }
            StatusLines(status)
        }
        if (onOpen != null) {
            // The chevron is decorative. The row's onClickLabel already describes the action for
            // accessibility.
            Icon(
                imageVector = BusinessPainters.chevronRight,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = todayMutedColor(),
            )
        }
    }
}

@Suppress("CyclomaticComplexMethod")
@Composable
private fun text(context: DayContext): String = when (context) {
    is DayContext.Label -> context.text
    is DayContext.Start -> context.from?.let {
        stringResource(Res.string.status_start_at, CalendarLayout.formatTime(it))
    } ?: stringResource(Res.string.status_start)
    is DayContext.Until -> stringResource(Res.string.status_until, CalendarLayout.formatTime(context.at))
    is DayContext.Range ->
        context.from?.let { stringResource(Res.string.status_range_from, CalendarLayout.formatTime(it)) }
            ?: stringResource(Res.string.status_range)
    // Free, Closed and Unknown carry no data, so each maps straight to a fixed string.
    DayContext.Free -> stringResource(Res.string.status_free)
    is DayContext.Open -> stringResource(Res.string.status_open_from, CalendarLayout.formatTime(context.from))
    DayContext.Closed -> stringResource(Res.string.status_closed)
    DayContext.Unknown -> stringResource(Res.string.status_unknown)
}

@Suppress("CyclomaticComplexMethod")
@Composable
private fun summary(summary: TodayEmployeeStatus.UpcomingState): String = when (summary) {
    is TodayEmployeeStatus.UpcomingState.Appointment -> summary.startTime
    is TodayEmployeeStatus.UpcomingState.Absence -> {
        val kind = when (summary.kind) {
            TodayEmployeeStatus.AbsenceKind.Leave -> stringResource(Res.string.absence_leave)
            TodayEmployeeStatus.AbsenceKind.Break -> stringResource(Res.string.absence_break)
            TodayEmployeeStatus.AbsenceKind.Other -> stringResource(Res.string.absence_other)
        }
        "${CalendarLayout.formatTime(summary.time)} · $kind"
    }
}

/** Current status line, followed by the upcoming one when there is one. */
@Suppress("CyclomaticComplexMethod")
@Composable
private fun StatusLines(status: TodayEmployeeStatus) {
    val colors = ZalrerixTheme.colors
    Column(verticalArrangement = Arrangement.spacedBy(Sizing.extraSmall)) {
        Text(
            text = text(status.now),
            style = TextStyle(fontSize = 15.sp),
            color = if (status.isUnavailable) todaySecondaryColor() else colors.textPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        val nextStatus = status.upcoming
        // The second line appears only when an upcoming state exists, so the card keeps one line
        // otherwise.
        if (nextStatus != null) {
            Text(
                text = stringResource(Res.string.today_status_next, summary(nextStatus)),
                style = TextStyle(fontSize = 12.sp),
                color = todaySecondaryColor(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * The free-window line when there is a gap; otherwise a muted hint, hidden while the
 * employee is on leave or fully on break.
 */
@Composable
private fun GapLine(
    status: TodayEmployeeStatus,
    onBookGap: ((GapFinder.Gap) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    val gap = status.slot
    if (gap != null) {
        val bookText = stringResource(Res.string.book_gap)
        val gapRowModifier = if (onBookGap != null) {
            // Keyed on the callback and the gap, so a changed gap is never booked through a stale
            // lambda.
            val bookGap = remember(onBookGap, gap) { { onBookGap(gap) } }
            Modifier.clip(RoundedCornerShape(Spacing.small))
                .clickable(onClickLabel = bookText, role = Role.Button, onClick = bookGap)
                .padding(vertical = Sizing.small)
        } else {
            Modifier
        }
        Row(
            modifier = modifier.then(gapRowModifier),
            horizontalArrangement = Arrangement.spacedBy(Sizing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon differs depending on whether booking is possible. The tint stays the link
            // colour either way.
            Icon(
                imageVector = if (onBookGap == null) bc.a(Icons.Default) else e.a(Icons.Default),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = colors.link,
            )
            Text(
                text = stringResource(
                    Res.string.gap_free_from,
                    CalendarLayout.formatTime(gap.start),
                    GapFinder.Gap.duration(gap.length),
                ),
                style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.W400),
                color = colors.link,
            )
        }
    } else if (!status.isOnLeave && !status.isFullBreak) {
        // No free gap remains today: a quiet muted hint instead of the tappable line.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(Sizing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The muted icon and text mark this as information only; the row has no click handler.
            Icon(
                imageVector = C.a(Icons.Default),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = todayMutedColor(),
            )
            Text(
                text = stringResource(Res.string.no_gap_left),
                style = TextStyle(fontSize = 12.sp),
                color = todayMutedColor(),
            )
        }
    }
}

/** Initials on a circle tinted with the accent at low alpha; "?" when there are none. */
@Composable
private fun InitialsAvatar(status: TodayEmployeeStatus) {
    val colors = ZalrerixTheme.colors
    val initial = buildString {
        append(GraphemeSegmenter.firstGrapheme(status.employee.firstName))
        append(GraphemeSegmenter.firstGrapheme(status.employee.lastName))
    }.uppercase().ifEmpty { "?" }
    Box(
        modifier = Modifier.size(AvatarSize).clip(CircleShape).background(colors.accent.copy(alpha = 0.12f)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = initial,
            style = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.W600),
            color = colors.accentContent,
        )
    }
}
