/*
 * Renders the team block of the today screen: a header, then either a hint card or an adaptive
 * grid of one card per employee. Each card shows an initials avatar, the name with an optional
 * title pill, a current-status line with an optional upcoming line, and a free-gap line below.
 * applyRosterAvailability is a separate pure step that callers can run on the statuses before
 * handing them to the section. The section turns its employee-level callbacks into per-card
 * closures; the card then passes them on, the open callback to Summary and the booking callback to
 * GapLine, and a null callback removes that tap target.
 */
package nl.zalrerix.dashboard.ui.today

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
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.afwezig
import nl.zalrerix.dashboard.strings.afwezig_tot
import nl.zalrerix.dashboard.strings.afwezig_vandaag
import nl.zalrerix.dashboard.strings.book_gap
import nl.zalrerix.dashboard.strings.eventtype_break
import nl.zalrerix.dashboard.strings.gap_free_from
import nl.zalrerix.dashboard.strings.geen_medewerkers
import nl.zalrerix.dashboard.strings.gesloten
import nl.zalrerix.dashboard.strings.niet_ingeroosterd_vandaag
import nl.zalrerix.dashboard.strings.no_gap_left
import nl.zalrerix.dashboard.strings.open_employee
import nl.zalrerix.dashboard.strings.pauze_tot
import nl.zalrerix.dashboard.strings.team
import nl.zalrerix.dashboard.strings.today_status_next
import nl.zalrerix.dashboard.strings.verlof
import nl.zalrerix.dashboard.strings.verlof_tot
import nl.zalrerix.dashboard.strings.verlof_vandaag
import nl.zalrerix.dashboard.strings.vrij_de_rest_van_de_dag
import nl.zalrerix.dashboard.strings.vrij_tot
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.zalrerixCard
import nl.zalrerix.dashboard.ui.today.TodayEmployeeStatus.CurrentStatus
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.calendar.GapFinder
import nl.zalrerix.dashboard.calendar.GraphemeSegmenter
import org.jetbrains.compose.resources.stringResource

/**
 * Used both for the avatar circle and for the start inset of the gap line, so changing it moves
 * both together and keeps the gap line aligned under the name column.
 */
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
    val date = status.now.date
    // Statuses for employees without availability on their own date come back as the same
    // instance, untouched.
    if (!snapshot.hasAvailability(status.employee.uuid, date)) {
        return@map status
    }
    // Each status is looked up with its own employee id and date, so a list spanning several dates
    // still gets the matching day view per entry.
    status.withContext(snapshot.dayViewFor(status.employee.uuid, date, openingHours))
}

/**
 * Passing null for either callback removes the matching tap target from every card, so the cards
 * can be shown read-only.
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
        // The header is shown in both branches, so an empty team still gets its title above the
        // hint card.
        ZalrerixSectionHeader(stringResource(Res.string.team), AppIcons.People)
        // An empty list shows a single hint card instead of an empty grid.
        if (statuses.isEmpty()) {
            Text(
                text = stringResource(Res.string.geen_medewerkers),
                style = TextStyle(fontSize = 15.sp),
                color = todaySecondaryText(),
                modifier = Modifier.fillMaxWidth().zalrerixCard(),
            )
        } else {
            // As many columns of cards at least 320 dp wide as fit, one under the other below that.
            TodayAdaptiveGrid(320.dp, Sizing.large, statuses.size) { index ->
                val item = statuses[index]
                // Each closure is remembered with the callback and the item as keys, so a card
                // gets the same lambda instance across recompositions until either changes. A
                // changed employee at the same index gets a fresh closure rather than a stale one.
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

/**
 * Renders a single employee card as the summary row stacked over the gap line; the callbacks are
 * optional and null disables the matching interaction.
 */
@Composable
internal fun TodayEmployeeStatusCard(
    status: TodayEmployeeStatus,
    onOpen: (() -> Unit)? = null,
    onBookGap: ((GapFinder.Gap) -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().zalrerixCard(Sizing.extraLarge, Spacing.large),
        verticalArrangement = Arrangement.spacedBy(Sizing.medium),
    ) {
        Summary(status, onOpen)
        // The start inset is AvatarSize plus the Row spacing Summary puts after the avatar (both
        // Sizing.large). This lines the gap line up with the name text, so both values must change
        // together.
        GapLine(status, onBookGap, Modifier.padding(start = AvatarSize + Sizing.large))
    }
}

