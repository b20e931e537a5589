/*
 * Draws a stacked area chart in which each series is filled between its running total and the
 * total of the series below it, with a value axis on the right and entry labels along the bottom.
 * The vertical scale comes from the largest per-entry sum passed through niceStep. The same scale
 * feeds both the axis labels and the reserved axis width. Gesture callbacks store a selected entry
 * index in Compose state, and the next draw uses it for a guide line and annotation labels. The
 * per-entry annotation lines also build the chart's accessibility description.
 */
package nl.zalrerix.dashboard.charts

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

@Composable
fun StackedAreaChart(
    entries: List<StackedAreaEntry>,
    series: List<StackedAreaSeries>,
    modifier: Modifier = Modifier,
    height: Dp = 220.dp,
    valueFormatter: (Double) -> String = ::formatAxisCount,
    annotationLines: (Int) -> List<String> = { index -> buildTooltipLines(series, entries, index) },
) {
    val colors = ZalrerixTheme.colors
    val textMeasurer = rememberTextMeasurer()
    // Keyed on entries, so a new data list clears any selection that might point past its end.
    var selectedIndex by remember(entries) { mutableStateOf<Int?>(null) }
    val labelStyle = TextStyle(
        color = colors.text,
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
    )
    val axisStyle = TextStyle(
        color = colors.primary,
        fontSize = 11.sp,
    )

    // Uses the tallest stack (the sum of all values in one entry), so the top of the axis covers
    // every stacked total; an empty list gives 0.0 before niceStep.
    val niceMax = niceStep(entries.maxOfOrNull { entry -> entry.values.sum() } ?: 0.0)
    val axisLabels = listOf(0.0, 0.5, 1.0).map { ratio -> valueFormatter(niceMax * ratio) }
    // The widest of the three axis labels decides how much width the plot gives up on the right.
    val labelWidth = axisLabels.maxOf { label ->
        textMeasurer.measure(
            text = AnnotatedString(label),
            style = axisStyle,
        ).size.width
    }
    // Space reserved on the right of the plot for the value axis labels
    val axisWidth = labelWidth + with(LocalDensity.current) { 6.dp.toPx() }
    // Joins every entry as "label: line, line" with "; " between entries, so screen readers get
    // all values without any selection.
    val tooltipText = entries.indices.joinToString(separator = "; ") { index ->
        buildAxisLabel(entries, annotationLines, index)
    }

    Column(modifier = modifier.fillMaxWidth().height(height)) {
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .semantics { contentDescription = tooltipText }
                .inspectGestures(
                    entries,
                    { offset, size ->
                        if (entries.isNotEmpty()) {
                            // The x range stops where the axis labels begin, matching the plot
                            // width used for drawing.
                            selectedIndex = indexOfNearest(offset.x, 0f, size.width - axisWidth, entries.size)
                        }
                    },
                    { selectedIndex = null },
                ),
        ) {
            // "Mg" is measured to get a line height that covers letters above and below the
            // baseline, so the bottom labels fit under the plot.
            val labelHeight = textMeasurer.measure(
                text = AnnotatedString("Mg"),
                style = axisStyle,
            ).size.height.toFloat()
            // Both size limits are kept at 1f or more, so a very small canvas still gives a
            // non-empty rectangle.
            val plotArea = Rect(
                0f,
                34.dp.toPx(),
                (size.width - axisWidth).coerceAtLeast(1f),
                (size.height - labelHeight - 4.dp.toPx()).coerceAtLeast(1f),
            )
            drawAxisLabels(textMeasurer, niceMax, plotArea, axisStyle, colors.text.copy(alpha = 0.08f), valueFormatter)
            // Axis labels are drawn even with no data; the return comes before any entry is
            // indexed.
            if (entries.isEmpty()) {
                return@Canvas
            }

            // Running totals per series, so each series is stacked on top of the previous ones
            val cumulative = List(series.size) { seriesIndex ->
                entries.map { entry ->
                    (0..seriesIndex).sumOf { valueIndex -> entry.values.getOrElse(valueIndex) { 0.0 } }
                }
            }

            for (seriesIndex in series.indices) {
                val upper = entries.indices.map { index ->
                    Offset(
                        xPosition(entries, plotArea, index),
                        yPosition(plotArea, niceMax, cumulative[seriesIndex][index]),
                    )
                }
                // The lower edge is the previous series' running total, or the zero line for the
                // first series, so adjacent bands share an edge.
                val lower = entries.indices.map { index ->
                    val base = if (seriesIndex == 0) 0.0 else cumulative[seriesIndex - 1][index]
                    Offset(
                        xPosition(entries, plotArea, index),
                        yPosition(plotArea, niceMax, base),
                    )
                }
                // The path runs along the upper curve from left to right, steps down to the last
                // lower point, and follows the lower curve back from right to left before closing.
                if (upper.size > 1) {
                    // Area between the upper curve and the reversed lower curve
                    val path = Path()
                    path.moveTo(upper.first().x, upper.first().y)
                    drawCurve(path, upper)
                    val reversedLower = lower.reversed()
                    path.lineTo(reversedLower.first().x, reversedLower.first().y)
                    drawCurve(path, reversedLower)
                    path.close()
                    drawPath(path, series[seriesIndex].color)
                } else {
                    drawLine(
                        color = series[seriesIndex].color,
                        start = lower.first(),
                        end = upper.first(),
                        strokeWidth = 4.dp.toPx(),
                    )
                }
            }

            // distinct() drops repeats for short lists: one entry gives [0], and two entries give
            // [0, 1].
            val labelIndices = listOf(0, entries.size / 2, entries.size - 1).distinct()
            drawLabeledTicks(
                textMeasurer,
                labelIndices.map { index -> xPosition(entries, plotArea, index) to entries[index].label },
                axisStyle,
            )

            selectedIndex?.let { index ->
                val x = xPosition(entries, plotArea, index)
                drawGuideLine(x, plotArea.top, plotArea.bottom, colors.accent.copy(alpha = 0.3f))
                drawCenteredLabels(textMeasurer, annotationLines(index), labelStyle, x, colors.surface, colors.outline, false)
            }
        }

        ChartLegend(series.map { serie -> serie.name to serie.color })
    }
}

