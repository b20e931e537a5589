/*
 * Draws a card showing yearly revenue as one line per year across twelve month labels.
 * RevenueDataMapper turns the raw series into points, dropping future months and converting cents
 * to euros. Each year is then spread into a 12-slot list in which future months are null. The card
 * shows its empty state when no month of any year has nonzero revenue.
 */
package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.TrendingUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.math.roundToInt
import kotlinx.datetime.LocalDate
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.AnalyticsYearlyResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.shell_omzet_per_jaar
import nl.zalrerix.dashboard.charts.MultiLineChart
import nl.zalrerix.dashboard.charts.MultiLineSeries
import org.jetbrains.compose.resources.stringResource

/** Card with the shared [MultiLineChart] for yearly revenue in euros, one line per year. */
@Composable
fun AnalyticsYearlyRevenueChart(
    years: List<AnalyticsYearlyResource.YearSeries>,
    modifier: Modifier = Modifier,
    today: LocalDate = LocaleDates.today(),
) {
    val colors = ZalrerixTheme.colors
    // Keyed on both years and today, so the points are rebuilt when the date rolls into a new
    // month.
    val points = remember(years, today) { RevenueDataMapper.toPoints(years, today) }
    // Checks the raw series rather than points, so a year whose only revenue lies in future months
    // still counts as having data.
    val hasData = remember(years) { RevenueDataMapper.hasRevenue(years) }

    // At most three colours; the newest year gets the primary colour
    val sortedYears = years.map { it.year }.sorted()
    // Two years give [info, primary]. Four years keep all three colours, so index 3 falls back to
    // primary through getOrElse.
    val seriesColors = listOf(colors.muted, colors.info, colors.primary).takeLast(sortedYears.size)
    val lines = sortedYears.mapIndexed { index, year ->
        MultiLineSeries(
            name = year.toString(),
            color = seriesColors.getOrElse(index) { colors.primary },
            values = RevenueDataMapper.monthlyRevenue(points, year),
        )
    }
    val labels = (1..12).map { ValueFormatter.formatMonthName(it) }

    AnalyticsChartCard(
        stringResource(Res.string.shell_omzet_per_jaar),
        Icons.AutoMirrored.Filled.TrendingUp,
        AnalyticsInfo.yearlyRevenue,
        modifier,
        !hasData,
    ) {
        MultiLineChart(
            seriesList = lines,
            monthLabels = labels,
            formatValue = { value -> ValueFormatter.formatWholeEuros((value * 100).roundToInt()) },
        )
    }
}
