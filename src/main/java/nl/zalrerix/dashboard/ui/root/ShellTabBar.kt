/*
 * Renders a horizontal tab bar with one equally weighted tab per SidebarSection, followed by a
 * fixed "more" tab, which is the only tab that can show a badge. ShellTabBar works out which tab
 * is selected by comparing selectedTab with SectionTarget(item) or MoreTarget, and it forwards
 * clicks to onSelectItem or onSelectMore. ShellTabBarItem draws each tab as a pill that is filled
 * with the primary color when selected. The isShort flag reaches both functions: it lowers the bar
 * height, shrinks the icon and places icon and label side by side instead of stacked.
 */
package nl.zalrerix.dashboard.ui.root

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.lld_openstaande_verlofaanvragen
import nl.zalrerix.dashboard.strings.meer
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.ui.root.ShellSelectionTarget.More as MoreTarget
import nl.zalrerix.dashboard.ui.root.ShellSelectionTarget.Section as SectionTarget
import org.jetbrains.compose.resources.stringResource

/**
 * Used below as the height of the whole bar in the normal layout, not as the width of a tab.
 */
private val tabWidth = 64.dp
private val shortTabWidth = 48.dp

@Composable
fun ShellTabBar(
    items: List<SidebarSection>,
    selectedTab: ShellSelectionTarget,
    companyCategoryRaw: String?,
    moreBadgeCount: Int,
    isShort: Boolean,
    onSelectItem: (SidebarSection) -> Unit,
    onSelectMore: () -> Unit,
    modifier: Modifier = Modifier
) {
    // selectableGroup gathers the selectable tabs below into one group for accessibility services.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(if (isShort) shortTabWidth else tabWidth)
            .shellBarBorder(false)
            .padding(horizontal = Spacing.small)
            .selectableGroup(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Section tabs always get badgeCount 0. A tab is selected when selectedTab equals a
        // SectionTarget built from the same item, so the outcome rests on ShellSelectionTarget's
        // equality.
        items.forEach { item ->
            ShellTabBarItem(
                icon = item.iconFor(companyCategoryRaw),
                title = stringResource(item.primaryRoute),
                isSelected = selectedTab == SectionTarget(item),
                badgeCount = 0,
                isShort = isShort,
                onClick = { onSelectItem(item) },
                modifier = Modifier.weight(1f)
            )
        }
        // The more tab is always appended last with the same weight, so with three items each of
        // the four tabs gets a quarter of the padded row width.
        ShellTabBarItem(
            icon = AppIcons.more,
            title = stringResource(Res.string.meer),
            isSelected = selectedTab == MoreTarget,
            badgeCount = moreBadgeCount,
            isShort = isShort,
            onClick = onSelectMore,
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
private fun ShellTabBarItem(
    icon: ImageVector,
    title: String,
    isSelected: Boolean,
    badgeCount: Int,
    isShort: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colorScheme = ZalrerixTheme.colors
    // Selected tabs sit on the primary fill, so icon and label switch to onPrimary to stay
    // readable against it.
    val itemColor = when (isSelected) {
        true -> colorScheme.onPrimary
        else -> colorScheme.text
    }
    // A 50 percent corner radius rounds both ends fully, giving a pill shape.
    val roundedShape = RoundedCornerShape(50)
    // Only a positive count produces a description, for example 3 is formatted into the string;
    // zero or negative counts give null and the tab's semantics stay untouched.
    val badgeDescription = if (badgeCount > 0) {
        stringResource(Res.string.lld_openstaande_verlofaanvragen, badgeCount)
    } else {
        null
    }
    val labelStyle = TextStyle(
        fontSize = 11.sp,
        fontWeight = when (isSelected) {
            true -> FontWeight.Medium
            else -> FontWeight.Normal
        },
        lineHeight = 13.sp
    )

    // Modifier order matters here: the first padding insets the pill from the tab cell, clip comes
    // before background and selectable so both the fill and the touch ripple stay inside the
    // rounded shape, and the last padding spaces only the content inside the pill.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .padding(horizontal = Sizing.xSmall, vertical = Spacing.small)
            .clip(roundedShape)
            .background(
                when (isSelected) {
                    true -> colorScheme.primary
                    else -> Color.Transparent
                }
            )
            .selectable(
                selected = isSelected,
                role = Role.Tab,
                onClick = onClick
            )
            .semantics {
                // The badge description is set only when a badge exists; the icon passes a null
                // description, so otherwise the label text is what names the tab.
                if (badgeDescription != null) {
                    contentDescription = badgeDescription
                }
            }
            .padding(horizontal = Spacing.small),
        contentAlignment = Alignment.Center
    ) {
        // Icon, badge and label are built once as a lambda so the same children can be placed in
        // either the Row or the Column below.
        val content = @Composable {
            Box {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(if (isShort) 20.dp else 24.dp),
                    tint = itemColor
                )

                // The badge is anchored to the icon's top-end corner, then shifted 10 dp right and
                // 5 dp up so it overhangs the icon.
                if (badgeCount > 0) {
                    TabBadge(
                        badgeCount,
                        Modifier
                            .align(Alignment.TopEnd)
                            .offset(10.dp, (-5).dp)
                    )
                }
            }

            // One line with an ellipsis stops a long title from growing past the fixed bar height.
            Text(
                text = title,
                color = itemColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = labelStyle
            )
        }

        // Short bars place icon and label side by side instead of stacked.
        if (isShort) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                content()
            }
        } else {
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                content()
            }
        }
    }
}
