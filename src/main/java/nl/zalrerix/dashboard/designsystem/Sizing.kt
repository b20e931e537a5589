package nl.zalrerix.dashboard.designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * small through xLarge equal Spacing's values. This scale adds 2, 4, 24 and 32 dp.
 */
object Sizing {
    val xxSmall: Dp = 2.dp
    val xSmall: Dp = 4.dp
    val small: Dp = 8.dp
    val medium: Dp = 12.dp
    val large: Dp = 16.dp
    val xLarge: Dp = 20.dp
    val xxLarge: Dp = 24.dp
    val xxxLarge: Dp = 32.dp
}
