package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.d.aY
import nl.zalrerix.dashboard.designsystem.BusinessPainters
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.AnalyticsOverviewResource
import nl.zalrerix.dashboard.strings.ChartStringResources
import nl.zalrerix.dashboard.strings.DashboardStrings
import nl.zalrerix.dashboard.charts.HorizontalBarEntry
import nl.zalrerix.dashboard.charts.HorizontalBarList

/**
 * Revenue per employee as horizontal bars inside AnalyticsChartCard. A modifier default applies
 * when default bit 2 is set.
 */
fun AnalyticsEmployeeRevenueChart(data: List<AnalyticsOverviewResource.Breakdowns.EmployeeRevenue>, modifier: androidx.compose.e.r?, composer: androidx.compose.d.n, changed: Int, default: Int) {
    var modifier = modifier
    val groupComposer = composer.c(605407106)
    androidx.compose.d.o.a(groupComposer, "C(AnalyticsEmployeeRevenueChart)N(data,modifier)24@1023L6,35@1332L47,37@1447L17,40@1535L146,34@1296L385:AnalyticsEmployeeRevenueChart.kt#s0pqa1")
    var dirty = changed
    if (changed and 6 == 0) {
        dirty = dirty or if (if (changed and 8 == 0) groupComposer.b(data) else groupComposer.c(data)) 4 else 2
    }
    if (default and 2 != 0) {
        dirty = dirty or 48
    } else if (changed and 48 == 0) {
        dirty = dirty or if (groupComposer.b(modifier)) 32 else 16
    }
    // 18 = 2+16. The body is skipped only when data and modifier both read equal and no forced run
    // is flagged.
    if (groupComposer.a(dirty and 19 != 18, dirty and 1)) {
        if (default and 2 != 0) {
            modifier = androidx.compose.e.r.b_
        }
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.a(605407106, dirty, -1, "nl.zalrerix.dashboard.ui.analytics.AnalyticsEmployeeRevenueChart (AnalyticsEmployeeRevenueChart.kt:23)")
        }
        val colors = ZalrerixTheme.getColors(groupComposer, 6)
        // Amounts are in cents; the bar value is shown in whole units
        val bars = data.map { revenue ->
            HorizontalBarEntry(revenue.name, revenue.revenueCents / 100.0, RevenueFormatter.formatCents(revenue.revenueCents))
        }
        // Each bar value is whole units, e.g. 12345 cents gives 123.45. The bar's text comes from
        // formatCents.
        val title = org.jetbrains.a.a.B.a(ChartStringResources.getOmzetPerMedewerker(DashboardStrings.StringKeys), groupComposer, 0)
        val accessibleDescription = AnalyticsInfo.getRevenueByEmployee(groupComposer, 6)
        // Empty data disables the card but still passes an empty bar list.
        val disabled = data.isEmpty()
        val content = androidx.compose.d.d.g.a(-871900852, true, { scope: androidx.compose.b.f.r, contentComposer: androidx.compose.d.n, contentChanged: Int ->
            chartContent(bars, colors, scope, contentComposer, contentChanged)
        }, groupComposer, 54)
        // 0x30000 marks content static. dirty shl 6 moves the modifier bits (16/32) into the
        // card's fourth slot (1024/2048, mask 0x1C00).
        AnalyticsChartCard(title, BusinessPainters.yogaStudio, accessibleDescription, modifier, disabled, content, groupComposer, 0x30000 or (0x1C00 and (dirty shl 6)), 0)
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.c()
        }
    } else {
        groupComposer.n()
    }
    val endRestartGroup = groupComposer.l()
    if (endRestartGroup != null) {
        endRestartGroup.a { nextComposer: androidx.compose.d.n, force: Int ->
            replayAnalyticsEmployeeRevenueChart(data, modifier, changed, default, nextComposer, force)
        }
    }
}

private fun chartContent(bars: List<HorizontalBarEntry>, colors: ZalrerixColors, scope: androidx.compose.b.f.r, composer: androidx.compose.d.n, changed: Int) {
    androidx.compose.d.o.a(composer, "C41@1545L130:AnalyticsEmployeeRevenueChart.kt#s0pqa1")
    // The body is skipped when the scope slot reads equal (16) and bit 1 is clear.
    if (composer.a(changed and 17 != 16, changed and 1)) {
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.a(-871900852, changed, -1, "nl.zalrerix.dashboard.ui.analytics.AnalyticsEmployeeRevenueChart.<anonymous> (AnalyticsEmployeeRevenueChart.kt:41)")
        }
        val primary = colors.primary
        // Bars use the theme primary color. The 180 is passed as a dp value.
        HorizontalBarList.renderBars(bars, primary, null, androidx.compose.e.y.f.d(180), 0.0f, 0.0f, composer, 3072, 52)
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.c()
        }
    } else {
        composer.n()
    }
}

private fun replayAnalyticsEmployeeRevenueChart(data: List<AnalyticsOverviewResource.Breakdowns.EmployeeRevenue>, modifier: androidx.compose.e.r?, changed: Int, default: Int, composer: androidx.compose.d.n, force: Int) {
    AnalyticsEmployeeRevenueChart(data, modifier, composer, aY.a(changed or 1), default)
}
