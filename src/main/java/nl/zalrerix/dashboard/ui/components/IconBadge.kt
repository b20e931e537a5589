/*
 * Draws an icon centred in a rounded square whose corner radius and icon size both scale from one
 * size value.
 */
package nl.zalrerix.dashboard.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

/** An icon in a rounded square tinted with a light wash of [tint]; the icon takes 45% of [size]. */
@Composable
fun IconBadge(
    icon: ImageVector,
    tint: Color = ZalrerixTheme.colors.accent,
    size: Dp = 40.dp,
    modifier: Modifier = Modifier,
) {
    // Clipping comes before the background, so the 10% alpha fill follows the rounded corners. The
    // corners are 30% of size, which gives 12 dp on the default 40 dp badge.
    Box(
        modifier = modifier
            .size(size)
            .clip(RoundedCornerShape(size * 0.3f))
            .background(tint.copy(alpha = 0.1f)),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is 45% of size, which gives 18 dp at the default 40 dp.
        Icon(icon, contentDescription = null, modifier = Modifier.size(size * 0.45f), tint = tint)
    }
}
