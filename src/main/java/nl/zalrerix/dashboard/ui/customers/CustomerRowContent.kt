/*
 * Draws a customer list row and the controls around it: the row content, the subtitle rule, the
 * long-press action menu, a filter chip and a status badge. Each composable reads the theme
 * colours itself and reports taps only through callbacks, so none of them holds state or calls a
 * manager. The subtitle is the trimmed email, else the trimmed phone, with blank values treated as
 * missing, so an email of "  " and a phone of " 012 345 " give "012 345". The badge is chosen from
 * isBlacklisted first, then isGuestNotBlacklisted.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import nl.zalrerix.dashboard.designsystem.ZalrerixIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.blacklist
import nl.zalrerix.dashboard.strings.zet_op_blacklist
import nl.zalrerix.dashboard.strings.verwijder_van_blacklist
import nl.zalrerix.dashboard.strings.verwijderen
import nl.zalrerix.dashboard.strings.gast
import nl.zalrerix.dashboard.models.api.CustomerListResource

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.stringResource

/**
 * One list row: avatar, then a name column, then at most one status badge at the end.
 */
@OptIn(ExperimentalResourceApi::class)
@Composable
internal fun CustomerRowContent(
    customer: CustomerListResource,
    avatarSize: Dp,
) {
    // Colours come from the theme composition local, so the caller passes only the customer and
    // the avatar size.
    val colors = ZalrerixTheme.colors
    // The name column has weight 1f, so it takes whatever width the avatar and badge leave. Long
    // names shrink and ellipsize instead of pushing the badge off the row.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Sizing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Avatar
        CustomerAvatar(
            name = customer.name,
            avatarUrl = customer.avatar,
            size = avatarSize,
        )

        // Name and details
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // The name is always shown, at 15sp medium on one line with an ellipsis; only the 12sp
            // subtitle line below it is optional.
            Text(
                text = customer.name,
                color = colors.text,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium)
            )

            // Secondary line below the name, shown only when there is one
            val subtitle = customerSubtitle(customer)

            // A null subtitle adds no second line, so the row shows only the name.
            subtitle?.let {
                // MiddleEllipsis keeps both the start and the end of a long subtitle and drops the
                // middle.
                Text(
                    text = it,
                    color = colors.secondaryLabel,
                    maxLines = 1,
                    overflow = TextOverflow.MiddleEllipsis,
                    style = TextStyle(fontSize = 12.sp)
                )
            }
        }

        // Status badge
        when {
            // The first matching branch wins. A blacklisted customer gets only the blacklist
            // badge, never the guest pill.
            customer.isBlacklisted -> {
                // The blacklist badge uses the error colour for both its text and its faint fill.
                CustomerStatusBadge(
                    text = stringResource(Res.string.blacklist),
                    color = colors.error
                )
            }
            // The guest pill is styled inline with a neutral fill, not drawn through
            // CustomerStatusBadge.
            customer.isGuestNotBlacklisted -> {
                // Drawn as a pill: the clip before the background rounds the fill, and the padding
                // inside it leaves 8dp by 3dp around the text. When neither flag is set, no branch
                // runs and the row has no badge.
                Text(
                    text = stringResource(Res.string.gast),
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(colors.tertiaryFill)
                        .padding(horizontal = 8.dp, vertical = 3.dp),
                    color = colors.secondaryLabel,
                    maxLines = 1,
                    style = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium)
                )
            }
        }
    }
}

// Email, else phone number; null when the customer has neither.
internal fun customerSubtitle(customer: CustomerListResource): String? =
    customer.email?.trim()?.ifEmpty { null } ?: customer.phoneNumber?.trim()?.ifEmpty { null }

// ── Action menu ───────────────────────────────────────────────────────────────

@OptIn(ExperimentalResourceApi::class)
@Composable
internal fun CustomerActionMenu(
    customer: CustomerListResource,
    expanded: Boolean,
    onDismiss: () -> Unit,
    onRemoveFromBlacklist: () -> Unit,
    onRequestBlacklist: () -> Unit,
    onRequestDelete: () -> Unit,
) {
    // Only the icon tints use these colours; the item texts keep the menu's default text colour.
    val colors = ZalrerixTheme.colors
    // The caller owns expanded: a tap outside or a back press only calls onDismiss, and the menu
    // stays open until the caller passes false.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss
    ) {
        // "Remove from blacklist" is offered only for a customer who is already blacklisted.
        if (customer.isBlacklisted) {
            // Tinted primary, unlike the other two items' text-coloured icons.
            DropdownMenuItem(
                text = { Text(stringResource(Res.string.verwijder_van_blacklist)) },
                leadingIcon = {
                    Icon(
                        imageVector = ZalrerixIcons.BlacklistRemoveFilled,
                        contentDescription = null,
                        tint = colors.primary
                    )
                },
                onClick = {
                    onDismiss()
                    onRemoveFromBlacklist()
                }
            )
        }
        // Every item calls onDismiss before its own callback, so the menu closes whatever the
        // action then does.
        DropdownMenuItem(
            text = { Text(stringResource(Res.string.zet_op_blacklist)) },
            leadingIcon = {
                Icon(
                    imageVector = ZalrerixIcons.BlacklistAddFilled,
                    contentDescription = null,
                    tint = colors.text
                )
            },
            onClick = {
                onDismiss()
                onRequestBlacklist()
            }
        )
        // The menu deletes nothing itself; the item only invokes onRequestDelete after closing.
        DropdownMenuItem(
            text = { Text(stringResource(Res.string.verwijderen)) },
            leadingIcon = {
                Icon(
                    imageVector = ZalrerixIcons.delete,
                    contentDescription = null,
                    tint = colors.text
                )
            },
            onClick = {
                onDismiss()
                onRequestDelete()
            }
        )
    }
}

// ── Filter chip ───────────────────────────────────────────────────────────────

@Composable
internal fun CustomerFilterChip(
    title: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // The chip keeps no selection of its own: a tap only calls onClick, and its look changes when
    // the caller passes a new isSelected.
    val colors = ZalrerixTheme.colors
    val selectedTint = colors.onPrimary
    val unselectedTint = colors.text
    val selectedBg = colors.primary
    val unselectedBg = colors.cardFill
    // The text and background colours switch together, so a selected chip is primary with
    // onPrimary text.
    val textColor = if (isSelected) selectedTint else unselectedTint
    // Example: selected gives onPrimary text on a primary fill with a white border; unselected
    // gives the text colour on cardFill with a border of the text colour at 8% alpha.
    val bgColor = if (isSelected) selectedBg else unselectedBg

    // Modifier order matters here. Clip comes before background so the fill is round. Clickable
    // comes before padding so the padded area is also tappable.
    Text(
        text = title,
        color = textColor,
        style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium),
        modifier = Modifier
            .clip(CircleShape)
            .background(bgColor)
            .border(
                1.dp,
                if (isSelected) Color.White else colors.text.copy(alpha = 0.08f),
                CircleShape
            )
            .clickable(onClick = onClick)
            .padding(horizontal = Sizing.small, vertical = Sizing.tiny)
    )
}

// ── Status badge ──────────────────────────────────────────────────────────────

@Composable
private fun CustomerStatusBadge(
    text: String,
    color: Color,
) {
    // The badge fill is the text colour at 10% alpha, so a single colour argument sets both the
    // tint and the label.
    Text(
        text = text,
        modifier = Modifier
            .clip(CircleShape)
            .background(color.copy(alpha = 0.1f))
            .padding(horizontal = 10.dp, vertical = 4.dp),
        color = color,
        maxLines = 1,
        style = Typography.captionStyle
    )
}
