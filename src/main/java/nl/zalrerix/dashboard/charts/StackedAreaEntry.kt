/*
 * Pairs a text label with a list of doubles for stacked areas.
 */
package nl.zalrerix.dashboard.charts

data class StackedAreaEntry(
    val label: String,
    val values: List<Double>,
)
