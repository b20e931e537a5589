/*
 * Pairs a text label with a list of doubles for stacked bars.
 */
package nl.zalrerix.dashboard.charts

data class StackedBarEntry(
    val label: String,
    val values: List<Double>,
)
