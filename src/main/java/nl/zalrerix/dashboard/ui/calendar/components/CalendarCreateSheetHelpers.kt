package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

/**
 * Vertical scroll region. Pass [state] externally to observe or drive the scroll position.
 */
@Composable
fun Modifier.verticalScrollColumn(
    state: ScrollState = rememberScrollState(),
): Modifier = verticalScroll(state)

/**
 * Keeps the element pinned at the top of a column scrolled by [state] and paints [color]
 * behind it, extended by [bleed] to the left, right and top.
 */
fun Modifier.stickyBackground(
    state: ScrollState,
    color: Color,
    bleed: Dp = 0.dp,
): Modifier =
    zIndex(1f)
        .offset { IntOffset(0, state.value) }
        .drawBehind {
            // Converted here because toPx needs the draw scope's density.
            val bleedPx = bleed.toPx()
            // Height grows by one bleed only, since the bleed covers the top but not the bottom.
            // Example: an 8px bleed on a 100x40 element draws from (-8, -8) at 116x48.
            drawRect(
                color = color,
                topLeft = Offset(-bleedPx, -bleedPx),
                size = Size(size.width + bleedPx * 2, size.height + bleedPx),
            )
        }