/**
 * A single entry is centred. Otherwise entries are spread evenly from edge to edge: with width 300
 * and 4 entries, index 2 sits at left + 200.
 */
private fun xPosition(
    entries: List<StackedAreaEntry>,
    chartSize: Rect,
    index: Int,
): Float {
    return if (entries.size == 1) {
        chartSize.left + chartSize.width / 2f
    } else {
        chartSize.left + chartSize.width * index / (entries.size - 1)
    }
}

/**
 * The ratio is clamped to 0..1, so a value above maxValue is pinned to the top and a negative
 * value to the bottom.
 */
private fun yPosition(chartSize: Rect, maxValue: Double, value: Double): Float {
    return chartSize.bottom - (value / maxValue).toFloat().coerceIn(0f, 1f) * chartSize.height
}

/**
 * Shows each series' own value rather than its running total, always through formatAxisCount
 * whatever valueFormatter is passed in; a missing value reads as 0.
 */
private fun buildTooltipLines(
    series: List<StackedAreaSeries>,
    entries: List<StackedAreaEntry>,
    index: Int,
): List<String> {
    return series.mapIndexed { seriesIndex, serie ->
        "${serie.name}: ${formatAxisCount(entries[index].values.getOrElse(seriesIndex) { 0.0 })}"
    }
}

private fun buildAxisLabel(
    entries: List<StackedAreaEntry>,
    annotationLines: (Int) -> List<String>,
    index: Int,
): String {
    val annotations = annotationLines(index).joinToString(", ")
    return "${entries[index].label}: $annotations"
}
