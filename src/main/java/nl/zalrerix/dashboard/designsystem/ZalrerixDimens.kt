/*
 * Maps layout roles onto the Sizing scale and ZalrerixRadius through getters. Each role follows
 * its source value, and several roles share one.
 */
package nl.zalrerix.dashboard.designsystem

import androidx.compose.ui.unit.Dp

/**
 * Named layout dimensions, expressed on the Sizing scale and ZalrerixRadius.
 */
object ZalrerixDimens {
    val spacingTiny: Dp get() = Sizing.xSmall
    val spacingSmall: Dp get() = Sizing.small
    val spacingMedium: Dp get() = Sizing.medium
    val spacingLarge: Dp get() = Sizing.large
    /**
     * itemSpacing equals spacingSmall, and contentPadding and screenPadding equal spacingLarge, so
     * changing one source moves all of its roles.
     */
    val itemSpacing: Dp get() = Sizing.small
    val contentPadding: Dp get() = Sizing.large
    val screenPadding: Dp get() = Sizing.large
    val sheetPadding: Dp get() = Sizing.xLarge
    val sectionSpacing: Dp get() = Sizing.xxLarge
    val cornerRadius: Dp get() = ZalrerixRadius.medium
    val dialogCornerRadius: Dp get() = ZalrerixRadius.dialog
}

/** Other name callers use for [ZalrerixDimens]. */
typealias Dimens = ZalrerixDimens
