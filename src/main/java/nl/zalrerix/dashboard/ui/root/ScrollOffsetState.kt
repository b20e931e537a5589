/*
 * Tracks how far a collapsible region of height offset has been pushed away, held as a negative
 * maxOffset kept between -offset and 0, and turns that into a 0 to 1 progress. Scroll deltas reach
 * consumeScroll through the nested scroll connection, snapOffset changes the height while keeping
 * maxOffset in range, and reset re-expands fully. Both values sit in Compose float state, so
 * readers recompose when they change.
 */
package nl.zalrerix.dashboard.ui.root

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.ranges.coerceAtMost
import kotlin.ranges.coerceIn

class ScrollOffsetState {
    private val offsetState = mutableFloatStateOf(0f)
    private val maxOffsetState = mutableFloatStateOf(0f)

    var offset: Float
        get() = offsetState.floatValue
        set(value) { offsetState.floatValue = value }

    val maxOffset: Float get() = maxOffsetState.floatValue
    /**
     * With offset 100 and maxOffset -40 progress is 0.4; a non-positive height or an unmoved
     * region gives 0.
     */
    val progress: Float get() = if (offset <= 0f || maxOffset >= 0f) 0f else (-maxOffset / offset).coerceAtMost(1f)

    // Upward scrolls are taken before the child scrolls; downward scrolls only with what the child left over.
    val nestedScrollConnection: NestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
            if (available.y < 0f) Offset(0f, consumeScroll(available.y)) else Offset.Zero

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
            if (available.y > 0f) Offset(0f, consumeScroll(available.y)) else Offset.Zero
    }

    private fun setMaxOffset(value: Float) { maxOffsetState.floatValue = value }

    fun consumeScroll(delta: Float): Float {
        if (offset <= 0f) return 0f
        // Example: offset 100, maxOffset -90 and delta -30 give -120, clamped to -100, so only -10
        // is consumed and the rest is left for the child.
        val newMax = (maxOffset + delta).coerceIn(-offset, 0f)
        val consumed = newMax - maxOffset
        if (newMax == maxOffset) return 0f
        setMaxOffset(newMax)
        return consumed
    }

    fun snapOffset(targetOffset: Float) {
        if (offset == targetOffset) return
        offset = targetOffset
        // Shrinking the height from 100 to 60 while fully collapsed pulls maxOffset from -100 up
        // to -60, keeping it within range.
        if (targetOffset > 0f && maxOffset < -targetOffset) setMaxOffset(-targetOffset)
    }

    /**
     * The height is kept; only the displacement returns to zero.
     */
    fun reset() { setMaxOffset(0f) }
}
