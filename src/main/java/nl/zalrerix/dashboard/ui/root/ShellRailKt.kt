/*
 * Draws a vertical navigation rail with a brand mark, a scrolling list of the layout's primary
 * sections, and a bottom cluster holding an optional notification toggle, an overflow button and
 * an account menu. The caller owns which section is selected and whether the overflow panel is
 * shown. Taps are reported back through callbacks and never change that state here. Only the
 * account menu keeps its open state locally. ShellRail measures its own height after layout and
 * passes it down, so the overflow popup panel can be capped to fit beside the rail.
 */
package nl.zalrerix.dashboard.ui.root

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.AppRadius
import nl.zalrerix.dashboard.designsystem.AppSpacing
import nl.zalrerix.dashboard.designsystem.ZalrerixBrandMark
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.selectionBrush
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.account
import nl.zalrerix.dashboard.strings.beheer
import nl.zalrerix.dashboard.strings.lld_openstaande_verlofaanvragen
import nl.zalrerix.dashboard.strings.meldingen
import nl.zalrerix.dashboard.strings.navigatie
import nl.zalrerix.dashboard.strings.uitloggen
import org.jetbrains.compose.resources.stringResource

/**
 * Only `layout.primary` fills the main list. `layout.overflow` only decides whether the overflow
 * button exists and what its panel shows. `visibleItems` is used only to filter the account menu
 * shortcuts. The badge, notification and panel flags are passed straight through to the child
 * composables.
 */
@Composable
fun ShellRail(
    layout: ShellNavigationLayout,
    selectedItem: SidebarSection?,
    visibleItems: List<SidebarSection>,
    companyCategoryRaw: String?,
    pendingHolidayCount: Int,
    identity: ShellIdentity?,
    showsMorePanel: Boolean,
    onShowMorePanel: (Boolean) -> Unit,
    onSelect: (SidebarSection) -> Unit,
    onLogout: () -> Unit,
    modifier: Modifier = Modifier,
    unreadNotificationCount: Int = 0,
    showsNotifications: Boolean = false,
    onToggleNotifications: (() -> Unit)? = null,
) {
    val navLabel = stringResource(Res.string.navigatie)
    // Starts at 0, so on the first composition the panel height works out negative and is clamped
    // to 0dp. `onSizeChanged` then stores the real pixel height, which triggers a recomposition
    // with a usable limit.
    var measuredHeight by remember { mutableIntStateOf(0) }

    Column(
        modifier = modifier.width(railWidth).fillMaxHeight()
            .shellChromeSurface(true)
            .onSizeChanged { measuredHeight = it.height }
            .semantics {
                // The whole rail is announced under one label. `isTraversalGroup` keeps screen
                // readers walking its children together before leaving the rail.
                contentDescription = navLabel
                isTraversalGroup = true
            },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ZalrerixBrandMark(
            modifier = Modifier.padding(top = AppSpacing.medium, bottom = AppSpacing.large).size(34.dp),
        )

        // `weight(1f)` gives this list all the height left between the brand mark and the bottom
        // cluster. When there are more sections than fit, the list scrolls while the bottom
        // controls stay put. `selectableGroup` pairs with the `Role.Tab` selectables below, so the
        // items read as one set of tabs.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(vertical = AppSpacing.tiny)
                .selectableGroup(),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.extraSmall),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            layout.primary.forEach { item ->
                val selected = item == selectedItem
                // The same resource string serves as the visible label and, through the label's
                // text, as the item's accessible name.
                val itemDescription = stringResource(item.primaryRoute)
                // The badge number comes from `holidayBadgeCount` for this item.
                // ShellRailItemLabel draws it only when it is above zero.
                ShellRailItemLabel(
                    icon = item.iconFor(companyCategoryRaw),
                    title = itemDescription,
                    isSelected = selected,
                    badgeCount = holidayBadgeCount(item, pendingHolidayCount),
                    modifier = Modifier.selectable(
                        selected = selected,
                        role = Role.Tab,
                        onClick = { onSelect(item) },
                    ),
                )
            }
        }

        Column(
            modifier = Modifier.padding(top = AppSpacing.small, bottom = AppSpacing.medium),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.small),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The notification inbox toggle, with the unread count as its badge.
            if (onToggleNotifications != null) {
                // The bell reuses the rail item look. `isSelected` mirrors whether the
                // notification inbox is open, and the extra `selected` semantics exposes that open
                // state to accessibility services.
                ShellRailItemLabel(
                    icon = AppIcons.Bell,
                    title = stringResource(Res.string.meldingen),
                    isSelected = showsNotifications,
                    badgeCount = unreadNotificationCount,
                    modifier = Modifier
                        .clickable(role = Role.Button, onClick = onToggleNotifications)
                        .semantics { selected = showsNotifications },
                )
            }
            if (layout.overflow.isNotEmpty()) {
                // The formula is measured height in dp minus twice `railPadding`. The result is
                // then clamped between 0dp and `maxPanelHeight`. For example, a rail whose usable
                // height exceeds 640dp still yields a 640dp panel, while a shorter rail gives the
                // panel exactly its own height minus the padding.
                val density = LocalDensity.current
                // The overflow panel never grows past the rail's measured height minus its outer padding.
                val availableHeight = with(density) { measuredHeight.toDp() } - railPadding * 2
                ShellRailMoreButton(
                    layout = layout,
                    selectedItem = selectedItem,
                    companyCategoryRaw = companyCategoryRaw,
                    pendingHolidayCount = pendingHolidayCount,
                    panelMaxHeight = availableHeight.coerceIn(0.dp, maxPanelHeight),
                    showsPanel = showsMorePanel,
                    onShowPanel = onShowMorePanel,
                    onSelect = onSelect,
                )
            }

            // The account button is always rendered, even when `identity` is null. In that case
            // its menu holds only the logout entry.
            ShellRailAccountMenu(
                identity = identity,
                visibleItems = visibleItems,
                onSelect = onSelect,
                onLogout = onLogout,
            )
        }
    }
}

