/*
 * Draws a weekday-by-hour heatmap of appointment counts inside an analytics chart card. The cells
 * are first indexed into a map keyed by weekday and hour. Heatmap then asks for each cell through
 * a lookup lambda, which returns 0 for any pair with no cell. The largest count sets the top of
 * the scale. Compact size classes get short weekday names instead of full ones.
 */
package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import nl.zalrerix.dashboard.models.api.AnalyticsOverviewResource
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.afspraken
import nl.zalrerix.dashboard.strings.drukte_per_dag_uur
import nl.zalrerix.dashboard.charts.Heatmap
import nl.zalrerix.dashboard.ui.shared.isCompact
import nl.zalrerix.dashboard.ui.shared.sizeClassLocal
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun AnalyticsHeatmapView(
    cells: List<AnalyticsOverviewResource.Heatmap.HourlyCell>,
    modifier: Modifier = Modifier,
) {
    val isCompact = sizeClassLocal.current.isCompact
    // Counts keyed by "weekday-hour"
    val counts = remember(cells) { cells.associate { "${it.weekday}-${it.hour}" to it.count } }
    // maxOf with 1 keeps the scale top at least 1: counts 3 and 7 give 7, while an empty list or
    // all-zero counts give 1, never 0.
    val maxValue = remember(cells) { maxOf(1, cells.maxOfOrNull { it.count } ?: 1) }

    // isEmpty is also true for an empty list, because all() on no elements returns true.
    AnalyticsChartCard(
        title = stringResource(Res.string.drukte_per_dag_uur),
        icon = AppIcons.clock,
        info = AnalyticsInfo.heatmap,
        modifier = modifier,
        isEmpty = cells.all { it.count == 0 },
    ) {
        val appointments = stringResource(Res.string.afspraken)
        // Remembered per counts, so Heatmap gets the same lambda until cells change.
        val value = remember(counts) {
            { weekday: Int, hour: Int -> counts["$weekday-$hour"] ?: 0 }
        }
        // Keyed on isCompact, so the label lambda switches between short and long names when the
        // size class changes.
        val dayLabel = remember(isCompact) {
            { day: Int ->
                if (isCompact) ValueFormatter.formatDayShort(day) else ValueFormatter.formatDayLong(day)
            }
        }
        Heatmap(
            valueFor = value,
            maxValue = maxValue,
            weekdayLabel = dayLabel,
            valueLabel = appointments,
            compact = isCompact,
        )
    }
}
