package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.d.getValue
import androidx.compose.d.mutableStateOf
import androidx.compose.d.setValue
import androidx.compose.e.B.PopupPositionProvider
import androidx.compose.e.y.IntOffset
import androidx.compose.e.y.IntRect
import androidx.compose.e.y.IntSize
import androidx.compose.e.y.LayoutDirection

/**
 * Bridges the popover's measured size into the placement logic and exposes the resolved
 * placement. The placement state is written on every position calculation.
 */
private class PopoverPlacementProvider(
    private val marginLeft: Int,
    private val marginTop: Int,
    private val marginRight: Int,
    private val marginBottom: Int,
    private val arrowInset: Int,
) : PopupPositionProvider {
    /**
     * Null until the popup first asks for a position. Because it is Compose state, readers
     * recompose when a new placement is written.
     */
    var placement: QuickCreatePopoverPlacement? by mutableStateOf(null)
        private set

    /**
     * The popup calls this with its measured content size. The margins and arrow inset are passed
     * through unchanged.
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val resolved =
            AgendaQuickCreate.placePopover(
                anchorBounds = anchorBounds,
                windowSize = windowSize,
                popupSize = popupContentSize,
                marginLeft = marginLeft,
                marginTop = marginTop,
                marginRight = marginRight,
                marginBottom = marginBottom,
                arrowInset = arrowInset,
            )
        // Stored before returning, so the exposed placement and the returned offset come from the
        // same calculation.
        placement = resolved
        return resolved.offset
    }
}
