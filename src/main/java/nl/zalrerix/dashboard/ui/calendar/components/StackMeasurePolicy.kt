/*
 * Lays out children side by side, vertically centered with 16dp gaps, or stacks them left-aligned
 * with 6dp gaps when that row is wider than a bounded maximum width. The measure pass measures
 * every child once, sums the row width to pick the layout, and hands the same placeables to one of
 * two private helpers. The helpers place the children in list order.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

// Places the children in a row, or stacks them in a column when the row is wider than allowed.
private object StackMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Dropping the minimums lets each child take its natural size instead of being stretched
        // to the parent's minimum.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { it.measure(looseConstraints) }
        val rowSpacing = 16.dp.roundToPx()
        val columnSpacing = 6.dp.roundToPx()
        // There is one gap fewer than there are children, and coerceAtLeast keeps an empty list at
        // width 0. For example, children of 40, 50 and 60 px with a 16 px gap give 182.
        val totalWidth =
            placeables.sumOf { it.width } + rowSpacing * (placeables.size - 1).coerceAtLeast(0)
        // An unbounded maximum width never falls back to the column.
        val needsFallback = constraints.hasBoundedWidth && totalWidth > constraints.maxWidth
        return if (!needsFallback) {
            val height = placeables.maxOfOrNull { it.height } ?: 0
            layout(totalWidth, height) { placeRowCentered(placeables, height, rowSpacing) }
        } else {
            val maxWidth = placeables.maxOfOrNull { it.width } ?: 0
            val totalHeight =
                placeables.sumOf { it.height } + columnSpacing * (placeables.size - 1).coerceAtLeast(0)
            layout(maxWidth, totalHeight) { placeColumn(placeables, columnSpacing) }
        }
    }

    private fun Placeable.PlacementScope.placeRowCentered(
        placeables: List<Placeable>,
        height: Int,
        spacing: Int,
    ) {
        var xPos = 0
        placeables.forEach { placeable ->
            placeable.placeRelative(x = xPos, y = (height - placeable.height) / 2)
            // The gap added after the last child is never used, because the loop ends.
            xPos += placeable.width + spacing
        }
    }

    private fun Placeable.PlacementScope.placeColumn(
        placeables: List<Placeable>,
        spacing: Int,
    ) {
        var yPos = 0
        placeables.forEach { placeable ->
            placeable.placeRelative(x = 0, y = yPos)
            yPos += placeable.height + spacing
        }
    }
}
