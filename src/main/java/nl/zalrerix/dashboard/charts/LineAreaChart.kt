package nl.zalrerix.dashboard.charts

import androidx.compose.foundation.Canvas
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.luminance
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
import kotlin.math.abs

/**
 * Maps every point to its x-slot: the point's own x-index when set, else its position in the
 * list, clamped to the available slots.
 */
fun pointSlots(points: List<LineAreaPoint>, slotCount: Int): List<Int> =
    points.mapIndexed { index, point ->
        (point.slot ?: index).coerceIn(0, (slotCount - 1).coerceAtLeast(0))
    }

/** Index of the entry in [slots] closest to [slot], or null when [slots] is empty. */
fun nearestPointIndex(slots: List<Int>, slot: Int): Int? =
    slots.indices.minByOrNull { abs(slots[it] - slot) }

/**
 * A Compose line chart with a gradient-filled area under the line, a y-axis grid with labels in
 * a right-hand gutter and x-axis labels below. Touching the chart selects the nearest point,
 * which is marked with a guide line, a larger dot and a tooltip showing its value.
 *
 * The x-scale uses the axis labels when more than one is given, else the points' own labels.
 */
@Composable
fun LineAreaChart(
    points: List<LineAreaPoint>,
    lineColor: Color,
    modifier: Modifier = Modifier,
    height: Dp = 220.dp,
    valueFormatter: (Double) -> String = ::formatAxisCount,
    xAxisLabels: List<String>? = null,
) {
    val cs = ZalrerixTheme.colors
    val textMeasurer = rememberTextMeasurer()
    // Keyed on points, so a new series clears any selection left from the old one.
    var selectedIndex by remember(points) { mutableStateOf<Int?>(null) }

    // The shared x-scale: the axis labels if there are enough of them, else the points' labels.
    val labels = xAxisLabels?.takeIf { it.size > 1 } ?: points.map { it.label }
    val slotCount = labels.size
    // Points past the last label collapse onto the last slot instead of falling off the plot.
    val slots = pointSlots(points, slotCount)

    val labelStyle = TextStyle(color = cs.secondaryLabel, fontSize = 11.sp)
    val tooltipTextStyle =
        TextStyle(
            color = if (lineColor.luminance() > 0.5f) Color.Black else cs.card,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
        )

    // Y-axis scale, used to size the right-hand gutter for the widest tick label.
    val axisMax = niceStep(points.maxOfOrNull { it.value } ?: 0.0)
    // Formats the same three values the grid labels show, so the gutter fits the widest one.
    val ySteps = listOf(0.0, 0.5, 1.0).map { valueFormatter(axisMax * it) }
    val gutter =
        ySteps.maxOf { s -> textMeasurer.measure(AnnotatedString(s), labelStyle).size.width } +
            with(LocalDensity.current) { 6.dp.toPx() }

    // Long description so the chart is readable as whole-series text by a screen reader.
    val description = points.joinToString("; ") { "${it.label}: ${it.annotation}" }

    Canvas(
        modifier =
            modifier
                .fillMaxWidth()
                .height(height)
                .semantics { contentDescription = description }
                .inspectGestures(
                    points to slotCount,
                    { offset, size ->
                        if (points.isNotEmpty()) {
                            // The hit test spans only the plot width, left of the label gutter,
                            // matching where slotX places points.
                            val plotWidth = size.width - gutter
                            selectedIndex =
                                nearestPointIndex(slots, indexOfNearest(offset.x, 0f, plotWidth, slotCount))
                        }
                    },
                    { selectedIndex = null },
                ),
    ) {
        // "Mg" has both a tall capital and a descender, so its height fits any label.
        val labelHeight =
            textMeasurer.measure(AnnotatedString("Mg"), labelStyle).size.height.toFloat()
        // Both edges are kept at 1 px or more, so a very small canvas still gets a valid plot.
        val plot =
            Rect(
                0f,
                34.dp.toPx(),
                (size.width - gutter).coerceAtLeast(1f),
                (size.height - labelHeight - 4.dp.toPx()).coerceAtLeast(1f),
            )
        drawAxisLabels(
            textMeasurer,
            axisMax,
            plot,
            labelStyle,
            cs.primaryLabel.copy(alpha = 0.08f),
            valueFormatter,
        )
        // Returns only after the y grid is drawn, so a chart with no labels still shows its empty
        // grid.
        if (slotCount == 0) return@Canvas

        // distinct() stops a label from being drawn twice: one slot gives [0, 0, 0] -> [0], and
        // two slots give [0, 1, 1] -> [0, 1].
        val xTicks =
            listOf(0, slotCount / 2, slotCount - 1).distinct().map {
                slotX(slotCount, plot, it) to labels[it]
            }
        drawLabeledTicks(textMeasurer, xTicks, labelStyle)
        if (points.isEmpty()) return@Canvas

        val offsets =
            points.mapIndexed { index, point ->
                Offset(slotX(slotCount, plot, slots[index]), valueY(plot, axisMax, point.value))
            }
        // A line needs at least two points, so a lone point is drawn as a dot instead.
        if (offsets.size > 1) {
            // Close the line down to the plot bottom to get the filled area.
            val area =
                offsets.toCurvePath().apply {
                    // Drop from the last point to the bottom, then run back to the first point's
                    // x, so the fill stays inside the line's x range.
                    lineTo(offsets.last().x, plot.bottom)
                    lineTo(offsets.first().x, plot.bottom)
                    close()
                }
            drawPath(
                area,
                Brush.verticalGradient(
                    listOf(lineColor.copy(alpha = 0.18f), lineColor.copy(alpha = 0f)),
                    startY = plot.top,
                    endY = plot.bottom,
                ),
            )
            // Stroked after the fill so the line stays on top of the gradient.
            drawPath(
                offsets.toCurvePath(),
                lineColor,
                style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round),
            )
        } else {
            drawCircle(lineColor, radius = 3.dp.toPx(), center = offsets.first())
        }

        // An index outside the current points is ignored instead of throwing.
        selectedIndex?.takeIf { it in offsets.indices }?.let { index ->
            val center = offsets[index]
            drawGuideLine(center.x, plot.top, plot.bottom, lineColor.copy(alpha = 0.3f))
            drawCircle(lineColor, radius = 4.4.dp.toPx(), center = center)
            drawCenteredLabels(
                textMeasurer,
                listOf(points[index].annotation),
                tooltipTextStyle,
                center.x,
                lineColor,
            )
        }
    }
}

/** X position of [slot] within [plot]; a single slot is centred. */
private fun slotX(slotCount: Int, plot: Rect, slot: Int): Float =
    if (slotCount == 1) {
        // A single slot would otherwise divide by zero in slotCount - 1.
        plot.left + (plot.right - plot.left) / 2f
    } else {
        // Slots are spread evenly from edge to edge: 5 slots on a plot from 0 to 400 put slot 2 at
        // 200.
        plot.left + (plot.right - plot.left) * slot / (slotCount - 1)
    }

/** Y position of [value] within [plot] on a 0..[max] scale. */
private fun valueY(plot: Rect, max: Double, value: Double): Float =
    plot.bottom - (value / max).toFloat().coerceIn(0f, 1f) * (plot.bottom - plot.top)
