/*
 * Draws several series as lines over evenly spaced month slots on one Canvas, with room for value
 * labels kept right of the plot, labels for up to three months below it and a legend underneath.
 * The largest value, passed through niceStep, becomes axisMax and sets both the labels and the
 * vertical scale. A touch is mapped to the nearest slot and stored in selectedIndex, and the next
 * draw marks that slot with a guide line, dots and a tooltip.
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
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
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

/**
 * One line per series over the month slots of [monthLabels]. A null value leaves its month
 * without a point, so a line stops where its data stops. Touching the chart selects a month and
 * shows every series' value there.
 */
@Composable
fun MultiLineChart(
    seriesList: List<MultiLineSeries>,
    monthLabels: List<String>,
    formatValue: (Double) -> String,
    modifier: Modifier = Modifier,
    height: Dp = 220.dp,
) {
    val colors = ZalrerixTheme.colors
    val textMeasurer = rememberTextMeasurer()
    // Keyed on seriesList, so new data clears the selection. New month labels alone do not, hence
    // the range check when drawing.
    var selectedIndex by remember(seriesList) { mutableStateOf<Int?>(null) }
    val axisStyle = TextStyle(color = colors.secondaryLabel, fontSize = 11.sp)
    val tooltipStyle = TextStyle(color = colors.text, fontSize = 12.sp, fontWeight = FontWeight.Medium)
    val slotCount = monthLabels.size
    val axisMax = niceStep(seriesList.flatMap { it.values }.filterNotNull().maxOrNull() ?: 0.0)
    // Takes the widest label among 0, half and all of axisMax, plus 6 dp. The plot and the touch
    // mapping both end at width minus this gutter, so a touch lands on the slot drawn under it.
    val gutter = listOf(0.0, 0.5, 1.0).maxOf { textMeasurer.measure(AnnotatedString(formatValue(axisMax * it)), axisStyle).size.width } +
        with(LocalDensity.current) { 6.dp.toPx() }
    // Screen-reader text of non-null points only: series A with values 5, null, 7 over months x,
    // y, z reads "A: x 5, z 7" when formatValue prints whole numbers.
    val description = seriesList.joinToString("; ") { series ->
        series.name + ": " + series.values.mapIndexedNotNull { i, v -> v?.let { "${monthLabels.getOrElse(i) { "" }} ${formatValue(it)}" } }.joinToString(", ")
    }

    Column(modifier = modifier.fillMaxWidth().height(height)) {
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .semantics { contentDescription = description }
                .inspectGestures(
                    seriesList to slotCount,
                    { offset, size ->
                        if (slotCount > 0) selectedIndex = indexOfNearest(offset.x, 0f, size.width - gutter, slotCount)
                    },
                    { selectedIndex = null },
                ),
        ) {
            val labelHeight = textMeasurer.measure(AnnotatedString("Mg"), axisStyle).size.height.toFloat()
            // 34 dp stays free above the plot, and one text line plus 4 dp below it. Right and
            // bottom are kept at least 1 px, so a tiny canvas still gives a plot of positive size.
            val plot = Rect(
                0f,
                34.dp.toPx(),
                (size.width - gutter).coerceAtLeast(1f),
                (size.height - labelHeight - 4.dp.toPx()).coerceAtLeast(1f),
            )
            // Drawn before the empty check, so a chart without months still shows its value
            // labels.
            drawAxisLabels(textMeasurer, axisMax, plot, axisStyle, colors.text.copy(alpha = 0.08f), formatValue)
            if (slotCount == 0) return@Canvas
            // With 12 slots on an 1100 px plot, slot 0 is at the left edge, slot 11 at the right,
            // and each step is 100 px; a single slot is centred.
            fun slotX(slot: Int): Float =
                if (slotCount == 1) plot.left + plot.width / 2f else plot.left + plot.width * slot / (slotCount - 1)
            // The share of axisMax is clamped to 0..1. With axisMax 200, a value of 50 sits a
            // quarter of the way up, and anything above 200 stays on the top edge.
            fun valueY(value: Double): Float = plot.bottom - (value / axisMax).toFloat().coerceIn(0f, 1f) * plot.height
            // distinct drops repeated slots, so 1 slot gives one tick and 2 slots give two.
            drawLabeledTicks(
                textMeasurer,
                listOf(0, slotCount / 2, slotCount - 1).distinct().map { slotX(it) to monthLabels[it] },
                axisStyle,
            )
            seriesList.forEach { series ->
                // Runs of consecutive non-null values are drawn as one curve each.
                val runs = mutableListOf<MutableList<Offset>>()
                var current: MutableList<Offset>? = null
                // Values past the last month label are ignored, and a null ends the current run.
                series.values.take(slotCount).forEachIndexed { index, value ->
                    if (value == null) {
                        current = null
                    } else {
                        val run = current ?: mutableListOf<Offset>().also { runs.add(it); current = it }
                        run.add(Offset(slotX(index), valueY(value)))
                    }
                }
                // A single point has no segment to stroke, so it is drawn as a dot.
                runs.forEach { run ->
                    if (run.size > 1) {
                        drawPath(run.toCurvePath(), series.color, style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round))
                    } else {
                        drawCircle(series.color, radius = 3.dp.toPx(), center = run.first())
                    }
                }
            }
            selectedIndex?.takeIf { it in 0 until slotCount }?.let { index ->
                val x = slotX(index)
                drawGuideLine(x, plot.top, plot.bottom, colors.accent.copy(alpha = 0.3f))
                seriesList.forEach { series ->
                    series.values.getOrNull(index)?.let { drawCircle(series.color, radius = 4.dp.toPx(), center = Offset(x, valueY(it))) }
                }
                val lines = listOf(monthLabels[index]) + seriesList.mapNotNull { series ->
                    series.values.getOrNull(index)?.let { "${series.name}: ${formatValue(it)}" }
                }
                drawCenteredLabels(textMeasurer, lines, tooltipStyle, x, colors.surface, colors.outline, false)
            }
        }
        ChartLegend(seriesList.map { it.name to it.color })
    }
}
