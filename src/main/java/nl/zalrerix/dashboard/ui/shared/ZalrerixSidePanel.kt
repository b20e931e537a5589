/*
 * Lays out a main content area with an optional fixed-width panel beside it, separated by a thin
 * divider. The caller controls the panel's visibility through isPresented and its width through
 * width.
 */
package nl.zalrerix.dashboard.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

@Composable
fun ZalrerixSidePanel(
    isPresented: Boolean,
    width: Dp,
    modifier: Modifier = Modifier,
    panel: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    Row(modifier = modifier) {
        // Weight 1f gives the content whatever width remains after the divider and the panel, so
        // the content spans the whole row when the panel is hidden.
        Box(modifier = Modifier.weight(1f).fillMaxHeight()) { content() }

        if (isPresented) {
            VerticalDivider(thickness = 0.5.dp, color = ZalrerixTheme.colors.divider)
            Box(
                modifier = Modifier
                    .width(width)
                    .fillMaxHeight()
                    .background(ZalrerixTheme.colors.surface)
            ) { panel() }
        }
    }
}