/**
 * Lays out an icon over a pill-shaped highlight, with a one-line title underneath. The pill is
 * always laid out and only faded, so selecting an item never shifts the layout. `clip` comes
 * before the caller's modifier, so a click ripple from that modifier stays inside the rounded
 * corners. The vertical padding comes after it, so the padded area is also tappable.
 */
@Composable
private fun ShellRailItemLabel(
    icon: ImageVector,
    title: String,
    isSelected: Boolean,
    badgeCount: Int,
    modifier: Modifier = Modifier,
) {
    val palette = ZalrerixTheme.colors
    // The pill fade and the icon tint share the same 150ms FastOutSlowIn tween, so they move
    // together when the selection changes.
    val pillAlpha by animateFloatAsState(
        targetValue = if (isSelected) 1f else 0f,
        animationSpec = tween(durationMillis = 150, easing = FastOutSlowInEasing),
        label = "railPill",
    )
    val iconColor by animateColorAsState(
        targetValue = if (isSelected) palette.primary else palette.secondary,
        animationSpec = tween(durationMillis = 150, easing = FastOutSlowInEasing),
        label = "railIcon",
    )
    val pillShape = RoundedCornerShape(13.dp)

    Column(
        modifier = Modifier
            .width(railWidth - 8.dp)
            .clip(RoundedCornerShape(AppRadius.small))
            .then(modifier)
            .padding(vertical = 5.dp),
        verticalArrangement = Arrangement.spacedBy(3.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(contentAlignment = Alignment.Center) {
            // The alpha layer sits before `clip` and `background`, so the whole gradient pill
            // fades as one. At alpha 0 it is invisible but still takes its 54×34dp space.
            Box(
                modifier = Modifier
                    .size(54.dp, 34.dp)
                    .graphicsLayer { alpha = pillAlpha }
                    .clip(pillShape)
                    .background(brush = palette.selectionBrush),
            )
            // `contentDescription` is null because the title text below already names the item.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = iconColor,
            )
            // Zero or negative counts show no badge. A positive count sits at the top-end corner,
            // nudged 4dp outward and 5dp upward.
            if (badgeCount > 0) {
                CountBadge(badgeCount, Modifier.align(Alignment.TopEnd).offset(4.dp, (-5).dp))
            }
        }
        val color = if (isSelected) palette.textPrimary else palette.secondary
        // With auto-size, the title starts at 11sp and steps down by 0.5sp, through seven possible
        // sizes, until it fits on one line. A label still too wide at 8sp stays at 8sp and is cut
        // off, because wrapping is disabled.
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = AppSpacing.tiny),
            color = color,
            autoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = 11.sp, stepSize = 0.5.sp),
            softWrap = false,
            maxLines = 1,
            style = TextStyle(
                fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Medium,
                lineHeight = 13.sp,
            ),
        )
    }
}

