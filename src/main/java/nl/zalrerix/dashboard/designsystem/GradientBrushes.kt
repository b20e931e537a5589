/*
 * Builds linear gradient brushes from a ZalrerixColors palette: primary to accent, action to
 * actionEnd, and two translucent primary-to-accent washes, one at 8%/4% alpha and one at 16%/10%.
 */
package nl.zalrerix.dashboard.designsystem

import androidx.compose.ui.graphics.Brush

fun primaryGradient(colors: ZalrerixColors): Brush = Brush.linearGradient(listOf(colors.primary, colors.accent))
fun secondaryGradient(colors: ZalrerixColors): Brush = Brush.linearGradient(listOf(colors.action, colors.actionEnd))
fun subtleGradient(colors: ZalrerixColors): Brush = Brush.linearGradient(listOf(colors.primary.copy(alpha = 0.08f),
    colors.accent.copy(alpha = 0.04f)))

/** Soft primary-to-accent fill behind the selected item of the shell rail. */
val ZalrerixColors.selectionBrush: Brush
    get() = Brush.linearGradient(listOf(primary.copy(alpha = 0.16f), accent.copy(alpha = 0.10f)))
