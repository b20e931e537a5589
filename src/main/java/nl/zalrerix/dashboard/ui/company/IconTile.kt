/*
 * Draws a fixed-size rounded square on the theme's tertiary fill, with a centred, decorative icon
 * tinted in the primary text colour, for use as a leading marker in list rows.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.ZalrerixRadius
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

/** An icon on a tinted rounded square of [size], used at the start of a list row. */
@Composable
fun IconTile(icon: ImageVector, modifier: Modifier = Modifier, size: Dp = 36.dp) {
    val colors = ZalrerixTheme.colors
    Box(
        modifier = modifier.size(size).background(colors.tertiaryFill, RoundedCornerShape(ZalrerixRadius.small)),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is always half the tile, so the default 36 dp tile holds an 18 dp icon and a 48
        // dp tile would hold a 24 dp one.
        Icon(icon, contentDescription = null, modifier = Modifier.size(size / 2), tint = colors.primaryText)
    }
}
