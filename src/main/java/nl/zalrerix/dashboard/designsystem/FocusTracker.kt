package nl.zalrerix.dashboard.designsystem

import androidx.compose.b.d.b
import androidx.compose.b.d.d
import androidx.compose.b.d.f
import androidx.compose.b.d.k
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.TimeMark
import kotlin.time.TimeSource

/**
 * Exposes pressed and focused; focus gained during or shortly after a press or hover is treated as
 * pointer-driven and not reported as focused.
 */
internal class FocusTracker(
    private val timeSource: TimeSource = TimeSource.Monotonic,
    private val pointerFocusWindow: Duration = 300.milliseconds,
) {
    var pressed: Boolean = false
        private set

    var focused: Boolean = false
        private set

    private var downCount: Int = 0
    private var hoverCount: Int = 0
    private var lastChangeMark: TimeMark? = null

    fun handleEvent(event: f) {
        when (event) {
            is d.a -> {
                downCount++
                recordTimestamp()
            }

            is d.b -> {
                // Clamped so an unmatched release cannot leave a debt that hides the next press.
                downCount = (downCount - 1).coerceAtLeast(0)
                recordTimestamp()
            }

            is k.b -> {
                hoverCount++
                recordTimestamp()
            }

            is k.c,
            is k.a,
                -> {
                hoverCount = (hoverCount - 1).coerceAtLeast(0)
                recordTimestamp()
            }

            is b.a -> {
                focused = !isWithinWindow()
            }

            is b.b -> {
                focused = false
            }
        }

        pressed = downCount > 0
    }

    private fun recordTimestamp() {
        lastChangeMark = timeSource.markNow()
    }

    // True while an interaction is active or the last one changed less than pointerFocusWindow ago.
    private fun isWithinWindow(): Boolean {
        if (downCount > 0 || hoverCount > 0) return true
        // With no interaction ever recorded, new focus counts as focused.
        val markNow = lastChangeMark ?: return false
        return markNow.elapsedNow() < pointerFocusWindow
    }
}
