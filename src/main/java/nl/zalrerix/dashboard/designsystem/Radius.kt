/*
 * Holds the corner-radius scale in one object, with short getters and type aliases so that several
 * caller spellings reach the same values.
 */
package nl.zalrerix.dashboard.designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Corner radii. [card] matches zalrerixCard's default radius (Sizing.large).
 */
object ZalrerixRadius {
    val small: Dp = 8.dp
    val medium: Dp = 12.dp
    val large: Dp = 16.dp
    /**
     * card equals large (16 dp) but is a separate value, so changing large leaves cards unchanged.
     */
    val card: Dp = 16.dp
    val dialog: Dp = 20.dp

    /**
     * These are getters, not copies, so sm, md and lg follow any change to small, medium and
     * large.
     */
    val sm: Dp get() = small
    val md: Dp get() = medium
    val lg: Dp get() = large
}

/** Other names callers use for [ZalrerixRadius]. */
typealias Radius = ZalrerixRadius
typealias AppRadius = ZalrerixRadius
typealias Corners = ZalrerixRadius
typealias CornerRadius = ZalrerixRadius
typealias CornerRadii = ZalrerixRadius
