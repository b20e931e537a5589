/*
 * Turns Compose press, hover and focus interactions into two flags: pressed while any press is
 * outstanding, and focused only when focus arrives with no press or hover active and none changed
 * within pointerFocusWindow. Press and hover events update counters and a time mark that the focus
 * check reads, so they must reach handleEvent before the focus event.
 */
package nl.zalrerix.dashboard.designsystem

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.TimeMark
import kotlin.time.TimeSource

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

    fun handleEvent(event: Interaction) {
        when (event) {
            is PressInteraction.Press -> {
                downCount++
                recordTimestamp()
            }

            is PressInteraction.Release, is PressInteraction.Cancel -> {
                // Counts never drop below zero, so an unmatched Release or Cancel leaves the count
                // at zero.
                downCount = (downCount - 1).coerceAtLeast(0)
                recordTimestamp()
            }

            is HoverInteraction.Enter -> {
                hoverCount++
                recordTimestamp()
            }

            is HoverInteraction.Exit,
                -> {
                hoverCount = (hoverCount - 1).coerceAtLeast(0)
                recordTimestamp()
            }

            is FocusInteraction.Focus -> {
                // With the 300 ms default, a release at 100 ms then focus at 250 ms is 150 ms
                // later, inside the window, so focused stays false; focus at 400 ms is 300 ms
                // later, not below 300, so focused becomes true.
                focused = !isWithinWindow()
            }

            is FocusInteraction.Unfocus -> {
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
        val markNow = lastChangeMark ?: return false
        return markNow.elapsedNow() < pointerFocusWindow
    }
}
