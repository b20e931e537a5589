/*
 * Draws a stacked bar chart on a Compose canvas with a colour legend underneath, and defines that
 * legend composable. StackedBarChart derives one axis maximum from the largest per-entry total and
 * uses it both for the tick labels and to scale every segment, so bars and axis share units.
 * Pointer input handled by inspectGestures maps a horizontal position to an entry index kept in
 * remembered state. Each redraw reads that index to draw a guide line and labels over the chosen
 * bar. The whole dataset is also flattened into one string that serves as the canvas's
 * accessibility description.
 */
package nl.zalrerix.dashboard.charts

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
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
import kotlin.math.min
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing

/**
 * Entries and series are matched by position: value i of an entry belongs to series i. The default
 * selectionAnnotation totals an entry's values with formatAxisCount rather than valueFormatter,
 * and it indexes entries directly, so it needs an index within range.
 */
@Composable
fun StackedBarChart(
    entries: List<StackedBarEntry>,
    series: List<StackedBarSeries>,
    modifier: Modifier = Modifier,
    height: Dp = 220.dp,
    valueFormatter: (Double) -> String = ::formatAxisCount,
    selectionAnnotation: (Int) -> String = { formatAxisCount(entries[it].values.sum()) },
    selectionTitle: ((Int) -> String)? = null,
) {
    val colors = ZalrerixTheme.colors
    val textMeasurer = rememberTextMeasurer()
    // Keyed on entries, so a list that is not equal to the previous one clears the selection, and
    // an old index cannot point past the end of a shorter list.
    var selectedIndex by remember(entries) { mutableStateOf<Int?>(null) }
    val tickTextStyle = TextStyle(color = colors.text, fontSize = 11.sp)
    val axisLabelStyle = TextStyle(
        color = colors.textSecondary,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
    )
    // An empty list gives 0.0. Each total includes every value of an entry, even values beyond the
    // series list that the drawing loop skips.
    val maxComposite = entries.maxOfOrNull { it.values.sum() } ?: 0.0
    val axisMaxValue = niceStep(maxComposite)
    // Ticks are fractions of the axis maximum, so a maximum of 200 gives labels for 0, 100 and
    // 200.
    val ticks = listOf(0.0, 0.5, 1.0)
    val tickLabels = ticks.map { valueFormatter(axisMaxValue * it) }
    val tickLabelWidth = tickLabels.maxOf {
        textMeasurer.measure(AnnotatedString(it), style = tickTextStyle).size.width
    }
    // This width is taken off the plot both when drawing and when mapping gestures to bars, which
    // keeps taps and bars aligned.
    val leftPadding = with(LocalDensity.current) { tickLabelWidth + 6.dp.toPx() }
    // Produces text such as "A: s1: 3, s2: 0; B: ...". A missing value is printed as 0 through
    // getOrElse.
    val tooltipText = entries.joinToString("; ") { entry ->
        val parts = series.mapIndexed { index, item ->
            "${item.name}: ${valueFormatter(entry.values.getOrElse(index) { 0.0 })}"
        }
        "${entry.label}: ${parts.joinToString(", ")}"
    }

    Column(modifier = modifier.fillMaxWidth().height(height)) {
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .semantics {
                    contentDescription = tooltipText
                }
                .inspectGestures(
                    entries,
                    { location, canvasSize ->
                        if (entries.isNotEmpty()) {
                            val plotWidth = canvasSize.width - leftPadding
                            // x is measured from 0 across plotWidth, the same origin and width as
                            // the plot rect, so the index matches the bar under the pointer.
                            selectedIndex = floorIndexAt(location.x, 0f, plotWidth, entries.size)
                        }
                    },
                    { selectedIndex = null },
                ),
        ) {
            // Measuring "Mg" gives a line height that covers both ascenders and descenders. That
            // space is reserved at the bottom for the entry labels.
            val tickLabelHeight = textMeasurer.measure(AnnotatedString("Mg"), style = tickTextStyle).size.height.toFloat()
            val topPadding = 34.dp.toPx()
            // Coerced to at least 1px so slot widths and the plot rect stay positive on very
            // narrow canvases.
            val chartWidth = (size.width - leftPadding).coerceAtLeast(1f)
            val chartBottom = size.height - tickLabelHeight
            val plotArea = Rect(
                0f,
                topPadding,
                chartWidth,
                (chartBottom - 4.dp.toPx()).coerceAtLeast(1f),
            )

            // Drawn before the empty check, so a chart with no entries still shows its axis.
            drawAxisLabels(
                textMeasurer,
                axisMaxValue,
                plotArea,
                tickTextStyle,
                colors.textSecondary.copy(alpha = 0.08f),
                valueFormatter,
            )

            if (entries.isEmpty()) return@Canvas

            val barSlot = plotArea.width / entries.size
            // With a 300px plot and 10 entries, each slot is 30px and each bar 21px, unless 28dp
            // is smaller.
            val barWidth = min(barSlot * 0.7f, 28.dp.toPx())

            entries.forEachIndexed { entryIndex, entry ->
                val x = plotArea.left + barSlot * entryIndex + barSlot / 2f
                var cumulativeHeight = 0f
                // Segments are stacked upwards from the bottom of the plot area.
                var segmentBottom = plotArea.bottom

                entry.values.forEachIndexed { seriesIndex, value ->
                    if (value > 0 && seriesIndex < series.size) {
                        // With an axis maximum of 100, a value of 25 and a 200px plot, the segment
                        // is 50px. The clamp keeps one segment within the plot height. Values that
                        // are not positive, or that have no matching series, draw nothing and
                        // leave segmentBottom unchanged.
                        val segmentHeight = (value / axisMaxValue).toFloat().coerceIn(0f, 1f) *
                            plotArea.height
                        val color = series[seriesIndex].color

                        drawRect(
                            color = color,
                            topLeft = Offset(x - barWidth / 2f, segmentBottom - segmentHeight),
                            size = Size(barWidth, segmentHeight),
                        )
                        segmentBottom -= segmentHeight
                    }
                }
            }

            // Labels the first, middle and last entries. distinct removes repeats: 1 entry gives
            // [0], 2 give [0, 1] and 5 give [0, 2, 4].
            val labelIndices = listOf(0, entries.size / 2, entries.size - 1).distinct()
            drawLabeledTicks(
                textMeasurer,
                labelIndices.map { index ->
                    plotArea.left + barSlot * index + barSlot / 2f to entries[index].label
                },
                tickTextStyle,
            )

            // Uses the same centre formula as the bars, so the guide line runs through the middle
            // of the selected bar.
            selectedIndex?.let { highlightedIndex ->
                val centerX = plotArea.left + barSlot * highlightedIndex + barSlot / 2f
                drawGuideLine(
                    centerX,
                    plotArea.top,
                    plotArea.bottom,
                    colors.accent.copy(alpha = 0.30f),
                )
                // The optional title comes first and the annotation is always present, so there
                // are one or two lines.
                val tooltipLines = listOfNotNull(
                    selectionTitle?.invoke(highlightedIndex),
                    selectionAnnotation(highlightedIndex),
                )
                // The final argument is true only when no selectionTitle was given.
                drawCenteredLabels(
                    textMeasurer,
                    tooltipLines,
                    axisLabelStyle,
                    centerX,
                    colors.surface,
                    colors.border,
                    selectionTitle == null,
                )
            }
        }

        // The legend follows the order and colours of the series list, which is the same order
        // used to stack the segments.
        ChartLegend(series.map { it.name to it.color })
    }
}

/**
 * Lays out all items in one row that does not wrap. Each item is an 8dp coloured dot followed by a
 * name cut to a single line.
 */
@Composable
fun ChartLegend(series: List<Pair<String, Color>>) {
    val colors = ZalrerixTheme.colors
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Sizing.medium),
        horizontalArrangement = Arrangement.spacedBy(Sizing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        series.forEach { (name, color) ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(Sizing.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .background(color, CircleShape),
                )
                Text(
                    text = name,
                    color = colors.text,
                    maxLines = 1,
                    style = TextStyle(fontSize = 11.sp),
                )
            }
        }
    }
}