/**
 * The button counts as selected whenever the current section is one of the overflow items, so the
 * rail still marks where the user is. A tap only ever asks to open the panel. Closing comes from
 * the panel's dismissal or from a selection.
 */
@Composable
private fun ShellRailMoreButton(
    layout: ShellNavigationLayout,
    selectedItem: SidebarSection?,
    companyCategoryRaw: String?,
    pendingHolidayCount: Int,
    panelMaxHeight: Dp,
    showsPanel: Boolean,
    onShowPanel: (Boolean) -> Unit,
    onSelect: (SidebarSection) -> Unit,
) {
    // The badge shows `totalBadgeCount` over the whole layout, not a single item's count.
    val overflowCount = totalBadgeCount(layout, pendingHolidayCount)
    val isOverflowSelected = layout.isOverflow(selectedItem)

    // The spoken badge text is built only for positive counts. For zero, no `stateDescription` is
    // set, leaving only the selected state.
    val badgeText = if (overflowCount > 0)
        stringResource(Res.string.lld_openstaande_verlofaanvragen, overflowCount) else null

    Box {
        ShellRailItemLabel(
            icon = AppIcons.more,
            title = stringResource(Res.string.beheer),
            isSelected = isOverflowSelected,
            badgeCount = overflowCount,
            modifier = Modifier
                .clickable(role = Role.Button) { onShowPanel(true) }
                .semantics {
                    selected = isOverflowSelected
                    if (badgeText != null) {
                        stateDescription = badgeText
                    }
                },
        )

        if (showsPanel) {
            // Grouping is remembered per `layout`, so reopening the panel or recomposing does not
            // regroup the overflow sections unless the layout changes.
            val groups = remember(layout) { ShellOverflowGroup.groupByKind(layout.overflow) }
            // On a pick, the panel is closed before `onSelect` runs, so the caller never sees the
            // panel still open during navigation.
            ShellRailMorePanel(
                groups = groups,
                selectedItem = selectedItem,
                companyCategoryRaw = companyCategoryRaw,
                pendingHolidayCount = pendingHolidayCount,
                maxHeight = panelMaxHeight,
                onDismiss = { onShowPanel(false) },
                onSelect = { item ->
                    onShowPanel(false)
                    onSelect(item)
                },
            )
        }
    }
}

/**
 * Shows the grouped overflow sections in a focusable popup. `PopupProperties(focusable = true)`
 * makes the back gesture and outside taps call `onDismissRequest`. The panel is 340dp wide and
 * never taller than `maxHeight`; longer content scrolls inside it.
 */
@Composable
private fun ShellRailMorePanel(
    groups: List<ShellOverflowGroup>,
    selectedItem: SidebarSection?,
    companyCategoryRaw: String?,
    pendingHolidayCount: Int,
    maxHeight: Dp,
    onDismiss: () -> Unit,
    onSelect: (SidebarSection) -> Unit,
) {
    val palette = ZalrerixTheme.colors
    val density = LocalDensity.current
    val insets = WindowInsets.safeDrawing
    val marginPx = with(density) { railPadding.roundToPx() }
    // Both edges combine the rail margin with the safe-drawing insets. These pixel values go to
    // RailPanelPositionProvider so it can keep the panel clear of system bars.
    val topPx = marginPx + insets.getTop(density)
    val bottomPx = marginPx + insets.getBottom(density)
    // Keyed on all three pixel values, so a new provider is built when the insets or density
    // change, for example after rotation.
    val positionProvider = remember(marginPx, topPx, bottomPx) {
        RailPanelPositionProvider(marginPx, topPx, bottomPx)
    }
    val panelShape = RoundedCornerShape(AppRadius.large)

    Popup(
        popupPositionProvider = positionProvider,
        onDismissRequest = onDismiss,
        properties = PopupProperties(focusable = true),
    ) {
        // Modifier order matters here. The shadow is drawn before `clip`, so it is not cut off.
        // The border follows the same shape. The padding sits inside `verticalScroll`, so it
        // scrolls along with the content instead of staying fixed.
        Column(
            modifier = Modifier
                .width(morePanelWidth)
                .heightIn(max = maxHeight)
                .shadow(8.dp, panelShape)
                .clip(panelShape)
                .background(palette.surface)
                .border(0.5.dp, palette.textPrimary.copy(alpha = 0.08f), panelShape)
                .verticalScroll(rememberScrollState())
                .padding(AppSpacing.large),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.large),
        ) {
            groups.forEach { group ->
                ShellMoreGroup(
                    group,
                    companyCategoryRaw,
                    pendingHolidayCount,
                    false,
                    selectedItem,
                    onSelect,
                )
            }
        }
    }
}

