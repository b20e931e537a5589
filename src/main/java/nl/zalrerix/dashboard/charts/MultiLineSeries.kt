/*
 * Holds one named, colored line series whose values may include nulls.
 */
package nl.zalrerix.dashboard.charts

import androidx.compose.ui.graphics.Color

data class MultiLineSeries(
    val name: String,
    val color: Color,
    val values: List<Double?>,
)
