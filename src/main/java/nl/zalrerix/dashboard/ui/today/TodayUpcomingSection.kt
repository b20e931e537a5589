/*
 * Renders the upcoming-appointments block of the today screen: a header with an optional agenda
 * link, then either an empty-state card or a card of appointment rows. TodayUpcomingSection holds
 * the one piece of local mutable state, the showingAll flag. ListLimits uses that flag to pick the
 * rows to draw, and ExpandToggle flips it. Each row is drawn by TodayUpcomingRow, whose title and
 * subtitle come from the private extensions at the bottom. Clicks flow from the section's two
 * optional callbacks down to each row.
 */
package nl.zalrerix.dashboard.ui.today

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.platform.rememberReduceMotion
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.volgende_afspraken
import nl.zalrerix.dashboard.strings.geen_afspraken_meer_vandaag
import nl.zalrerix.dashboard.strings.agenda_openen
import nl.zalrerix.dashboard.strings.toon_alles_lld
import nl.zalrerix.dashboard.strings.toon_minder
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Corners
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.MotionSpecs
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.zalrerixCard
import nl.zalrerix.dashboard.designsystem.withTabularNums
import org.jetbrains.compose.resources.stringResource

/**
 * Appointments are drawn in the order given, with no sorting here. A null onOpenAgenda hides the
 * header link, and when both callbacks are null the rows are not clickable at all.
 */
@Composable
fun TodayUpcomingSection(appointments: List<CalendarEventResource>, onOpenAgenda: (() -> Unit)? = null, onOpenAppointment: ((CalendarEventResource) -> Unit)? = null, modifier: Modifier = Modifier) {
    val colors = ZalrerixTheme.colors
    val reduced = rememberReduceMotion()
    // The list starts collapsed. Plain remember keeps the choice across recompositions but not
    // when the composition is recreated, for example after a configuration change.
    var showingAll by remember { mutableStateOf(false) }
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            ZalrerixSectionHeader(stringResource(Res.string.volgende_afspraken), AppIcons.clock)
            Spacer(modifier = Modifier.weight(1f))
            // The agenda link is only composed when a handler exists, so there is never a dead tap
            // target.
            if (onOpenAgenda != null) {
                // Clip comes before clickable so the ripple follows the rounded corners. Padding
                // comes after clickable, so the padded area also counts as part of the touch
                // target.
                Row(modifier = Modifier.clip(RoundedCornerShape(Corners.small)).clickable(onClick = onOpenAgenda).padding(horizontal = Spacing.medium, vertical = Spacing.extraSmall), horizontalArrangement = Arrangement.spacedBy(Spacing.medium), verticalAlignment = Alignment.CenterVertically) {
                    Text(text = stringResource(Res.string.agenda_openen), color = colors.primary, style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.W500))
                    // The icon has no content description because the text beside it already names
                    // the action.
                    Icon(imageVector = AppIcons.chevronRight, contentDescription = null, modifier = Modifier.size(11.dp), tint = colors.primary)
                }
            }
        }
        // An empty list shows only the empty-state card, so no divider or expand toggle appears.
        if (appointments.isEmpty()) {
            Row(modifier = Modifier.fillMaxWidth().zalrerixCard(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                ZalrerixIconBadge(AppIcons.calendar, colors.textSecondary, 40.dp)
                Text(text = stringResource(Res.string.geen_afspraken_meer_vandaag), color = todaySecondaryText(), style = TextStyle(fontSize = 15.sp))
            }
        } else {
            // The visible subset depends on showingAll and is computed by ListLimits, so toggling
            // the flag recomposes this card with more or fewer rows.
            val visible = ListLimits.takeUpTo(appointments, showingAll)
            // Animating the content size smooths the height change when rows are added or removed
            // by the toggle. The reduced-motion flag is passed through to MotionSpecs.adjusted.
            Column(modifier = Modifier.fillMaxWidth().zalrerixCard(Spacing.large, Corners.large).animateContentSize(MotionSpecs.adjusted(tween(durationMillis = 200, easing = FastOutSlowInEasing), reduced))) {
                visible.forEachIndexed { index, appointment ->
                    // Rows without their own handler fall back to opening the agenda.
                    val onClick = onOpenAppointment?.let { open -> remember(open, appointment) { { open(appointment) } } } ?: onOpenAgenda
                    TodayUpcomingRow(appointment = appointment, onClick = onClick)
                    // Dividers go only between rows. For example, three visible rows get two
                    // dividers, after index 0 and index 1, and none after the last row. The start
                    // inset keeps each divider from spanning the full width.
                    if (index < visible.size - 1) HorizontalDivider(modifier = Modifier.padding(start = 64.dp), color = colors.separator)
                }
                // The check uses the full list size, not the visible count, so the toggle stays in
                // place after expanding and can collapse the list again.
                if (ListLimits.isOverFive(appointments.size)) {
                    HorizontalDivider(thickness = 0.5.dp, color = colors.border)
                    // The count passed is the total number of appointments, which the expand label
                    // shows.
                    ExpandToggle(showsAll = showingAll, count = appointments.size, onToggle = { showingAll = !showingAll })
                }
            }
        }
    }
}

