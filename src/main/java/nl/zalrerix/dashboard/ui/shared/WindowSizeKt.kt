/*
 * Measures the available space with BoxWithConstraints and publishes the size class, a landscape
 * flag, a short-height flag, the navigation style and a keyboard flag through composition locals.
 * sizeClassOf and navigationTypeFor hold the breakpoints. Without a provider above them, the
 * locals default to Expanded, Rail and false.
 */
package nl.zalrerix.dashboard.ui.shared

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.config.BuildInfo

private val CompactWidthLimit: Dp = 600.dp
private val CompactHeightLimit: Dp = 480.dp

/**
 * These are static locals, so a changed value recomposes the whole provided subtree instead of
 * only the code that reads it.
 */
val SizeClassLocal = staticCompositionLocalOf { WindowSizeClass.Expanded }
val ExpandedWidthLocal = staticCompositionLocalOf { false }
val CompactHeightLocal = staticCompositionLocalOf { false }
val NavigationTypeLocal = staticCompositionLocalOf { NavigationStyle.Rail }
/** Other names callers use for [SizeClassLocal]. */
val LocalWindowSizeClass get() = SizeClassLocal
@get:JvmName("getSizeClassLocalLowercase")
val sizeClassLocal get() = SizeClassLocal
val LocalSizeClass get() = SizeClassLocal
val LocalWindowSize get() = SizeClassLocal
/**
 * Unlike the others, this is a dynamic local, so only its readers recompose when the keyboard flag
 * flips.
 */
val OffsetLocal = compositionLocalOf { false }

val WindowSizeClass.isCompact: Boolean
    get() = this == WindowSizeClass.Compact

fun WindowSizeClass.isCompactOrOverride(overrideCompact: Boolean): Boolean =
    isCompact || overrideCompact

val WindowSizeClass.isExpanded: Boolean
    get() = this == WindowSizeClass.Expanded

/** True when the platform reports "desktop". */
val isDesktop: Boolean
    get() = BuildInfo.platform == "desktop"

/**
 * Widths below 600 dp are Compact, widths from 600 up to 840 dp are Medium, and anything wider is
 * Expanded; for example, 700 dp gives Medium.
 */
fun sizeClassOf(width: Dp) = when {
    width < CompactWidthLimit -> WindowSizeClass.Compact
    width < 840.dp -> WindowSizeClass.Medium
    else -> WindowSizeClass.Expanded
}

fun navigationTypeFor(
    width: Dp,
    height: Dp,
): NavigationStyle = when {
    // Height is checked first, so a 900 by 400 dp window gets ShortTabBar despite its width.
    height < CompactHeightLimit -> NavigationStyle.ShortTabBar
    width < CompactWidthLimit -> NavigationStyle.TabBar
    else -> NavigationStyle.Rail
}

@Composable
fun WindowSizeProvider(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    // Part of the keyboard that rises above the navigation bar
    val offset = with(density) {
        (WindowInsets.ime.getBottom(density) - WindowInsets.navigationBars.getBottom(density))
            .coerceAtLeast(0)
            .toDp()
    }
    BoxWithConstraints(modifier) {
        // The navigation style uses maxHeight plus the keyboard offset, so a 300 dp height with a
        // 250 dp offset counts as 550 dp and stays out of ShortTabBar.
        CompositionLocalProvider(
            SizeClassLocal provides sizeClassOf(maxWidth),
            ExpandedWidthLocal provides (maxWidth > maxHeight),
            CompactHeightLocal provides (maxHeight < CompactHeightLimit),
            NavigationTypeLocal provides navigationTypeFor(maxWidth, maxHeight + offset),
            OffsetLocal provides (offset > 0.dp),
            content = content,
        )
    }
}
