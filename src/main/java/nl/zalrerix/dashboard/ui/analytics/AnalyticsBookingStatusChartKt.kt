package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import nl.zalrerix.dashboard.calendar.CalendarFormatter
import nl.zalrerix.dashboard.designsystem.AppTheme
import nl.zalrerix.dashboard.managers.Granularity
import nl.zalrerix.dashboard.models.api.AnalyticsOverviewResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.bookingStatus
import nl.zalrerix.dashboard.strings.cancelled
import nl.zalrerix.dashboard.strings.completed
import nl.zalrerix.dashboard.strings.noShow
import nl.zalrerix.dashboard.strings.weekOf
import nl.zalrerix.dashboard.charts.StackedBarEntry
import nl.zalrerix.dashboard.charts.StackedBarSeries
import nl.zalrerix.dashboard.ui.analytics.charts.stackedBarChart
import org.jetbrains.compose.resources.stringResource

@Composable
fun AnalyticsBookingStatusChart(
    bookings: List<AnalyticsOverviewResource.TimeSeries.BookingPoint>,
    groupBy: Granularity,
    modifier: Modifier = Modifier,
) {
    val colors = AppTheme.colors
    // Series order must match the value order in each entry (completed, no-show, cancelled);
    // reordering one without the other mislabels the stacks.
    val series = listOf(
        StackedBarSeries(stringResource(Res.string.completed), colors.primary),
        StackedBarSeries(stringResource(Res.string.noShow), colors.textSecondary.copy(alpha = 0.55f)),
        StackedBarSeries(stringResource(Res.string.cancelled), colors.error),
    )

    // Points whose date cannot be parsed are left out of the chart
    val entries = bookings.mapNotNull { point ->
        AnalyticsDates.parseOrNull(point.date)?.let { date ->
            StackedBarEntry(
                CalendarFormatter.formatDate(date),
                listOf(point.completed.toDouble(), point.noShow.toDouble(), point.cancelled.toDouble()),
            )
        }
    }

    // Labels map one-to-one onto entries, so categoryLabel can index them by entry position.
    val labels = entries.map { entry ->
        when (groupBy) {
            Granularity.Day -> entry.label
            // The week label wraps the formatted date of the point in the weekOf text.
            Granularity.Week -> stringResource(Res.string.weekOf, entry.label)
        }
    }

    AnalyticsChartCard(
        stringResource(Res.string.bookingStatus),
        androidx.compose.c.a.b.p.a(Icons.Default),
        AnalyticsTexts.emptyChartMessage,
        modifier,
        // The chart counts as empty when no entry has a non-zero value
        entries.none { entry -> entry.values.any { it != 0.0 } },
    ) {
        // The value label is the bar total, e.g. 5 completed + 1 no-show + 2 cancelled gives "8";
        // remember keys rebuild both lambdas when the data changes.
        stackedBarChart(
            entries,
            series,
            valueLabel = remember(entries) { { index: Int -> entries[index].values.sum().toInt().toString() } },
            categoryLabel = remember(labels) { { index: Int -> labels[index] } },
        )
    }
}
