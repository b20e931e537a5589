/*
 * Defines an eight-step spacing scale in dp (2, 4, 8, 12, 16, 20, 24, 32) as stored values. Every
 * alias and role name below is a getter that reads one of those steps, so changing a step moves
 * all names built on it. The capitalized aliases need @get:JvmName because their default JVM
 * getter names would clash with the getters of the lowercase properties. AppSpacing and
 * ZalrerixSpacing name this same object.
 */
package nl.zalrerix.dashboard.designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Sizing {
    val xxSmall: Dp = 2.dp
    val xSmall: Dp = 4.dp
    val small: Dp = 8.dp
    val medium: Dp = 12.dp
    val large: Dp = 16.dp
    val xLarge: Dp = 20.dp
    val xxLarge: Dp = 24.dp
    val xxxLarge: Dp = 32.dp

    // Other names callers use for the same steps.
    val xxs: Dp get() = xxSmall
    val tiny: Dp get() = xxSmall
    val xs: Dp get() = xSmall
    @get:JvmName("getXSmallAlias")
    val XSmall: Dp get() = xSmall
    val extraSmall: Dp get() = xSmall
    val sm: Dp get() = small
    @get:JvmName("getSmallAlias")
    val Small: Dp get() = small
    val md: Dp get() = medium
    @get:JvmName("getMediumAlias")
    val Medium: Dp get() = medium
    val lg: Dp get() = large
    @get:JvmName("getLargeAlias")
    val Large: Dp get() = large
    val xl: Dp get() = xLarge
    @get:JvmName("getXLargeAlias")
    val XLarge: Dp get() = xLarge
    val extraLarge: Dp get() = xLarge
    val xxl: Dp get() = xxLarge
    val xxxl: Dp get() = xxxLarge

    // Role names used by several screens.
    val itemSpacing: Dp get() = small
    val contentSpacing: Dp get() = medium
    val verticalPadding: Dp get() = small
    val inset: Dp get() = small
    val gutter: Dp get() = large
    val sectionSpacing: Dp get() = xxLarge
    val spacingXs: Dp get() = xSmall
    val spacingSm: Dp get() = small
    val spacingMd: Dp get() = medium
    val spacingLg: Dp get() = large
}

/** Other names callers use for this spacing scale. */
typealias AppSpacing = Sizing
typealias ZalrerixSpacing = Sizing
