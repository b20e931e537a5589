/*
 * Builds the booking-source pie chart card. SourceSliceBuilder merges and orders the raw
 * breakdowns. Each merged slice then gets a localized label and a theme color chosen by its source
 * key. Keys outside the four known ones keep their raw text and the muted color. The card is
 * marked empty when every merged count is zero.
 */
package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.AnalyticsOverviewResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.bron_app
import nl.zalrerix.dashboard.strings.bron_panel
import nl.zalrerix.dashboard.strings.bron_website
import nl.zalrerix.dashboard.strings.bronnen
import nl.zalrerix.dashboard.strings.vaste_afspraak
import nl.zalrerix.dashboard.charts.PieChart
import nl.zalrerix.dashboard.charts.PieSlice
import org.jetbrains.compose.resources.stringResource

@Composable
fun SourcesPieChart(
    breakdowns: List<AnalyticsOverviewResource.Breakdowns.SourceBreakdown>,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors

    // Keyed on breakdowns, so the merge runs again only when a non-equal list arrives, not on
    // every recomposition.
    val slices = remember(breakdowns) {
        SourceSliceBuilder.buildSlices(breakdowns)
    }

    // This mapping stays outside remember because stringResource is composable and can't be called
    // inside remember's calculation lambda.
    val pieSlices = slices.map { item ->
        val label = when (item.source) {
            "panel" -> stringResource(Res.string.bron_panel)
            "app" -> stringResource(Res.string.bron_app)
            "site" -> stringResource(Res.string.bron_website)
            "recurring" -> stringResource(Res.string.vaste_afspraak)
            else -> item.source
        }
        val color = when (item.source) {
            "panel" -> colors.primary
            "app" -> colors.info
            "site" -> colors.success
            "recurring" -> colors.warning
            else -> colors.muted
        }
        // Slice size comes from the count. The percentage shown is the summed value from the
        // builder and is not recomputed from the counts.
        PieSlice(
            label = label,
            value = item.count.toDouble(),
            trailing = "${item.count} (${ValueFormatter.formatPercent(item.percentage)})",
            color = color,
        )
    }

    // Emptiness is judged on counts rather than on list size, so a list holding only zero counts
    // still shows the empty state, and so does an empty list.
    AnalyticsChartCard(
        title = stringResource(Res.string.bronnen),
        icon = AppIcons.People,
        info = AnalyticsInfo.bookingSource,
        modifier = modifier,
        isEmpty = SourceSliceBuilder.allCountsZero(slices),
    ) {
        PieChart(slices = pieSlices)
    }
}
