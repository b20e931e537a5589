/*
 * Computes the popup's offset and records which placement was chosen. Compose calls
 * calculatePosition with the anchor bounds, window size and measured content size. These values
 * and the fixed margins are passed to computePopoverPosition. Compose receives only the offset,
 * while the full result is kept in state that composables can read.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Bridges the popover's measured size into the placement logic and exposes the resolved
 * placement. The placement state is written on every position calculation.
 */
internal class PopoverPlacementProvider(
    private val marginLeft: Int,
    private val marginTop: Int,
    private val marginRight: Int,
    private val marginBottom: Int,
    private val arrowInset: Int,
) : PopupPositionProvider {
    /**
     * Null until Compose first calls calculatePosition. Because it is snapshot state, composables
     * that read it recompose when a new placement is resolved.
     */
    var placement: QuickCreatePopoverPlacement? by mutableStateOf(null)
        private set

    /**
     * layoutDirection is ignored, so marginLeft always feeds startInset and marginRight always
     * feeds endInset, even in right-to-left layouts.
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val resolved =
            computePopoverPosition(
                anchorBounds = anchorBounds,
                windowSize = windowSize,
                popupSize = popupContentSize,
                startInset = marginLeft,
                topInset = marginTop,
                endInset = marginRight,
                bottomInset = marginBottom,
                arrowMargin = arrowInset,
            )
        placement = resolved
        return resolved.offset
    }
}
