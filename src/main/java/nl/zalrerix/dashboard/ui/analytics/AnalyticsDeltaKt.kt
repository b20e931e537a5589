/*
 * Renders a small trend badge for an analytics delta. The trend alone chooses the icon and the
 * spoken description. The tint also depends on higherIsBetter. The tint colors the icon and the
 * label, and at low alpha it fills the pill background. The localized description is attached to
 * the row as its content description.
 */
package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.TrendingDown
import androidx.compose.material.icons.automirrored.filled.TrendingFlat
import androidx.compose.material.icons.automirrored.filled.TrendingUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.withTabularNums
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.analytics_gelijk_aan_de_vorige_periode
import nl.zalrerix.dashboard.strings.analytics_s_hoger_dan_de_vorige_periode
import nl.zalrerix.dashboard.strings.analytics_s_lager_dan_de_vorige_periode
import org.jetbrains.compose.resources.stringResource

/**
 * Draws a pill with a trend icon and delta.label, tinted by trend. When higherIsBetter is false
 * the colors swap, so a rise shows as error.
 */
@Composable
fun AnalyticsDeltaLabel(delta: AnalyticsDelta, modifier: Modifier = Modifier, higherIsBetter: Boolean = true) {
    val colors: ZalrerixColors = ZalrerixTheme.colors
    // Flat stays muted whatever higherIsBetter says. For example, Up with higherIsBetter false
    // gives colors.error, and Down with it false gives colors.success.
    val trendColor = when (delta.trend) {
        AnalyticsDelta.Trend.Flat -> {
            colors.muted
        }
        AnalyticsDelta.Trend.Up -> {
            if (higherIsBetter) colors.success else colors.error
        }
        AnalyticsDelta.Trend.Down -> {
            if (higherIsBetter) colors.error else colors.success
        }
    }
    // The icon follows the raw trend only. A rise on a lower-is-better metric still shows an
    // upward arrow, just tinted as an error.
    val icon = when (delta.trend) {
        AnalyticsDelta.Trend.Flat -> {
            Icons.AutoMirrored.Filled.TrendingFlat
        }
        AnalyticsDelta.Trend.Up -> {
            Icons.AutoMirrored.Filled.TrendingUp
        }
        AnalyticsDelta.Trend.Down -> {
            Icons.AutoMirrored.Filled.TrendingDown
        }
    }
    // Only Up and Down pass delta.value into their strings.
    val descriptionText = when (delta.trend) {
        AnalyticsDelta.Trend.Flat -> stringResource(Res.string.analytics_gelijk_aan_de_vorige_periode)
        AnalyticsDelta.Trend.Up -> stringResource(Res.string.analytics_s_hoger_dan_de_vorige_periode, delta.value)
        AnalyticsDelta.Trend.Down -> stringResource(Res.string.analytics_s_lager_dan_de_vorige_periode, delta.value)
    }
    // Keyed on descriptionText, so the same semantics Modifier is reused across recompositions. It
    // is rebuilt only when the description changes, for instance when the trend or delta.value
    // differs.
    val semanticsModifier = remember(descriptionText) {
        Modifier.semantics { contentDescription = descriptionText }
    }
    // The caller's modifier comes first and the semantics last. Background is applied before
    // padding, so the tint also fills the padded area. RoundedCornerShape(50) rounds each corner
    // by half the shorter side, which gives a wide row fully round ends.
    Row(
        modifier = modifier
            .background(trendColor.copy(alpha = 0.12f), RoundedCornerShape(50))
            .padding(horizontal = 7.dp, vertical = 3.dp)
            .then(semanticsModifier),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon passes no description of its own. The spoken text comes from the row's
        // semantics.
        Icon(icon, null, Modifier.size(12.dp), tint = trendColor)
        // The label is shown as given, on one line. Tabular numbers give each digit the same
        // width, so figures of equal length line up.
        Text(
            delta.label,
            color = trendColor,
            maxLines = 1,
            style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold).withTabularNums(),
        )
    }
}
