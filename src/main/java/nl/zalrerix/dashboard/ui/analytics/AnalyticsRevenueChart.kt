/*
 * Renders the revenue-trend card. API revenue rows become a RevenueSeries tied to today's date,
 * which is mapped to line-chart points (value in euros, annotation in whole euros) and drawn by
 * LineAreaChart inside AnalyticsChartCard. The card is flagged empty when the series total is zero
 * cents. X-axis labels come from every parsed row, but only when the first date is earlier than
 * the last.
 */
package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.TrendingUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.datetime.LocalDate
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.AnalyticsOverviewResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.omzettrend
import nl.zalrerix.dashboard.charts.LineAreaChart
import nl.zalrerix.dashboard.charts.LineAreaPoint
import org.jetbrains.compose.resources.stringResource
import kotlin.math.roundToInt

@Composable
fun AnalyticsRevenueChart(
    revenue: List<AnalyticsOverviewResource.TimeSeries.RevenuePoint>,
    modifier: Modifier = Modifier,
    today: LocalDate = LocaleDates.today(),
) {
    val colors = ZalrerixTheme.colors
    // Rebuilt only when revenue or today changes; today decides which rows filteredItems drops.
    val series = remember(revenue, today) { RevenueSeries(revenue, today) }
    val chartPoints = series.filteredItems.map {
        // Slot keeps each item's index among all parsed rows, so it stays the same after
        // filteredItems has dropped rows.
        LineAreaPoint(
            label = CalendarLayout.formatShortDate(it.date),
            value = it.dollars,
            annotation = ValueFormatter.formatWholeEuros(it.cents),
            slot = it.slot,
        )
    }
    // Labels cover every item, including rows left out of the points; null is passed when the
    // dates are not ascending.
    val labels = if (series.isAscending) series.items.map { CalendarLayout.formatShortDate(it.date) } else null
    AnalyticsChartCard(
        title = stringResource(Res.string.omzettrend),
        Icons.AutoMirrored.Filled.TrendingUp,
        AnalyticsInfo.revenueTrend,
        modifier = modifier,
        isEmpty = series.totalCents == 0,
    ) {
        RevenueChartContent(chartPoints, colors, labels)
    }
}

/** Line chart shown inside the revenue card. */
@Composable
private fun RevenueChartContent(
    points: List<LineAreaPoint>,
    colors: ZalrerixColors,
    labels: List<String>?,
) {
    // Axis values arrive in euros; formatAxisEuros scales them back by 100, e.g. 12.34 becomes
    // 1234 cents, before formatting.
    LineAreaChart(
        points = points,
        lineColor = colors.primary,
        valueFormatter = remember { ::formatAxisEuros },
        xAxisLabels = labels,
    )
}

/** Y-axis label: the euro value scaled back to cents, shown as whole euros. */
private fun formatAxisEuros(value: Double): String = ValueFormatter.formatWholeEuros((value * 100).roundToInt())
