/*
 * Holds one pie slice: label, numeric value, trailing string and color.
 */
package nl.zalrerix.dashboard.charts

import androidx.compose.ui.graphics.Color

data class PieSlice(
    val label: String,
    val value: Double,
    val trailing: String,
    val color: Color,
)
