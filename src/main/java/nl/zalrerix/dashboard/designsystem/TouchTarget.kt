package nl.zalrerix.dashboard.designsystem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The minimum size for any interactive target, in dp. Visual icon and label
 * sizes can be much smaller, but the tappable box itself must be at least
 * this big.
 */
val MinTouchTargetSize = 48.dp

/**
 * Wraps [content] in a tappable target that is at least [minTarget] in both
 * dimensions. Content is centered inside the target, so oversizing never
 * throws off the element's own alignment.
 */
@Composable
fun ZalrerixTouchTarget(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    minTarget: Dp = MinTouchTargetSize,
    content: @Composable () -> Unit,
) {
    // Merging descendants makes the child's content description and the overlay's button role and
    // click one accessibility node.
    Box(modifier = modifier.semantics(mergeDescendants = true) {}, contentAlignment = Alignment.Center) {
        // Drawn before the overlay, so the overlay sits on top and receives the taps.
        content()
        // Clickable overlay measured at least minTarget in size, but reported at the
        // parent's size and centered on it, so the tap area can extend past the bounds.
        Box(modifier = Modifier.matchParentSize().layout { measurable, constraints ->
            val minPx = minTarget.roundToPx()
            // matchParentSize gives fixed constraints, so the minimum is the parent's size: a 28
            // px parent with a 48 px minimum measures 48.
            val width = constraints.minWidth.coerceAtLeast(minPx)
            val height = constraints.minHeight.coerceAtLeast(minPx)
            val target = measurable.measure(Constraints.fixed(width, height))
            // Reporting the parent's size keeps the overlay from growing the layout; (28 - 48) / 2
            // = -10 spills it 10 px past each edge.
            layout(constraints.minWidth, constraints.minHeight) {
                target.placeRelative((constraints.minWidth - width) / 2, (constraints.minHeight - height) / 2)
            }
        }.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = enabled,
            role = Role.Button,
            onClick = onClick,
        ))
    }
}
