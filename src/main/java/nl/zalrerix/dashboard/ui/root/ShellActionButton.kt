/*
 * Picks one of two Material buttons for the top bar. Without a title it is an IconButton whose
 * icon tint follows the enabled state. With a title it is a TextButton showing the icon and the
 * text side by side.
 */
package nl.zalrerix.dashboard.ui.root

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

/**
 * A button in the shell's top bar: the icon alone (described by [contentDescription]), or the
 * icon with [title] beside it.
 */
@Composable
fun ShellActionButton(
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    title: String? = null,
    enabled: Boolean = true,
) {
    val colors = ZalrerixTheme.colors
    if (title == null) {
        IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
            // A disabled icon is drawn in the tertiary text colour. contentDescription is used
            // only in this untitled form.
            Icon(icon, contentDescription, tint = if (enabled) colors.accent else colors.textTertiary)
        }
    } else {
        TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // In the titled form the icon has no description and no explicit tint, since the
                // text beside it labels the button.
                Icon(icon, null, Modifier.size(18.dp))
                Spacer(Modifier.width(6.dp))
                Text(title)
            }
        }
    }
}
