/*
 * Renders the action area of an event detail view: a grid of compact primary action tiles,
 * full-width action rows, and a collapsible danger-tinted section that groups risky actions.
 * PrimaryActionsRow splits the items into rows and hands each to PrimaryActionButton, which draws
 * a PrimaryActionTile either inert or wrapped with click, long-press and secondary-click handling
 * plus an optional phone dropdown. RiskActionsSection keeps no state of its own: it reads
 * isExpanded and reports taps through onToggle, so the caller must hold and flip the flag. When
 * expanded, it draws each of its items with ActionRow, whose whole surface invokes the item's
 * action.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.platform.onSecondaryClick
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.lld_acties
import nl.zalrerix.dashboard.strings.risicovolle_acties
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.ui.customers.CustomerPhoneMenuItems
import org.jetbrains.compose.resources.stringResource

/**
 * singleRow depends on the total item count, not on each chunk. For example, two items give two
 * tiles of 104dp each, while five items give tiles that share their row's width by weight.
 */
@Composable
fun PrimaryActionsRow(
    items: List<EventActionItem>,
    callMenuPhone: String?,
) {
    // With fewer than three actions the tiles keep a fixed width instead of sharing the row.
    val singleRow = items.size < 3
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // PrimaryActionLayout.chunk decides how the items are split into rows. Each resulting list
        // becomes one Row with 8dp gaps, and the rows are stacked 8dp apart.
        PrimaryActionLayout.chunk(items).forEach { rowItems ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // key(item.id) ties each button's remembered state, such as an open menu, to the
                // item's id rather than its position, so reordering items does not move that state
                // onto another tile.
                rowItems.forEach { item ->
                    key(item.id) {
                        PrimaryActionButton(
                            item = item,
                            menuPhone = callMenuPhone.takeIf { item.id == "call-customer" },
                            modifier = if (singleRow) {
                                Modifier.width(104.dp)
                            } else {
                                Modifier.weight(1f)
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Disabled items get a plain tile, while enabled items get a tile that responds to clicks and,
 * when menuPhone is set, to long press and secondary click.
 */
@Composable
private fun PrimaryActionButton(
    item: EventActionItem,
    menuPhone: String?,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(12.dp)
    // The accessibility label falls back to the visible title when no separate accessibility title
    // is given.
    val accessibilityLabel = item.accessibilityTitle ?: item.title
    // A disabled item is drawn with only its content description: it gets no click handlers and no
    // menu. The early return also means the menu state below is never created for it.
    if (item.disabled) {
        PrimaryActionTile(
            item = item,
            modifier = modifier.semantics { contentDescription = accessibilityLabel },
        )
        return
    }
    var menuOpen by remember { mutableStateOf(false) }
    // Long press and secondary click open the phone menu when a number is available.
    val openMenu: (() -> Unit)? = if (menuPhone != null) {
        // remember keeps a single lambda instance across recompositions. Calling it writes to the
        // delegated menuOpen state, which recomposes the DropdownMenu as expanded.
        remember { { menuOpen = true } }
    } else {
        null
    }
    // The Box wraps the tile and the DropdownMenu together so the menu is positioned relative to
    // the tile.
    Box(modifier = modifier) {
        // The clip is applied before the click modifiers so the press feedback follows the 12dp
        // rounded shape. The secondary-click handler is added only when a menu exists, and it
        // comes ahead of combinedClickable in the chain.
        PrimaryActionTile(
            item = item,
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .then(
                    if (openMenu != null) {
                        Modifier.onSecondaryClick(onClick = openMenu)
                    } else {
                        Modifier
                    },
                )
                .combinedClickable(
                    role = Role.Button,
                    onLongClick = openMenu,
                    onClick = item.action,
                )
                .semantics { contentDescription = accessibilityLabel },
        )
        // The dropdown is composed only when a phone number exists. It closes either on a dismiss
        // request or when CustomerPhoneMenuItems invokes the callback passed to it.
        if (menuPhone != null) {
            DropdownMenu(
                expanded = menuOpen,
                onDismissRequest = { menuOpen = false },
            ) {
                CustomerPhoneMenuItems(menuPhone) { menuOpen = false }
            }
        }
    }
}

/**
 * Purely visual tile with no input handling; the caller supplies interaction through the modifier.
 * A disabled item lowers the surface alpha to 0.55 and switches the title to the secondary text
 * colour.
 */
@Composable
private fun PrimaryActionTile(
    item: EventActionItem,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    val shape = RoundedCornerShape(12.dp)
    Column(
        modifier = modifier
            .clip(shape)
            .background(colors.surface.copy(alpha = if (item.disabled) 0.55f else 1f))
            .border(
                1.dp,
                colors.textPrimary.copy(alpha = if (colors.isDark) 0.08f else 0.04f),
                shape,
            )
            .padding(horizontal = 4.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon sits in a 36dp circle whose background is the item's tint passed through
        // multiplyAlpha(0.14f), while the icon itself uses the full tint.
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(item.tint.multiplyAlpha(0.14f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = item.icon,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = item.tint,
            )
        }
        // The title is kept to a single line. Auto-size steps the font down from 12sp to 9sp in
        // 0.5sp steps, which gives seven candidate sizes, and the text is ellipsized if it still
        // does not fit at 9sp.
        BasicText(
            text = item.title,
            style = TextStyle(
                color = if (item.disabled) colors.textSecondary else colors.textPrimary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            autoSize = TextAutoSize.StepBased(9.sp, 12.sp, 0.5.sp),
        )
    }
}

/**
 * Full-width row for secondary actions. The whole row, including its padding, is the click target
 * that calls item.action.
 */
@Composable
fun ActionRow(item: EventActionItem) {
    val colors = ZalrerixTheme.colors
    val shape = RoundedCornerShape(12.dp)
    // ActionVariant.Destructive switches the background, border and title to the danger colour.
    // For example, on a light theme the background is danger at 0.08 alpha and the border danger
    // at 0.24.
    val destructive = item.kind == ActionVariant.Destructive
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(
                if (destructive) {
                    colors.danger.copy(alpha = if (colors.isDark) 0.18f else 0.08f)
                } else {
                    colors.surface
                },
            )
            .border(
                1.dp,
                if (destructive) {
                    colors.danger.copy(alpha = 0.24f)
                } else {
                    colors.textPrimary.copy(alpha = if (colors.isDark) 0.08f else 0.04f)
                },
                shape,
            )
            .clickable(onClick = item.action)
            .padding(horizontal = 12.dp, vertical = 11.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(30.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(item.tint.multiplyAlpha(0.14f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = item.icon,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = item.tint,
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                text = item.title,
                color = if (destructive) colors.danger else colors.textPrimary,
                style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium),
            )
            // The subtitle line is added only when one is present, and it is capped at two lines;
            // the title has no line limit.
            if (item.subtitle != null) {
                Text(
                    text = item.subtitle,
                    color = colors.textSecondary,
                    maxLines = 2,
                    style = TextStyle(fontSize = 12.sp),
                )
            }
        }
        // The trailing chevron is decorative, so it has no content description.
        Icon(
            imageVector = AppIcons.ChevronRight,
            contentDescription = null,
            modifier = Modifier.size(11.dp),
            tint = colors.textTertiary,
        )
    }
}

/**
 * Danger-tinted container with a tappable header. The header shows a fixed label, a count line and
 * a chevron, and it sits above an optional list of ActionRow entries.
 */
@Composable
fun RiskActionsSection(
    items: List<EventActionItem>,
    isExpanded: Boolean,
    onToggle: () -> Unit,
) {
    val colors = ZalrerixTheme.colors
    val shape = RoundedCornerShape(14.dp)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(colors.danger.copy(alpha = if (colors.isDark) 0.16f else 0.06f))
            .border(1.dp, colors.danger.copy(alpha = 0.25f), shape)
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Header that toggles the list of risk actions.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .clickable(onClick = onToggle)
                .padding(horizontal = 12.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(colors.danger.copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = AppIcons.Warning,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = colors.danger,
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(
                    text = stringResource(Res.string.risicovolle_acties),
                    color = colors.textPrimary,
                    style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium),
                )
                // The count line is formatted with items.size, so it reflects the number of risky
                // actions even while the list is collapsed.
                Text(
                    text = stringResource(Res.string.lld_acties, items.size),
                    color = colors.textSecondary,
                    style = TextStyle(fontSize = 12.sp),
                )
            }
            // The chevron points up while the list is expanded and down while it is collapsed,
            // mirroring isExpanded.
            Icon(
                imageVector = if (isExpanded) AppIcons.ChevronUp else AppIcons.ChevronDown,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = colors.textSecondary,
            )
        }
        // The action rows are composed only when the section is expanded, so a collapsed section
        // holds just the header.
        if (isExpanded) {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                items.forEach { ActionRow(it) }
            }
        }
    }
}
