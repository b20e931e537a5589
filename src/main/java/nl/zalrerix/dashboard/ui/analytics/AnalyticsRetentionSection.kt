/*
 * Builds the customer trend card from time-series points. Each point with a parsable date becomes
 * one stacked entry, labelled with a short date and holding new customers, then returning
 * customers. Both values are drawn against two series whose order must match those values.
 */
package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl.zalrerix.dashboard.charts.StackedAreaChart
import nl.zalrerix.dashboard.charts.StackedAreaEntry
import nl.zalrerix.dashboard.charts.StackedAreaSeries
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.AnalyticsOverviewResource
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.klanttrend
import nl.zalrerix.dashboard.strings.nieuwe_klanten
import nl.zalrerix.dashboard.strings.terugkerende_klanten
import org.jetbrains.compose.resources.stringResource

/**
 * Customer trend: new and returning customers per period, stacked. Points whose date cannot be
 * parsed are left out.
 */
@Composable
fun AnalyticsRetentionSection(
    customers: List<AnalyticsOverviewResource.TimeSeries.CustomerPoint>,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    // Series order matches the value order in each entry (new, returning).
    val series = listOf(
        StackedAreaSeries(stringResource(Res.string.nieuwe_klanten), colors.primary.copy(alpha = 0.7f)),
        StackedAreaSeries(stringResource(Res.string.terugkerende_klanten), colors.info.copy(alpha = 0.5f)),
    )
    // mapNotNull drops points whose date fails to parse, so the chart can hold fewer entries than
    // there are points.
    val entries = customers.mapNotNull { point ->
        ValueFormatter.parseOrNull(point.date)?.let { date ->
            StackedAreaEntry(
                CalendarLayout.formatShortDate(date),
                listOf(point.newCustomers.toDouble(), point.returningCustomers.toDouble()),
            )
        }
    }
    // The card counts as empty when there are no entries or every value is zero, for example three
    // points that all have 0 new and 0 returning customers.
    AnalyticsChartCard(
        title = stringResource(Res.string.klanttrend),
        icon = AppIcons.People,
        info = AnalyticsInfo.customerTrend,
        modifier = modifier,
        isEmpty = entries.none { entry -> entry.values.any { it != 0.0 } },
    ) {
        StackedAreaChart(entries, series)
    }
}
