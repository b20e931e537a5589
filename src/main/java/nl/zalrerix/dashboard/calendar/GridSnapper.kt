package nl.zalrerix.dashboard.calendar

import kotlin.math.roundToInt

/**
 * Snaps setting values to their allowed steps and ranges.
 *
 * [snapToWeek] snaps a day count to the nearest whole week, clamped to
 * 7...364 days. [snapToPercent] snaps a percentage to the nearest 5, clamped
 * within 0...100.
 */
object GridSnapper {

    /** Day counts in whole weeks, from 7 to 364. */
    val weeklySteps: List<Int> = (7..364 step 7).toList()

    /**
     * True only when [repeatWeeks] is on AND [weekdaysOnly] is off.
     */
    fun isFirstOnly(repeatWeeks: Boolean, weekdaysOnly: Boolean): Boolean =
        repeatWeeks && !weekdaysOnly

    /** Snap [days] to the nearest multiple of 7, clamped to 7...364. */
    fun snapToWeek(days: Int): Int {
        // A tie (x.5) rounds up: 10 days gives 1.43 and becomes 7, and 11 gives 1.57 and becomes
        // 14. Zero becomes 0 and is then clamped to 7.
        val snapped = (days.toDouble() / 7).roundToInt() * 7
        return snapped.coerceIn(7, 364)
    }

    /** Snap [value] to the nearest multiple of 5, clamped to 0...100. */
    fun snapToPercent(value: Int): Int {
        // For example, 12 becomes 10, and 103 gives 20.6, becomes 105, then is clamped to 100.
        val snapped = (value.toDouble() / 5).roundToInt() * 5
        return snapped.coerceIn(0, 100)
    }
}
