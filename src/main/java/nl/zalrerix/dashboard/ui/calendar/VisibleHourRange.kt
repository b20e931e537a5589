package nl.zalrerix.dashboard.ui.calendar

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

/**
 * The range of hours the agenda grid renders at a given scroll position.
 *
 * The range is snapped to stride-hour boundaries and padded by one stride on each side, so it
 * stays the same across a span of scroll offsets. When the whole day fits within two viewports,
 * all 24 hours are rendered.
 */
object VisibleHourRange {
    private const val MinHour = 0
    private const val MaxHour = 23
    private const val HoursPerDay = 24

    /** The full 0–23 range. */
    private val FullRange: IntRange = MinHour.rangeTo(MaxHour)

    fun getFullRange(): IntRange = FullRange

    fun visibleHourRange(
        offsetPx: Float,
        viewportHeightPx: Float,
        hourHeightPx: Float,
    ): IntRange {
        // Unmeasured or zero sizes fall back to all hours, which also avoids dividing by zero.
        if (hourHeightPx <= 0f || viewportHeightPx <= 0f) return FullRange
        // If the whole day fits within two viewports, show it all.
        if (hourHeightPx * HoursPerDay <= viewportHeightPx * 2) return FullRange
        // Half a viewport, in whole hours.
        val strideHours = max(1, ceil(viewportHeightPx / 2 / hourHeightPx).toInt())
        // First hour row touching the viewport's top edge.
        val firstHour = floor(offsetPx / hourHeightPx).toInt().coerceIn(MinHour, MaxHour)
        // Exclusive end of the hour rows touching the viewport.
        val endHour = ceil((offsetPx + viewportHeightPx) / hourHeightPx).toInt()
            .coerceIn(firstHour + 1, HoursPerDay)
        // Example: 100 px per hour, viewport 800, offset 1050. The stride is 4, first hour 10, end
        // 19. The range becomes 8 - 4 = 4 until min(20 + 4, 24), so 4 until 24.
        return max(firstHour / strideHours * strideHours - strideHours, 0) until
            min((endHour + strideHours - 1) / strideHours * strideHours + strideHours, HoursPerDay)
    }
}
