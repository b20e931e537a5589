/*
 * Draws a vertical bar chart on a Compose Canvas and exposes the same data as a text content
 * description. The scale top comes from niceStep of the largest entry value. Each bar's height is
 * its value as a fraction of that top, clamped to the plot. The plot ends a tick-label-wide gutter
 * before the canvas's right edge, and a one-line strip below it holds the category labels.
 */
package nl.zalrerix.dashboard.charts

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.min
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

@Composable
public fun BarChart(entries: List<BarChartEntry>, barColor: Color, modifier: Modifier = Modifier, height: Dp = 220.dp, valueFormatter: (Double) -> String = ::formatAxisCount) {
    val colors = ZalrerixTheme.colors
    val measurer = rememberTextMeasurer()
    val axisStyle = TextStyle(color = colors.secondaryLabel, fontSize = 11.sp)
    val barLabelStyle = TextStyle(color = colors.text, fontSize = 11.sp, fontWeight = FontWeight.Bold)
    val barBrush = remember(barColor) { gradientBrush(barColor) }
    // An empty list gives 0.0 here, before niceStep turns it into the scale top.
    val maxValue = entries.maxOfOrNull { it.value } ?: 0.0
    val tickMax = niceStep(maxValue)
    // Width of the widest axis label, so the gutter fits every tick text.
    val axisWidth = listOf(0.0, 0.5, 1.0).map { valueFormatter(tickMax * it) }
        .maxOf { measurer.measure(AnnotatedString(it), axisStyle).size.width }
    // For entries ("Mon", 3.0, null) and ("Tue", 5.0, "5 runs") this yields "Mon: " plus the
    // formatted 3.0, then "; Tue: 5 runs".
    val summary = entries.joinToString("; ") { e -> "${e.label}: ${e.annotation ?: valueFormatter(e.value)}" }

    Canvas(modifier.fillMaxWidth().height(height).semantics { contentDescription = summary }) {
        val padLeft = axisWidth + 6.dp.toPx()
        val padBottom = measurer.measure(AnnotatedString("Mg"), axisStyle).size.height // room for x labels
        // The 18dp top margin leaves room for annotations above full-height bars. Clamping to 1f
        // keeps the plot non-degenerate on tiny canvases.
        val plot = Rect(0f, 18.dp.toPx(), (size.width - padLeft).coerceAtLeast(1f), (size.height - padBottom - 4.dp.toPx()).coerceAtLeast(1f))

        // The axis is drawn before the empty check, so an empty chart still shows its scale.
        drawAxisLabels(measurer, tickMax, plot, axisStyle, colors.onSurface.copy(alpha = 0.08f), valueFormatter)

        if (entries.isEmpty()) return@Canvas
        val slot = plot.width / entries.size
        // Bars take 60% of their slot, capped at 36dp. For example, a 300px plot with 5 entries
        // gives 60px slots and 36px bars, unless 36dp is fewer pixels.
        val barW = min(slot * 0.6f, 36.dp.toPx())

        entries.forEachIndexed { i, e ->
            val cx = plot.left + slot * i + slot / 2f
            // For example, value 30 against tickMax 40 fills 0.75 of the plot height. Negative
            // values clamp to 0 and values over tickMax clamp to full height.
            val frac = (e.value / tickMax).toFloat().coerceIn(0f, 1f)
            val barH = frac * plot.height
            val top = plot.bottom - barH
            // A zero-height bar is skipped, but its annotation is still drawn at the baseline.
            if (barH > 0f) drawRoundRect(
                brush = barBrush,
                topLeft = Offset(cx - barW / 2f, top),
                size = Size(barW, barH),
                cornerRadius = CornerRadius(4.dp.toPx(), 4.dp.toPx()),
            )
            e.annotation?.let { text -> // only when the caller supplied one
                val layout = measurer.measure(AnnotatedString(text), barLabelStyle)
                val maxX = (size.width - layout.size.width).coerceAtLeast(0f)
                val tx = (cx - layout.size.width / 2f).coerceIn(0f, maxX) // keep inside the canvas
                // The text sits 2dp above the bar top and is pinned to the canvas top.
                val ty = (top - layout.size.height - 2.dp.toPx()).coerceAtLeast(0f)
                drawText(layout, topLeft = Offset(tx, ty))
            }
        }
        // The x positions repeat the bar-centre formula, so the labels line up under the bars.
        drawLabeledTicks(measurer, entries.mapIndexed { i, e -> (plot.left + slot * i + slot / 2f) to e.label }, axisStyle)
    }
}
