/*
 * Shows monthly booking buckets as a bar chart inside an analytics card with a stats icon and
 * yearly info text, using one bar per month labelled with its formatted month name.
 */
package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.AnalyticsYearlyResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.afspraken_per_maand
import nl.zalrerix.dashboard.charts.BarChart
import nl.zalrerix.dashboard.charts.BarChartEntry
import org.jetbrains.compose.resources.stringResource

@Composable
fun AnalyticsYearlyBookingsChart(months: List<AnalyticsYearlyResource.MonthBucket>, modifier: Modifier = Modifier) {
    val colors = ZalrerixTheme.colors
    AnalyticsChartCard(title = stringResource(Res.string.afspraken_per_maand),
        icon = AppIcons.stats,
        info = AnalyticsInfo.yearlyBookings,
        modifier = modifier,
        isEmpty = months.all { it.bookings == 0 },
        content = {
            BarChart(months.map { m -> BarChartEntry(ValueFormatter.formatMonthName(m.month), m.bookings.toDouble(), if (m.bookings > 0) m.bookings.toString() else null) }, colors.primary)
        })
}
