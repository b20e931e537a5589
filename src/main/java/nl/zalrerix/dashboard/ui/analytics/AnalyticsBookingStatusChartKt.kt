/*
 * Turns booking time-series points into a stacked bar chart with three bands, for realized,
 * no-show and cancelled counts, shown inside an analytics card. Each point is parsed and mapped to
 * an entry. Labels are then derived from the entries according to the granularity. The card also
 * receives an empty flag computed from the entries.
 */
package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.AppTheme
import nl.zalrerix.dashboard.managers.DashboardManager.Granularity
import nl.zalrerix.dashboard.models.api.AnalyticsOverviewResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.afgerond
import nl.zalrerix.dashboard.strings.eventdetail_noshow
import nl.zalrerix.dashboard.strings.geannuleerd
import nl.zalrerix.dashboard.strings.shell_week_van
import nl.zalrerix.dashboard.strings.status_per_periode
import nl.zalrerix.dashboard.charts.StackedBarEntry
import nl.zalrerix.dashboard.charts.StackedBarSeries
import nl.zalrerix.dashboard.charts.StackedBarChart
import org.jetbrains.compose.resources.stringResource

@Composable
fun AnalyticsBookingStatusChart(
    bookings: List<AnalyticsOverviewResource.TimeSeries.BookingPoint>,
    groupBy: Granularity,
    modifier: Modifier = Modifier,
) {
    val colors = AppTheme.colors
    // The series order must match the order of each entry's values list below: realized, no-show,
    // cancelled. Reordering one without the other mislabels the bands.
    val series = listOf(
        StackedBarSeries(stringResource(Res.string.afgerond), colors.primary),
        StackedBarSeries(stringResource(Res.string.eventdetail_noshow), colors.textSecondary.copy(alpha = 0.55f)),
        StackedBarSeries(stringResource(Res.string.geannuleerd), colors.error),
    )

    // Points whose date cannot be parsed are left out of the chart
    val entries = bookings.mapNotNull { point ->
        ValueFormatter.parseOrNull(point.date)?.let { date ->
            StackedBarEntry(
                CalendarLayout.formatShortDate(date),
                listOf(point.realized.toDouble(), point.noShow.toDouble(), point.cancelled.toDouble()),
            )
        }
    }

    // Labels stay index-aligned with entries, because both selection lambdas look them up by the
    // same index. Day uses the short date as is, and Week passes it into the shell_week_van
    // string.
    val labels = entries.map { entry ->
        when (groupBy) {
            Granularity.Day -> entry.label
            Granularity.Week -> stringResource(Res.string.shell_week_van, entry.label)
        }
    }

    AnalyticsChartCard(
        stringResource(Res.string.status_per_periode),
        AppIcons.stats,
        AnalyticsInfo.bookingStatus,
        modifier,
        // The chart counts as empty when no entry has a non-zero value
        entries.none { entry -> entry.values.any { it != 0.0 } },
    ) {
        // The annotation shows the bar's total: values 3, 1 and 2 give "6". Both lambdas are
        // remembered on the list they read, so new instances are made only when that list changes.
        StackedBarChart(
            entries,
            series,
            selectionAnnotation = remember(entries) { { index: Int -> entries[index].values.sum().toInt().toString() } },
            selectionTitle = remember(labels) { { index: Int -> labels[index] } },
        )
    }
}
