package nl.zalrerix.dashboard.designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The public steps run from 8 to 20 dp in 4 dp increments. The 24 dp step is private.
 * The short names below are aliases; xs/extraSmall borrow Sizing's 4 dp step.
 */
object Spacing {
    val small: Dp = 8.dp
    val medium: Dp = 12.dp
    val large: Dp = 16.dp
    val xLarge: Dp = 20.dp
    private val xxLarge: Dp = 24.dp

    val xs: Dp get() = Sizing.xSmall
    val extraSmall: Dp get() = Sizing.xSmall
    val sm: Dp get() = small
    val md: Dp get() = medium
    @get:JvmName("getMediumAlias")
    val Medium: Dp get() = medium
    val lg: Dp get() = large
    val xl: Dp get() = xLarge
    val extraLarge: Dp get() = xLarge
}
