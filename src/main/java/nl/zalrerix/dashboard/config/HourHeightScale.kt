/*
 * Converts between agenda zoom, given as hour height in dp, and grid interval. With slots of 60
 * dp, the range runs from 60 dp at Sixty to 720 dp at Five.
 */
package nl.zalrerix.dashboard.config

/**
 * Agenda zoom: the height of one hour (in dp) against the grid interval. Each interval keeps its
 * slots [BASE_SLOT_HEIGHT] tall, so an interval of m minutes has an hour of 60 × 60 / m dp
 * (15 min → 240 dp); zooming is limited to the hours of the coarsest and finest interval.
 */
object HourHeightScale {
    const val BASE_SLOT_HEIGHT: Float = 60f

    /** Hour height at which [interval] shows slots of [BASE_SLOT_HEIGHT]. */
    fun hourHeightFor(interval: GridInterval): Float = BASE_SLOT_HEIGHT * 60f / interval.minutes

    val minHourHeight: Float
        get() = GridInterval.entries.minOf { hourHeightFor(it) }

    val maxHourHeight: Float
        get() = GridInterval.entries.maxOf { hourHeightFor(it) }

    /** [hourHeight] kept within the zoom range. */
    fun clamp(hourHeight: Float): Float = hourHeight.coerceIn(minHourHeight, maxHourHeight)

    /**
     * Same as clamp, as are the two functions below.
     */
    fun clampHourHeight(hourHeight: Float): Float = clamp(hourHeight)

    fun coerceHourHeight(hourHeight: Float): Float = clamp(hourHeight)

    fun clampRate(hourHeight: Float): Float = clamp(hourHeight)

    /** Finest interval whose slots are still at least [BASE_SLOT_HEIGHT] tall at [hourHeight]. */
    fun intervalFor(hourHeight: Float): GridInterval {
        val height = clamp(hourHeight)
        // At 300 dp, Five (720) and Ten (360) need more height and Fifteen (240) fits, giving 75
        // dp slots. The 0.01 tolerance lets an exact 240 still pick Fifteen despite float
        // rounding.
        return GridInterval.entries.sortedBy { it.minutes }.firstOrNull { hourHeightFor(it) <= height + 0.01f }
            ?: GridInterval.entries.maxBy { it.minutes }
    }
}
