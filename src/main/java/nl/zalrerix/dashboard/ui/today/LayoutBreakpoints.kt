package nl.zalrerix.dashboard.ui.today

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object LayoutBreakpoints {
    val compactWidth = 340.dp

    val expandedWidth = 1240.dp

    /**
     * A width of exactly 900 dp already counts as medium.
     */
    private val mediumWidth = 900.dp

    /** True when [width] is at least the medium breakpoint. */
    fun isAtLeastMedium(width: Dp): Boolean = width >= mediumWidth
}
