package nl.zalrerix.dashboard.ui.root

import androidx.compose.e.B.p
import androidx.compose.e.y.m
import androidx.compose.e.y.o
import androidx.compose.e.y.s

// Places the popup beside the anchor, keeping it vertically between the top and bottom margins
class StackSpacingPolicy(
    private val gap: Int,
    private val top: Int,
    private val bottom: Int,
) : p {
    override fun a(
        parent: o,
        size: Long,
        layoutDirection: s,
        popupSize: Long,
    ): Long {
        // Packed sizes carry width or x in the high 32 bits and height or y in the low 32 bits.
        val x = if (layoutDirection == s.a) {
            parent.c() + gap
        } else {
            parent.a() - gap - ((popupSize shr 32) and 0xffffffffL).toInt()
        }
        val availableHeight = (size and 0xffffffffL).toInt() - bottom
        val childHeight = ((popupSize and 0xffffffffL).toInt())
        // Floored at top so coerceIn cannot throw when the popup is taller than the space.
        val maxY = (availableHeight - childHeight).coerceAtLeast(top)
        val idealY = (parent.d() - childHeight).coerceIn(top, maxY)
        // Packs x into the high half and y into the low half.
        return m.f(((x.toLong() and 0xffffffffL) shl 32) or (idealY.toLong() and 0xffffffffL))
    }
}
