/*
 * Names one stacked-bar series and assigns the color it is drawn with.
 */
package nl.zalrerix.dashboard.charts

import androidx.compose.ui.graphics.Color

data class StackedBarSeries(
    val name: String,
    val color: Color,
)
