package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.AnalyticsOverviewResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.omzet_per_medewerker
import nl.zalrerix.dashboard.charts.HorizontalBarEntry
import nl.zalrerix.dashboard.charts.HorizontalBarList
import org.jetbrains.compose.resources.stringResource

/**
 * Revenue per employee as horizontal bars inside AnalyticsChartCard.
 */
@Composable
fun AnalyticsEmployeeRevenueChart(data: List<AnalyticsOverviewResource.Breakdowns.EmployeeRevenue>, modifier: Modifier = Modifier) {
    val colors = ZalrerixTheme.colors
    // Amounts are in cents; the bar value is shown in whole units
    val bars = data.map { revenue ->
        HorizontalBarEntry(revenue.employeeName, revenue.revenueCents / 100.0, ValueFormatter.formatCents(revenue.revenueCents))
    }
    // Each bar value is whole units, e.g. 12345 cents gives 123.45. The bar's text comes from
    // formatCents.
    val title = stringResource(Res.string.omzet_per_medewerker)
    val accessibleDescription = AnalyticsInfo.revenueByEmployee
    // Empty data shows the card's empty state.
    val disabled = data.isEmpty()
    AnalyticsChartCard(title, AppIcons.People, accessibleDescription, modifier, disabled) {
        // Bars use the theme primary color, with at least 180dp of height.
        HorizontalBarList(bars, colors.primary, minHeight = 180.dp)
    }
}