/**
 * Lays out a row as a fixed-width time column, a flexible title column and an optional trailing
 * email.
 */
@Composable
fun TodayUpcomingRow(appointment: CalendarEventResource, onClick: (() -> Unit)? = null, modifier: Modifier = Modifier) {
    val colors = ZalrerixTheme.colors
    // The clickable modifier is added only when a handler exists, so rows without one get no
    // ripple or click semantics. The padding follows it, which keeps the padded area inside the
    // touch target.
    Row(modifier = modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).padding(horizontal = Spacing.small, vertical = Spacing.large + Spacing.extraSmall), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
        Column(modifier = Modifier.width(48.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // Tabular numerals give every digit the same width, so start and end times line up
            // vertically across rows.
            Text(text = CalendarLayout.formatTime(appointment.start), color = colors.primary, style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.W600).withTabularNums())
            Text(text = CalendarLayout.formatTime(appointment.end), color = todayTertiaryText(), style = TextStyle(fontSize = 11.sp).withTabularNums())
        }
        // The weight makes this column take whatever width is left after the time column and the
        // email, and its texts ellipsize within that space.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(Spacing.extraSmall)) {
            Text(text = appointment.displayTitle, color = colors.text, overflow = TextOverflow.Ellipsis, maxLines = 1, style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.W500))
            // The subtitle line is composed only when the extension returns text, so rows without
            // treatments are just one line tall.
            appointment.subtitle?.let { Text(text = it, color = todaySecondaryText(), overflow = TextOverflow.Ellipsis, maxLines = 1, style = TextStyle(fontSize = 12.sp)) }
        }
        // A null or empty email adds nothing to the row, not even an empty text.
        appointment.customerEmail?.takeIf { it.isNotEmpty() }?.let { Text(text = it, color = todaySecondaryText(), overflow = TextOverflow.Ellipsis, maxLines = 1, style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.W400)) }
    }
}

/**
 * A full-width button-role row whose label and chevron reflect the current state. It shows "show
 * less" with an up chevron when expanded, and an expand label with a down chevron when collapsed.
 */
@Composable
private fun ExpandToggle(showsAll: Boolean, count: Int, onToggle: () -> Unit) {
    val colors = ZalrerixTheme.colors
    Row(modifier = Modifier.fillMaxWidth().clickable(role = Role.Button, onClick = onToggle).padding(vertical = Spacing.large + Spacing.extraSmall), horizontalArrangement = Arrangement.spacedBy(Spacing.medium, Alignment.CenterHorizontally), verticalAlignment = Alignment.CenterVertically) {
        // The total count is passed as the format argument of the expand string, and the collapse
        // string takes no argument.
        Text(text = if (showsAll) stringResource(Res.string.toon_minder) else stringResource(Res.string.toon_alles_lld, count), color = colors.primary, style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.W500))
        Icon(imageVector = if (showsAll) AppIcons.chevronUp else AppIcons.chevronDown, contentDescription = null, modifier = Modifier.size(14.dp), tint = colors.primary)
    }
}

/** The customer's name, else the event title (as the agenda cards show it). */
private val CalendarEventResource.displayTitle: String
    get() = customer?.trim().orEmpty().ifEmpty { title }

/** The treatments when the row shows a customer name, else null. */
private val CalendarEventResource.subtitle: String?
    get() = if (customer?.trim().isNullOrEmpty()) null
    else treatments.orEmpty().map { it.trim() }.filter { it.isNotEmpty() }.joinToString(", ").ifEmpty { null }
