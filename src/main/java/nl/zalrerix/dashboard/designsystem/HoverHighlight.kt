/*
 * Adds a hover tint to any modifier chain. One remembered interaction source feeds both the
 * hoverable modifier and a hovered state, and on each recomposition that state picks the
 * background colour.
 */
package nl.zalrerix.dashboard.designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Tints the background faintly while the mouse is over the element, with [cornerRadius] corners. */
fun Modifier.hoverHighlight(cornerRadius: Dp): Modifier = composed {
    // composed gives each element its own source, kept across recompositions, so hover state is
    // per element.
    val source = remember { MutableInteractionSource() }
    // Becomes true on hover enter and false on exit, and each change recomposes the background
    // with 5% of the theme's text colour.
    val hovered by source.collectIsHoveredAsState()
    this
        .hoverable(source)
        .background(
            if (hovered) ZalrerixTheme.colors.text.copy(alpha = 0.05f) else Color.Transparent,
            RoundedCornerShape(cornerRadius),
        )
}
