/*
 * Renders a header text button whose label colour follows enabled: accent when it can be pressed,
 * textDisabled otherwise. Enabled is also passed to TextButton itself, so a disabled button
 * ignores clicks as well as looking grey.
 */
package nl.zalrerix.dashboard.ui.components

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

/** The save action in a sheet's header; greyed out while disabled. */
@Composable
fun SaveTextButton(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    TextButton(onClick = onClick, enabled = enabled, modifier = modifier) {
        Text(text, color = if (enabled) colors.accent else colors.textDisabled, style = Typography.subtitleStyle)
    }
}
