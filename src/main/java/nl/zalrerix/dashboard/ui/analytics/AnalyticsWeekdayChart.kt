/*
 * Shows booking counts per weekday as a bar chart inside an analytics card with a calendar icon
 * and weekday info text. Each weekday becomes one bar whose height is its booking count. Compact
 * size classes get short day labels and wider ones get long labels. Zero-booking days get no
 * annotation.
 */
package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.AnalyticsOverviewResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.drukte_per_weekdag
import nl.zalrerix.dashboard.charts.BarChart
import nl.zalrerix.dashboard.charts.BarChartEntry
import nl.zalrerix.dashboard.ui.shared.isCompact
import nl.zalrerix.dashboard.ui.shared.sizeClassLocal
import org.jetbrains.compose.resources.stringResource

@Composable
fun AnalyticsWeekdayChart(weekdays: List<AnalyticsOverviewResource.Distribution.Weekday>, modifier: Modifier = Modifier) {
    val colors = ZalrerixTheme.colors
    val sizeClass = sizeClassLocal.current
    val isCompact = sizeClass.isCompact
    val entries = weekdays.map { w ->
        BarChartEntry(
            label = if (isCompact) ValueFormatter.formatDayShort(w.weekday) else ValueFormatter.formatDayLong(w.weekday),
            value = w.bookings.toDouble(),
            annotation = if (w.bookings > 0) w.bookings.toString() else null
        )
    }
    AnalyticsChartCard(title = stringResource(Res.string.drukte_per_weekdag),
        icon = AppIcons.calendar,
        info = AnalyticsInfo.weekdayDistribution,
        modifier = modifier,
        isEmpty = weekdays.all { it.bookings == 0 },
        content = {
            BarChart(entries, colors.primary)
        })
}