/** Avatar · name/status lines · chevron when the row can be opened. */
@Composable
private fun Summary(status: TodayEmployeeStatus, onOpen: (() -> Unit)?) {
    val colors = ZalrerixTheme.colors
    val person = stringResource(Res.string.open_employee)
    // The whole row becomes one button only when onOpen is set. The clip comes before clickable so
    // the press indication stays inside the rounded shape.
    Row(
        modifier = Modifier.fillMaxWidth().then(
            if (onOpen != null) {
                Modifier.clip(RoundedCornerShape(Spacing.small))
                    .clickable(onClickLabel = person, role = Role.Button, onClick = onOpen)
            } else {
                Modifier
            },
        ),
        horizontalArrangement = Arrangement.spacedBy(Sizing.large),
        verticalAlignment = Alignment.Top,
    ) {
        // The avatar is top-aligned with the text column, so it stays beside the name when the
        // status lines add height.
        InitialsAvatar(status)
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(Sizing.small)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Sizing.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f, fill = false) lets a long name shrink and ellipsize so the title pill
                // stays visible, while a short name keeps only its own width and the pill sits
                // right after it.
                Text(
                    text = status.employee.fullName,
                    style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.W500),
                    color = colors.textPrimary,
                    modifier = Modifier.weight(1f, fill = false),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The pill shows the employee's title when there is one.
                status.employee.title?.takeIf { it.isNotBlank() }?.let { title ->
                    ZalrerixStatusBadge(title, colors.accent)
                }
            }
            StatusLines(status)
        }
        // The chevron only marks that the row can be opened. It has no content description because
        // the row already carries the click label.
        if (onOpen != null) {
            Icon(
                imageVector = AppIcons.chevronRight,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = todayTertiaryText(),
            )
        }
    }
}

