package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.c.a.b.ak
import androidx.compose.e.r
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import nl.zalrerix.dashboard.models.api.AnalyticsOverviewResource
import nl.zalrerix.dashboard.strings.ResourceReader
import nl.zalrerix.dashboard.strings.getAfspraken
import nl.zalrerix.dashboard.strings.getDruktePerDagUur
import nl.zalrerix.dashboard.charts.Heatmap
import nl.zalrerix.dashboard.ui.shared.isCompact
import nl.zalrerix.dashboard.ui.shared.sizeClassLocal
import org.jetbrains.a.a.B

@Composable
internal fun AnalyticsHeatmapView(
    cells: List<AnalyticsOverviewResource.Heatmap.HourlyCell>,
    modifier: r = r.b_,
) {
    val isCompact = isCompact(sizeClassLocal.current)
    // Counts keyed by "weekday-hour"
    val counts = remember(cells) { cells.associate { "${it.weekday}-${it.hour}" to it.count } }
    // Floored at 1, so an empty list or all-zero counts still give Heatmap a maximum of 1.
    val maxValue = remember(cells) { maxOf(1, cells.maxOfOrNull { it.count } ?: 1) }

    AnalyticsChartCard(
        title = B.a(getDruktePerDagUur(ResourceReader.StringKeys)),
        icon = ak.a(androidx.compose.c.a.a.a.a()),
        subtitle = AnalyticsTexts.heatmapSubtitle(),
        modifier = modifier,
        isEmpty = cells.all { it.count == 0 },
    ) {
        val appointments = B.a(getAfspraken(ResourceReader.StringKeys))
        // Weekday-hour pairs without a cell read as 0. Remembering on counts keeps the same lambda
        // until the cells change.
        val value = remember(counts) {
            { weekday: Int, hour: Int -> counts["$weekday-$hour"] ?: 0 }
        }
        // The label lambda is rebuilt only when the compact size class flips.
        val dayLabel = remember(isCompact) {
            { day: Int ->
                if (isCompact) ValueFormatter.formatDayLong(day) else ValueFormatter.formatDayShort(day)
            }
        }
        Heatmap(
            value = value,
            maxValue = maxValue,
            dayLabel = dayLabel,
            unit = appointments,
            isCompact = isCompact,
        )
    }
}
