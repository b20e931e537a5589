package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Drives the agenda grid's vertical scrolling and pinch zoom on top of [scrollState].
 *
 * The part of a requested offset that [scrollState] cannot take is kept in [scrollTarget] and
 * applied to the content as a visual offset; [scrollOffsetPx] is the resulting effective offset.
 */
class AgendaGridScrollController(
    val scrollState: ScrollState,
    private val scope: CoroutineScope?,
) {
    /** Content y-position of the first hour row. */
    var startY: Float = 0f

    /** Content height in addition to the 24 hour rows. */
    var extraContentHeightPx: Float = 0f

    /**
     * Snapshot state, so the offset modifier re-places the content whenever the remainder changes.
     */
    var scrollTarget: Int by mutableIntStateOf(0)
        private set

    private var zoom: ZoomState? = null

    val isZooming: Boolean
        get() = zoom != null

    /**
     * The offset as the user sees it. For example, if scrollState sits at 1500 (its max) while
     * 1650 was requested, scrollTarget is 150 and this reports 1650.
     */
    val scrollOffsetPx: Int
        get() = scrollState.value + scrollTarget

    /**
     * The hours the viewport shows at the current scroll offset for the given [hourHeightPx].
     */
    fun computeVisibleHours(hourHeightPx: Float): IntRange = VisibleHourRange.visibleHourRange(
        offsetPx = scrollOffsetPx - startY,
        viewportHeightPx = scrollState.viewportSize.toFloat(),
        hourHeightPx = hourHeightPx,
    )

    // region Zoom

    fun startZoom(
        hourHeightPx: Float,
        baseHourHeightDp: Float,
    ): Float {
        // Later calls in the same gesture return the gesture-start height, so each step scales
        // from that value and does not compound.
        zoom?.let { return it.baseHourHeightDp }
        zoom = ZoomState(
            baseHourHeightDp = baseHourHeightDp,
            hourHeightPx = hourHeightPx,
        )
        return baseHourHeightDp
    }

    /** Anchors the zoom at the minute of day that lies under [focusY]. */
    fun updateZoom(focusY: Float) {
        val current = zoom ?: return
        // Converts the content y under the focus into minutes of day, floored at 0. Example:
        // focusY 100, offset 500, startY 0 and 120 px per hour give 600 / 120 = 5 hours, so 300
        // minutes.
        current.anchorMinutes = if (current.hourHeightPx > 0f) {
            ((max(0f, focusY + scrollOffsetPx - startY)
                / current.hourHeightPx) * 60f)
        } else {
            0f
        }
    }

    /** Scrolls so that the zoom's anchor minute stays under [focusY] at the new [hourHeightPx]. */
    fun finishZoom(
        focusY: Float,
        hourHeightPx: Float,
    ) {
        val current = zoom ?: return
        jumpTo(
            clampScrollOffset(
                offsetForMinutes(
                    minuteOfDay = current.anchorMinutes,
                    hourHeightPx = hourHeightPx,
                    focusY = focusY,
                    startY = startY,
                ),
                contentPx = hourHeightPx * HoursPerDay + extraContentHeightPx,
                viewportPx = scrollState.viewportSize.toFloat(),
            ),
        )
        // Stored after the jump so that a later re-anchor in updateZoom converts at the height now
        // on screen.
        current.hourHeightPx = hourHeightPx
    }

    fun cancelZoom() {
        zoom = null
    }

    // endregion Zoom

    // region Scroll

    fun scrollTo(
        targetPx: Float,
        contentPx: Float,
    ) {
        val target = clampScrollOffset(
            targetPx,
            contentPx,
            scrollState.viewportSize.toFloat(),
        )
        // Changes within half a pixel are ignored, so repeated calls do not re-dispatch or stop a
        // running fling.
        if (abs(scrollOffsetPx - target) <= 0.5f) return
        jumpTo(target)
    }

    suspend fun animateScrollTo(
        targetPx: Float,
        contentPx: Float,
    ) {
        val target = clampScrollOffset(
            targetPx,
            contentPx,
            scrollState.viewportSize.toFloat(),
        )
        // Drains the remainder first, so scrollState.value alone is the offset to animate from.
        continuousScrollLoop()
        if (abs(scrollState.value - target) <= 0.5f) return
        // Cancels a running fling or drag before the animation takes over.
        scrollState.stopScroll(MutatePriority.UserInput)
        scrollState.animateScrollTo(target.roundToInt())
    }

    /**
     * Moves any remaining [scrollTarget] into [scrollState] over up to four frames and drops
     * whatever is left after that.
     */
    suspend fun continuousScrollLoop() {
        repeat(4) {
            if (scrollTarget == 0) return
            // Waits a frame between attempts so layout can grow scrollState's max value.
            withFrameNanos { }
            applyScrollOffset(scrollOffsetPx)
        }
        // Whatever did not fit after four frames is dropped, so the content snaps by that amount.
        scrollTarget = 0
    }

    private fun jumpTo(targetPx: Float) {
        settle()
        applyScrollOffset(targetPx.roundToInt())
    }

    private fun applyScrollOffset(targetPx: Int) {
        // ScrollState only consumes the part of the delta within 0..maxValue. The part it refuses
        // becomes the remainder.
        scrollState.dispatchRawDelta((targetPx - scrollState.value).toFloat())
        scrollTarget = targetPx - scrollState.value
    }

    /** Stops an ongoing scroll, e.g. a fling, so it does not fight a jump. */
    private fun settle() {
        if (!scrollState.isScrollInProgress) return
        // UNDISPATCHED starts stopScroll immediately, before the jump dispatches its delta. With a
        // null scope nothing is stopped.
        scope?.launch(start = CoroutineStart.UNDISPATCHED) {
            scrollState.stopScroll(MutatePriority.UserInput)
        }
    }

    // endregion Scroll

    private class ZoomState(
        val baseHourHeightDp: Float,
        var hourHeightPx: Float,
        var anchorMinutes: Float = 0f,
    )

    companion object {
        private const val HoursPerDay = 24

        /** The scroll offset that puts [minuteOfDay] at [focusY] in the viewport. */
        fun offsetForMinutes(
            minuteOfDay: Float,
            hourHeightPx: Float,
            focusY: Float,
            startY: Float,
        ): Float = startY + minuteOfDay / 60f * hourHeightPx - focusY

        fun clampScrollOffset(
            offsetPx: Float,
            contentPx: Float,
            viewportPx: Float,
            topBoundPx: Float = 0f,
            bottomBoundPx: Float = 0f,
        ): Float {
            val top = 0f - topBoundPx
            // If the content is shorter than the viewport, bottom equals top and every offset
            // clamps to top. Example: content 2880 and viewport 800 allow 0..2080.
            val bottom = max(top, contentPx - viewportPx + bottomBoundPx)
            return offsetPx.coerceIn(top, bottom)
        }

        fun minuteOffsetPx(
            minuteOfDay: Int,
            hourHeightPx: Float,
            startOffsetPx: Float,
        ): Float = max(0f, minuteOfDay / 60f * hourHeightPx - startOffsetPx)
    }
}
