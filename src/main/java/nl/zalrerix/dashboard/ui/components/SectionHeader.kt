/*
 * Draws a heading row: a 16 dp icon followed by the title, vertically centred and separated by the
 * small spacing step. One colour tints both, so icon and text always match.
 */
package nl.zalrerix.dashboard.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

/** A list section's heading: a small icon and the title, both in [color]. */
@Composable
fun SectionHeader(
    title: String,
    icon: ImageVector,
    modifier: Modifier = Modifier,
    color: Color = ZalrerixTheme.colors.textSecondary,
) {
    // The caller's modifier is applied unchanged, with no fill or padding added, so placement and
    // outer spacing are left to the caller.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the title.
        Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = color)
        Text(title, color = color, style = Typography.sectionHeader)
    }
}
