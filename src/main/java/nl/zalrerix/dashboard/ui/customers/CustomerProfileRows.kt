/*
 * Composable building blocks for the customer profile screen: a contact value with tinted circular
 * action buttons, a phone "more" dropdown, a clickable stats row, section header and footer text,
 * and a hairline divider. Each composable reads colors from the theme during composition. None of
 * them shares state with another; the only state is the dropdown's own remembered expanded flag.
 * Header and footer use the same horizontal inset, so their text lines up.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.klantstatistieken
import nl.zalrerix.dashboard.strings.aantal_afspraken_voor
import nl.zalrerix.dashboard.strings.klant_meer_contactopties_voor
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Typography
import org.jetbrains.compose.resources.stringResource

/**
 * Shared visual primitives for the customer profile.
 *
 * - [ProfileSectionHeader] / [ProfileSectionFooter]: section labels and explanatory text.
 * - [ProfileContactRow]: value with icon-only contact action buttons.
 * - [DossierDivider]: thin hairline between rows.
 */

/** Size of the leading icon in dossier rows. */
val DossierRowPadding = 22.dp

val DossierDividerStart = Sizing.xxLarge

/**
 * A contact value followed by a circular icon button per action.
 *
 * Layout: `Value  [action] [action] ... [trailing]`
 * - The value takes the remaining width and is cut off with an ellipsis on one line
 * - Each action is a tinted circle; its accessibility label falls back to its title
 * - [trailing] is shown after the actions when given
 */
@Composable
fun ProfileContactRow(
    value: String,
    actions: List<ProfileContactAction>,
    trailing: (@Composable () -> Unit)? = null,
) {
    val colors = ZalrerixTheme.colors
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Sizing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight makes the value take whatever width is left after the action circles and
        // trailing content are measured, so a long value is cut off with an ellipsis instead of
        // pushing the buttons off screen.
        Text(
            text = value,
            modifier = Modifier.weight(1f),
            color = colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
        // There is one button per action, in list order; an empty list leaves only the value and
        // the trailing slot.
        actions.forEach { action ->
            val actionLabel = action.accessibilityLabel ?: action.title
            // Modifier order matters here. The clip comes before the background and clickable, so
            // both the fill and the ripple are circular. The padding comes last, inside the click
            // area, so the 14 dp icon plus 20 dp and 6 dp padding gives a 54 by 26 dp touch
            // target.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(action.tint.copy(alpha = 0.12f))
                    .clickable(
                        role    = Role.Button,
                        onClick = action.action,
                    )
                    .semantics { contentDescription = actionLabel }
                    .padding(horizontal = 20.dp, vertical = 6.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The description is null because the surrounding Box already carries the label,
                // which avoids a duplicate announcement.
                Icon(
                    imageVector        = action.icon,
                    contentDescription = null,
                    modifier           = Modifier.size(14.dp),
                    tint               = action.tint,
                )
            }
        }
        // The spacedBy gap is placed only between children that exist, so a null trailing adds no
        // extra space.
        trailing?.invoke()
    }
}

/**
 * "More" button for a phone number that opens a dropdown with further contact actions.
 */
@Composable
fun MorePhoneActionsMenu(phone: String) {
    val colors   = ZalrerixTheme.colors
    // Remembering the flag keeps it across recompositions; the menu starts closed and resets when
    // this composable leaves the composition.
    var expanded by remember { mutableStateOf(false) }
    // The phone number is formatted into the label, so each menu button names the number it
    // belongs to.
    val moreContentDesc = stringResource(Res.string.klant_meer_contactopties_voor, phone)
    Box {
        // The size comes after the padding, so the icon draws at 16 dp while the clickable circle
        // measures 32 by 28 dp.
        Icon(
            imageVector        = AppIcons.more,
            contentDescription = moreContentDesc,
            modifier           = Modifier
                .clip(CircleShape)
                .background(colors.primary.copy(alpha = 0.12f))
                .clickable(role = Role.Button) { expanded = true }
                .padding(horizontal = 8.dp, vertical = 6.dp)
                .size(16.dp),
            tint               = colors.secondary,
        )
        // The menu anchors to the enclosing Box; tapping outside or pressing back calls
        // onDismissRequest, which closes it.
        DropdownMenu(
            expanded         = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // The items receive a callback that sets expanded to false, giving them a way to close
            // the menu.
            CustomerPhoneMenuItems(phone) { expanded = false }
        }
    }
}

/** Row leading to the per-customer appointment stats. */
@Composable
fun CustomerStatsDetailRow(
    customerName: String,
    onClick: () -> Unit,
) {
    val colors = ZalrerixTheme.colors
    // Merging descendants with this description turns the whole row into one accessibility focus
    // stop that names the customer.
    val description = stringResource(Res.string.aantal_afspraken_voor, customerName)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // PlatformActions.select() runs before onClick on every tap.
                PlatformActions.select()
                onClick()
            }
            .semantics(mergeDescendants = true) { contentDescription = description }
            .padding(vertical = Sizing.xSmall),
        horizontalArrangement = Arrangement.spacedBy(Sizing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icons and text inside have no descriptions of their own, because the merged row
        // description already covers them.
        Icon(
            imageVector = AppIcons.stats,
            contentDescription = null,
            modifier = Modifier.size(DossierRowPadding),
            tint = colors.secondary,
        )
        Text(
            text = stringResource(Res.string.klantstatistieken),
            modifier = Modifier.weight(1f),
            color = colors.textPrimary,
            style = MaterialTheme.typography.bodyLarge,
        )
        Icon(
            imageVector = AppIcons.chevronRight,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = colors.textSecondary,
        )
    }
}

/** Section heading above a card group; marked as a heading for accessibility. */
@Composable
fun ProfileSectionHeader(
    title: String,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    // The caller's modifier is applied outermost, before the padding. The heading() semantics let
    // screen reader users jump between sections.
    Text(
        text = title,
        modifier = modifier
            .padding(horizontal = Sizing.large)
            .semantics { heading() },
        color = colors.textSecondary,
        style = Typography.sectionHeader,
    )
}

/** Caption below a card group. */
@Composable
fun ProfileSectionFooter(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The horizontal padding matches ProfileSectionHeader, so the caption aligns with the heading
    // above the card group.
    Text(
        text = text,
        modifier = modifier.padding(horizontal = Sizing.large),
        color = ZalrerixTheme.colors.textSecondary,
        style = MaterialTheme.typography.bodySmall,
    )
}

/** Thin hairline drawn between rows inside a card. */
@Composable
fun DossierDivider(modifier: Modifier = Modifier) {
    // A thickness of 0.5 dp makes this lighter than a full-dp line, and the caller's modifier can
    // set the inset or width.
    HorizontalDivider(
        modifier = modifier,
        thickness = 0.5.dp,
        color = ZalrerixTheme.colors.divider,
    )
}