/**
 * Turns the current status into its single line. Appointment uses its ready-made line; timed cases
 * format their time into a string resource. Example: OnLeave with until = null gives
 * verlof_vandaag, and with a time it gives verlof_tot with that time formatted.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
private fun text(context: CurrentStatus): String = when (context) {
    is CurrentStatus.Appointment -> context.line
    is CurrentStatus.FreeUntil -> stringResource(Res.string.vrij_tot, CalendarLayout.formatTime(context.time))
    // A null end means the rest of the day.
    is CurrentStatus.OnLeave -> context.until?.let { stringResource(Res.string.verlof_tot, CalendarLayout.formatTime(it)) }
        ?: stringResource(Res.string.verlof_vandaag)
    is CurrentStatus.OnBreak -> stringResource(Res.string.pauze_tot, CalendarLayout.formatTime(context.until))
    is CurrentStatus.Absent -> context.until?.let { stringResource(Res.string.afwezig_tot, CalendarLayout.formatTime(it)) }
        ?: stringResource(Res.string.afwezig_vandaag)
    // FreeRestOfDay, Closed and RosteredOff carry no data, so each maps straight to a fixed string.
    CurrentStatus.FreeRestOfDay -> stringResource(Res.string.vrij_de_rest_van_de_dag)
    CurrentStatus.Closed -> stringResource(Res.string.gesloten)
    CurrentStatus.RosteredOff -> stringResource(Res.string.niet_ingeroosterd_vandaag)
}

/**
 * Builds the text that StatusLines places into today_status_next. An appointment uses its own
 * line. An absence becomes the formatted start time, a middle dot, then the label for its kind;
 * for example, a Break gives the formatted start, " · ", then the eventtype_break string.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
private fun summary(summary: TodayEmployeeStatus.UpcomingState): String = when (summary) {
    is TodayEmployeeStatus.UpcomingState.Appointment -> summary.line
    is TodayEmployeeStatus.UpcomingState.Absence -> {
        val kind = when (summary.kind) {
            TodayEmployeeStatus.AbsenceKind.Leave -> stringResource(Res.string.verlof)
            TodayEmployeeStatus.AbsenceKind.Break -> stringResource(Res.string.eventtype_break)
            TodayEmployeeStatus.AbsenceKind.Other -> stringResource(Res.string.afwezig)
        }
        "${CalendarLayout.formatTime(summary.start)} · $kind"
    }
}

/** Current status line, followed by the upcoming one when there is one. */
@Suppress("CyclomaticComplexMethod")
@Composable
private fun StatusLines(status: TodayEmployeeStatus) {
    // Reads the theme once so both lines below share the same palette.
    val colors = ZalrerixTheme.colors
    Column(verticalArrangement = Arrangement.spacedBy(Sizing.extraSmall)) {
        // The current line uses the secondary colour when isUnavailable() is true and primary text
        // otherwise. It is capped to one ellipsized line so cards in a grid row stay the same
        // height.
        Text(
            text = text(status.currentStatus()),
            style = TextStyle(fontSize = 15.sp),
            color = if (status.isUnavailable()) todaySecondaryText() else colors.textPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The upcoming line is only added when upcoming() returns something, so cards with nothing
        // ahead have one status line.
        val nextStatus = status.upcoming()
        if (nextStatus != null) {
            Text(
                text = stringResource(Res.string.today_status_next, summary(nextStatus)),
                style = TextStyle(fontSize = 12.sp),
                color = todaySecondaryText(),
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
    // Produces one of three outcomes. A non-null gap gives the free-from line. Without a gap, the
    // muted "no gap left" hint appears unless the employee is on leave, or is on break with
    // isAbsentRestOfDay set. In those two cases nothing is drawn; an OnBreak status with
    // isAbsentRestOfDay false still shows the hint.
    val colors = ZalrerixTheme.colors
    val gap = status.gap
    if (gap != null) {
        val bookText = stringResource(Res.string.book_gap)
        val gapRowModifier = if (onBookGap != null) {
            // The closure is remembered with the callback and the gap as keys, so a new gap object
            // yields a new click handler that books the right window.
            val bookGap = remember(onBookGap, gap) { { onBookGap(gap) } }
            // The vertical padding is applied after clickable, so it enlarges the tap area inside
            // the clipped shape. Without a callback, the row gets no click handling and no extra
            // padding.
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
            // The icon shows whether the line can be tapped: a calendar-add icon when booking is
            // wired, and a plain clock when it is informational only.
            Icon(
                imageVector = if (onBookGap == null) AppIcons.clock else AppIcons.calendarAdd,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = colors.link,
            )
            // Shows the gap start time and its duration in minutes, each formatted by its own
            // helper, in the link colour in both the bookable and the read-only case.
            Text(
                text = stringResource(
                    Res.string.gap_free_from,
                    CalendarLayout.formatTime(gap.start),
                    GapFinder.formatMinutes(gap.durationMinutes),
                ),
                style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.W400),
                color = colors.link,
            )
        }
    } else if (status.currentStatus() !is CurrentStatus.OnLeave && !(status.currentStatus() is CurrentStatus.OnBreak && status.isAbsentRestOfDay)) {
        // No free gap remains today: a quiet muted hint instead of the tappable line.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(Sizing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The hint uses the tertiary colour for both icon and text, so it reads as quieter
            // than the link-coloured gap line.
            Icon(
                imageVector = AppIcons.CalendarRemove,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = todayTertiaryText(),
            )
            Text(
                text = stringResource(Res.string.no_gap_left),
                style = TextStyle(fontSize = 12.sp),
                color = todayTertiaryText(),
            )
        }
    }
}

/** Initials on a circle tinted with the accent at low alpha; "?" when there are none. */
@Composable
private fun InitialsAvatar(status: TodayEmployeeStatus) {
    val colors = ZalrerixTheme.colors
    // Joins the first grapheme cluster of the first name and of the last name, then uppercases the
    // result. It falls back to "?" only when both parts come back empty; a single available name
    // still yields one letter.
    val initial = buildString {
        append(GraphemeSegmenter.firstGraphemeCluster(status.employee.firstName))
        append(GraphemeSegmenter.firstGraphemeCluster(status.employee.lastName))
    }.uppercase().ifEmpty { "?" }
    // The circle is AvatarSize square and clipped before the background is drawn, so the tint only
    // fills the round shape.
    Box(
        modifier = Modifier.size(AvatarSize).clip(CircleShape).background(colors.accent.copy(alpha = 0.12f)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = initial,
            style = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.W600),
            color = colors.primaryText,
        )
    }
}
