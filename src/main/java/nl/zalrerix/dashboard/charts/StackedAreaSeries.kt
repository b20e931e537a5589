/*
 * Names one stacked-area series and assigns the color it is drawn with.
 */
package nl.zalrerix.dashboard.charts

import androidx.compose.ui.graphics.Color

data class StackedAreaSeries(
    val name: String,
    val color: Color,
)
