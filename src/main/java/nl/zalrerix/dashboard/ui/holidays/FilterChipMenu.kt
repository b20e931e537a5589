/*
 * Draws a pill-shaped chip with a leading icon, a one-line title and a dropdown arrow, and opens a
 * dropdown menu when the chip is tapped. Each chip keeps its own expanded flag in remembered
 * state. A tap on the chip sets the flag, and both an outside dismiss and the close callback
 * passed to menuContent clear it. isActive changes only colors, namely the tint of the text and
 * icons and the container fill. The caller fills the menu and decides when a choice should close
 * it.
 */
package nl.zalrerix.dashboard.ui.holidays

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.AppTheme
import nl.zalrerix.dashboard.designsystem.Typography

// Filter chip that opens a dropdown menu; menuContent gets a callback that closes the menu.
@Composable
internal fun FilterChipMenu(
    title: String,
    icon: ImageVector,
    isActive: Boolean,
    menuContent: @Composable (() -> Unit) -> Unit
) {
    val white = AppTheme.colors
    // Remembered per chip instance, so each chip's menu opens and closes on its own. It starts
    // closed on first composition.
    val expanded = remember { mutableStateOf(false) }
    // One foreground color is shared by the leading icon, the title and the arrow, so all three
    // change together when isActive changes.
    val foreground = if (isActive) white.primaryText else white.secondaryLabel
    // The active chip gets a faint primary tint; an inactive one gets a fainter neutral wash.
    val containerColor = if (isActive) white.primary.copy(alpha = 0.12f) else white.text.copy(alpha = 0.05f)

    Box {
        // The modifier order matters: clip comes before background and clickable, so the fill and
        // the touch ripple stay inside the circle. padding comes last, so the padded area can be
        // tapped as well.
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .background(containerColor)
                .clickable(onClick = { expanded.value = true })
                .padding(horizontal = 10.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both icons are decorative: the title text already labels the chip for accessibility.
            Icon(icon, contentDescription = null, modifier = Modifier.size(12.dp), tint = foreground)
            // maxLines is 1, so a long title such as a full employee name is cut off instead of
            // wrapping and making the chip taller.
            Text(text = title, color = foreground, maxLines = 1, style = Typography.labelStyle)
            Icon(AppIcons.dropdownArrow, contentDescription = null, modifier = Modifier.size(11.dp), tint = foreground)
        }

        // The menu sits in the same Box as the chip so it opens anchored to the chip. menuContent
        // gets a lambda that clears expanded, so a chosen item can close the menu just as an
        // outside tap does.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false }
        ) { menuContent { expanded.value = false } }
    }
}
