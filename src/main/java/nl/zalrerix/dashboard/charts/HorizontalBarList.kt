/*
 * Draws a list of labeled horizontal bars, each scaled against the largest entry value and
 * followed by its trailing text. HorizontalBarList works out the shared values once: the brush,
 * the maximum value and the width of the widest trailing text. It passes them to renderBar for
 * each row. renderBar runs inside a BoxWithConstraints, so it can read the width left after the
 * label. Every bar therefore has the same maximum length, and the trailing texts line up.
 */
package nl.zalrerix.dashboard.charts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing

@Composable
fun HorizontalBarList(
    entries: List<HorizontalBarEntry>,
    barColor: Color,
    modifier: Modifier = Modifier,
    minHeight: Dp = 180.dp,
    rowHeight: Dp = 36.dp,
    labelWidth: Dp = 96.dp
) {
    val colors = ZalrerixTheme.colors
    val barBrush = gradientBrush(barColor, false)
    // An empty list yields 0.0, and so does any list whose largest value is zero or negative.
    // renderBar then draws every bar at zero width instead of dividing by it.
    val maxValue = entries.maxOfOrNull { it.value } ?: 0.0
    val valueTextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium)
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current

    // Width of the widest trailing text, reserved next to every bar
    val trailingWidth = remember(entries, textMeasurer, density) {
        // Widths are measured in pixels and converted to dp. An empty list gives 0.dp, because
        // maxOfOrNull returns null.
        val longest = entries.maxOfOrNull { textMeasurer.measure(it.trailing, valueTextStyle).size.width }
        longest?.let { with(density) { it.toDp() } } ?: 0.dp
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(maxOf(minHeight, rowHeight * entries.size.toFloat())),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        entries.forEach { entry ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(rowHeight),
                horizontalArrangement = Arrangement.spacedBy(Sizing.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = entry.label,
                    modifier = Modifier.width(labelWidth),
                    color = colors.secondaryLabel,
                    style = TextStyle(fontSize = 12.sp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // weight(1f) gives the bar area whatever width the label and the spacing leave.
                // BoxWithConstraints exposes that width as maxWidth.
                BoxWithConstraints(modifier = Modifier.weight(1f)) {
                    renderBar(maxValue, entry, trailingWidth, barBrush, colors, valueTextStyle, this)
                }
            }
        }
    }
}

@Composable
private fun renderBar(
    maxValue: Double,
    entry: HorizontalBarEntry,
    trailingWidth: Dp,
    barBrush: Brush,
    colors: ZalrerixColors,
    valueTextStyle: TextStyle,
    scope: BoxWithConstraintsScope
) {
    // For example, a value of 30 against a maximum of 120 gives 0.25. Negative values clamp to 0.
    val progressWidthPercentage =
        if (maxValue > 0) (entry.value / maxValue).toFloat().coerceIn(0f, 1f) else 0f
    // The trailing width and the inner Row spacing are subtracted so a full bar plus its text fit.
    // For example, 200dp minus 40dp of text leaves 160dp minus xSmall, and 0.25 of that is the bar
    // width.
    val availableWidthForBar = (scope.maxWidth - trailingWidth - Sizing.xSmall)
        .coerceAtLeast(0.dp)

    Row(
        horizontalArrangement = Arrangement.spacedBy(Sizing.xSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .width(availableWidthForBar * progressWidthPercentage)
                .height(18.dp)
                .background(barBrush, RoundedCornerShape(4.dp))
        )

        // Without wrapping, the text stays on one line at the width measured for trailingWidth.
        Text(
            text = entry.trailing,
            color = colors.secondaryLabel,
            softWrap = false,
            maxLines = 1,
            style = valueTextStyle
        )
    }
}
