package nl.zalrerix.dashboard.ui.root

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

// Places the popup beside the anchor, keeping it vertically between the top and bottom margins
class RailPanelPositionProvider(
    private val gap: Int,
    private val top: Int,
    private val bottom: Int,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // Beside the anchor: to its right in left-to-right layouts, to its left otherwise.
        val x = if (layoutDirection == LayoutDirection.Ltr) {
            anchorBounds.right + gap
        } else {
            anchorBounds.left - gap - popupContentSize.width
        }
        val availableHeight = windowSize.height - bottom
        val childHeight = popupContentSize.height
        // Floored at top so coerceIn cannot throw when the popup is taller than the space.
        val maxY = (availableHeight - childHeight).coerceAtLeast(top)
        val idealY = (anchorBounds.bottom - childHeight).coerceIn(top, maxY)
        return IntOffset(x, idealY)
    }
}