/**
 * An avatar button opens a local dropdown. Its entries appear in a fixed order: the user's name,
 * the CompanyDetails and EmployeeProfile shortcuts that are present in `visibleItems`, a divider,
 * and then logout.
 */
@Composable
private fun ShellRailAccountMenu(
    identity: ShellIdentity?,
    visibleItems: List<SidebarSection>,
    onSelect: (SidebarSection) -> Unit,
    onLogout: () -> Unit,
) {
    val palette = ZalrerixTheme.colors
    var menuOpen by remember { mutableStateOf(false) }
    val accountLabel = stringResource(Res.string.account)
    // Filtering keeps the fixed order, CompanyDetails before EmployeeProfile. An empty
    // `visibleItems` leaves no shortcuts, though the name and divider still show when `identity`
    // is set.
    val pairs = listOf(
        SidebarSection.CompanyDetails to AppIcons.business,
        SidebarSection.EmployeeProfile to AppIcons.profile,
    ).filter { (section, _) -> visibleItems.contains(section) }

    Box {
        Box(
            modifier = Modifier
                .size(railWidth - 8.dp, 48.dp)
                .clip(RoundedCornerShape(AppRadius.small))
                .clickable(role = Role.Button) { menuOpen = true }
                .semantics {
                    contentDescription = accountLabel
                    // The name is added as state only when an identity exists. Otherwise the
                    // button is announced by its label alone.
                    identity?.name?.let { stateDescription = it }
                },
            contentAlignment = Alignment.Center,
        ) {
            ShellIdentityAvatar(identity, 40.dp)
        }

        DropdownMenu(
            expanded = menuOpen,
            onDismissRequest = { menuOpen = false },
            offset = DpOffset(railWidth - 8.dp, 0.dp),
            containerColor = palette.card,
        ) {
            // Without an identity, the name, the shortcuts and the divider are all skipped, and
            // logout is the only entry.
            if (identity != null) {
                Text(
                    text = identity.name,
                    modifier = Modifier.padding(horizontal = AppSpacing.large, vertical = AppSpacing.small),
                    color = palette.textSecondary,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelMedium,
                )
                pairs.forEach { (section, icon) ->
                    DropdownMenuItem(
                        text = { Text(text = stringResource(section.primaryRoute)) },
                        onClick = {
                            menuOpen = false
                            onSelect(section)
                        },
                        leadingIcon = {
                            Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(20.dp))
                        },
                        colors = MenuDefaults.itemColors(
                            textColor = palette.textPrimary,
                            leadingIconColor = palette.accent,
                        ),
                    )
                }
                HorizontalDivider(color = palette.textPrimary.copy(alpha = 0.1f))
            }
            // Logout is always present. It closes the menu before calling `onLogout`, matching how
            // the shortcut entries close the menu before `onSelect`.
            DropdownMenuItem(
                text = { Text(text = stringResource(Res.string.uitloggen)) },
                onClick = {
                    menuOpen = false
                    onLogout()
                },
                leadingIcon = {
                    Icon(imageVector = AppIcons.logout, contentDescription = null, modifier = Modifier.size(20.dp))
                },
                colors = MenuDefaults.itemColors(
                    textColor = palette.danger,
                    leadingIconColor = palette.danger,
                ),
            )
        }
    }
}

/**
 * Items and the avatar use `railWidth - 8.dp`, which is 76dp, leaving 4dp on each side of the 84dp
 * rail.
 */
private val railWidth = 84.dp
private val morePanelWidth = 340.dp
/**
 * This is the upper bound applied after subtracting padding from the measured rail height.
 */
private val maxPanelHeight = 640.dp
private val railPadding = AppSpacing.medium
