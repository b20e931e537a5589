/*
 * Draws a donut on a Canvas beside a legend column, and gives the whole row one screen-reader
 * summary of each slice's label and trailing text. Negative values count as zero, both in the
 * total and in each sweep, so the drawn arcs together close the ring. A total of zero or less
 * draws one faint ring in the border colour instead.
 */
package nl.zalrerix.dashboard.charts

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

/**
 * A donut chart of [slices] (each slice sized by its share of the total value) with a legend
 * listing every slice's label and trailing text.
 */
@Composable
fun PieChart(
    slices: List<PieSlice>,
    modifier: Modifier = Modifier,
    diameter: Dp = 160.dp,
) {
    val colors = ZalrerixTheme.colors
    val total = slices.sumOf { it.value.coerceAtLeast(0.0) }
    val summary = slices.joinToString("; ") { "${it.label}: ${it.trailing}" }
    Row(
        modifier = modifier.semantics { contentDescription = summary },
        horizontalArrangement = Arrangement.spacedBy(Sizing.large),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Canvas(modifier = Modifier.size(diameter)) {
            // The stroke is 22% of the smaller side, and the arcs are inset by half of it so the
            // ring's outer edge meets the canvas edge.
            val strokeWidth = size.minDimension * 0.22f
            // A zero total draws only the empty ring.
            if (total <= 0.0) {
                // This radius puts the empty ring on the same centre line the arcs would have.
                drawCircle(colors.border.copy(alpha = 0.25f), radius = (size.minDimension - strokeWidth) / 2f, style = Stroke(strokeWidth))
                return@Canvas
            }
            // Starts at twelve o'clock, since Compose measures angles clockwise from three
            // o'clock.
            var startAngle = -90f
            slices.forEach { slice ->
                val sweep = (slice.value.coerceAtLeast(0.0) / total * 360.0).toFloat()
                if (sweep > 0f) {
                    drawArc(
                        color = slice.color,
                        startAngle = startAngle,
                        sweepAngle = sweep,
                        useCenter = false,
                        topLeft = androidx.compose.ui.geometry.Offset(strokeWidth / 2f, strokeWidth / 2f),
                        size = androidx.compose.ui.geometry.Size(size.width - strokeWidth, size.height - strokeWidth),
                        style = Stroke(strokeWidth),
                    )
                }
                // Advanced for every slice, zero sweeps included, so each arc starts where the
                // previous one ended.
                startAngle += sweep
            }
        }
        Column(verticalArrangement = Arrangement.spacedBy(Sizing.small)) {
            // Every slice gets a legend row, including those with zero or negative values that
            // have no arc.
            slices.forEach { slice ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Sizing.small),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(modifier = Modifier.size(10.dp).background(slice.color, CircleShape))
                    Text(slice.label, color = colors.text, style = TextStyle(fontSize = 13.sp))
                    Text(slice.trailing, color = colors.secondaryLabel, style = TextStyle(fontSize = 12.sp))
                }
            }
        }
    }
}
