/*
 * Draws one tappable settings row with an icon and a title, both coloured with the same tint. The
 * caller supplies the click handler and decides whether the row is enabled.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.MinTouchTargetSize
import nl.zalrerix.dashboard.designsystem.Sizing

/** A tappable row in a settings card: [icon] and [title] in [tint]; ignores clicks unless [enabled]. */
@Composable
fun SettingsActionRow(
    title: String,
    onClick: () -> Unit,
    icon: ImageVector,
    tint: Color,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
) {
    // The modifier order matters: the minimum height and the click area are set before the
    // padding, so the whole row, padding included, is clickable and at least MinTouchTargetSize
    // tall. A disabled row still draws in the caller's tint; only the clicks stop.
    Row(
        modifier
            .fillMaxWidth()
            .heightIn(min = MinTouchTargetSize)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = Sizing.md, vertical = Sizing.sm),
        horizontalArrangement = Arrangement.spacedBy(Sizing.sm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description, so it adds nothing for screen readers and the title
        // carries the row's meaning.
        Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = tint)
        Text(text = title, color = tint, style = settingsTitleStyle)
    }
}
