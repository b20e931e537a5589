/*
 * Turns a current and previous KPI value into a trend and a formatted relative change; the Int
 * overload widens to Double and follows the same rules. No previous value gives null, and equal
 * values give Flat at zero. Otherwise the percentage is the absolute change divided by the
 * absolute previous value.
 */
package nl.zalrerix.dashboard.ui.analytics

import kotlin.math.abs

/**
 * The change of a KPI against the previous period: its [trend] and the relative change as text
 * ([value], e.g. "12,5%"). [label] adds the sign for the pill.
 */
data class AnalyticsDelta(val trend: Trend, val value: String) {
    enum class Trend { Up, Down, Flat }

    val label: String
        get() = when (trend) {
            Trend.Up -> "+$value"
            Trend.Down -> "−$value"
            Trend.Flat -> value
        }

    companion object {
        /** Null when there is no previous value to compare with. */
        fun from(current: Int, previous: Int?): AnalyticsDelta? =
            from(current.toDouble(), previous?.toDouble())

        fun from(current: Double, previous: Double?): AnalyticsDelta? {
            if (previous == null) return null
            if (current == previous) return AnalyticsDelta(Trend.Flat, ValueFormatter.formatPercent(0.0))
            // From zero any rise counts as 100%.
            val percent = if (previous == 0.0) 100.0 else abs(current - previous) * 100.0 / abs(previous)
            // Example: current 45 and previous 40 give 5 × 100 / 40 = 12.5 with trend Up, so the
            // label becomes "+" plus the formatted 12.5.
            val trend = if (current > previous) Trend.Up else Trend.Down
            return AnalyticsDelta(trend, ValueFormatter.formatPercent(percent))
        }
    }
}
