/*
 * Draws a weekday-by-hour heatmap of 7 rows and 24 columns, followed by a five-swatch "less to
 * more" legend. For every cell, Heatmap calls valueFor with the weekday and hour, then passes the
 * result and the clamped maximum to cellColor. cellColor turns the value's share of that maximum
 * into an alpha on the theme's primary colour. levelColor applies the same alpha ramp at fixed
 * quarter steps, so the legend shades match cell shades. The compact flag only switches cell, gap,
 * corner and label sizes.
 */
package nl.zalrerix.dashboard.charts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.designsystem.ZalrerixSpacing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.meer
import nl.zalrerix.dashboard.strings.minder
import org.jetbrains.compose.resources.stringResource
import kotlin.math.max
import kotlin.math.min

@Composable
public fun Heatmap(
    valueFor: (weekday: Int, hour: Int) -> Int,
    maxValue: Int,
    weekdayLabel: (Int) -> String,
    valueLabel: String,
    compact: Boolean,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    val cell = if (compact) 16.dp else 20.dp
    val gap = if (compact) 3.dp else 4.dp
    val radius = if (compact) 3.dp else 4.dp
    val labelWidth = if (compact) 32.dp else 80.dp
    // Clamping to at least 1 keeps cellColor from dividing by zero. When maxValue is 0 or
    // negative, any positive value reaches full shade.
    val max = max(1, maxValue)

    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(ZalrerixSpacing.medium)) {
        // Grid scrolls horizontally; the legend below stays in place
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(vertical = ZalrerixSpacing.xSmall),
            verticalArrangement = Arrangement.spacedBy(gap),
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(gap)) {
                // An empty spacer as wide as the weekday labels shifts the hour headers so each
                // one sits over its column of cells.
                Box(modifier = Modifier.width(labelWidth).height(1.dp))
                for (h in 0..23) {
                    Text(
                        h.toString(),
                        modifier = Modifier.width(cell),
                        color = colors.secondaryLabel,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = TextStyle(fontSize = if (cell > 16.dp) 10.sp else 8.sp),
                    )
                }
            }
            // Weekdays are numbered 1 to 7 for both valueFor and weekdayLabel, so callers must use
            // the same numbering in both.
            for (wd in 1..7) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(gap)) {
                    Text(
                        weekdayLabel(wd),
                        modifier = Modifier.width(labelWidth),
                        color = colors.secondaryLabel,
                        maxLines = 1,
                        style = TextStyle(fontSize = 12.sp),
                    )
                    for (h in 0..23) {
                        val v = valueFor(wd, h)
                        Box(
                            modifier = Modifier
                                .size(cell)
                                .semantics {
                                    // The hour is zero-padded, so hour 7 reads "07:00". A full
                                    // description reads "<label>, 07:00: 3 <valueLabel>".
                                    contentDescription = "${weekdayLabel(wd)}, ${h.toString().padStart(2, '0')}:00: $v $valueLabel"
                                }
                                .background(cellColor(colors, max, v), RoundedCornerShape(radius))
                                .then(if (v > 0) Modifier.border(0.3.dp, if (colors.isDark) Color.White.copy(alpha = 0.07f) else Color.Black.copy(alpha = 0.05f), RoundedCornerShape(radius)) else Modifier),
                        )
                    }
                }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(ZalrerixSpacing.small)) {
            Text(stringResource(Res.string.minder), color = colors.secondaryLabel, style = TextStyle(fontSize = 11.sp))
            Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
                // Levels 0 to 4 give five swatches running from the empty-cell colour to the
                // strongest shade.
                for (i in 0..4) Box(modifier = Modifier.size(14.dp).background(levelColor(colors, i), RoundedCornerShape(2.dp)))
            }
            Text(stringResource(Res.string.meer), color = colors.secondaryLabel, style = TextStyle(fontSize = 11.sp))
        }
    }
}

private fun cellColor(colors: ZalrerixColors, max: Int, value: Int): Color {
    // Zero or negative values share the dim border tint used for legend level 0.
    if (value <= 0) return colors.border.copy(alpha = 0.25f)
    // The ratio is capped at 1, so values above max still get the top shade. Alpha then runs from
    // 0.15 to 0.95. For example, max 8 and value 2 give t 0.25 and alpha 0.35.
    val t = min(1.0, value.toDouble() / max)
    return colors.primary.copy(alpha = (0.15 + t * 0.8).toFloat())
}

private fun levelColor(colors: ZalrerixColors, level: Int): Color {
    if (level == 0) return colors.border.copy(alpha = 0.25f)
    // Levels 1 to 4 give alphas 0.35, 0.55, 0.75 and 0.95, matching cellColor at fractions 0.25,
    // 0.5, 0.75 and 1.
    return colors.primary.copy(alpha = (0.15 + (level / 4.0) * 0.8).toFloat())
}
