package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.AnalyticsYearlyResource
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.druktePerDagUur
import nl.zalrerix.dashboard.charts.BarChart
import nl.zalrerix.dashboard.charts.BarChartEntry
import org.jetbrains.compose.resources.stringResource

/**
 * One bar per month bucket, in list order. Zero-booking months get no top label.
 */
@Composable
fun AnalyticsYearlyBookingsChart(months: List<AnalyticsYearlyResource.MonthBucket>, modifier: Modifier = Modifier) {
    val colors = ZalrerixTheme.colors
    // allZero is true when the month list is empty or every bucket has zero bookings.
    AnalyticsChartCard(title = stringResource(Res.string.druktePerDagUur),
        svgIcon = androidx.compose.c.a.b.p.a(androidx.compose.c.a.a_2.a.a()),
        contentDescription = AnalyticsTexts.yearlyBookingsChartDescription,
        modifier = modifier,
        allZero = months.all { it.bookings == 0 },
        content = {
            BarChart(months.map { m -> BarChartEntry(AnalyticsLabels.formatMonthName(m.month), m.bookings, if (m.bookings > 0) m.bookings.toString() else null) }, colors.primary)
        })
}
