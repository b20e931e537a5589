/*
 * Wraps a 20 dp close icon, in the secondary text colour, in an icon button sized to
 * MinTouchTargetSize.
 */
package nl.zalrerix.dashboard.designsystem

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Round close (×) button of sheets and panels; [contentDescription] names it for screen readers. */
@Composable
fun ZalrerixCloseButton(
    onClose: () -> Unit,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) {
    IconButton(onClick = onClose, modifier = modifier.size(MinTouchTargetSize)) {
        // The 20 dp icon sits inside the larger touch target. A null contentDescription gives the
        // button no spoken label.
        Icon(
            imageVector = AppIcons.Close,
            contentDescription = contentDescription,
            modifier = Modifier.size(20.dp),
            tint = ZalrerixTheme.colors.textSecondary,
        )
    }
}
