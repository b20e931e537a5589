/*
 * Draws the app's full-width primary button at touch-target height, with a rounded shape and
 * accent colours by default. Setting loading swaps the icon for a small spinner and keeps the
 * button looking enabled while it ignores clicks.
 */
package nl.zalrerix.dashboard.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.MinTouchTargetSize
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

/** A full-width filled button with an optional leading icon; while [loading] it shows a spinner and does nothing. */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    containerColor: Color = ZalrerixTheme.colors.accent,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    val colors = ZalrerixTheme.colors
    // enabled || loading keeps a loading button in its enabled colours even when enabled is false,
    // and the guard in onClick drops taps until loading ends. For example, enabled = false with
    // loading = true draws the button as enabled but calls nothing.
    Button(
        onClick = { if (!loading) onClick() },
        modifier = modifier.fillMaxWidth().height(MinTouchTargetSize),
        enabled = enabled || loading,
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = colors.onAccent),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The spinner takes the same 16 dp slot as the icon, so the icon is never shown while
            // loading and the label does not shift when loading starts on a button that has an
            // icon.
            if (loading) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp), color = colors.onAccent, strokeWidth = 2.dp)
            } else if (icon != null) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp))
            }
            // The label is shown in every state, and sits next to the spinner while loading.
            Text(text, style = Typography.labelStyle)
        }
    }
}
