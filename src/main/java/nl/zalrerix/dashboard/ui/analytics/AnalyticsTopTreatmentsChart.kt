/*
 * Renders the top-treatments card as a horizontal bar list with one bar per breakdown item, in the
 * order the items arrive. Bar length comes from the booking count. The trailing text pairs
 * bookings with revenue formatted from cents. The card is empty only when the list itself is
 * empty.
 */
package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.AnalyticsOverviewResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.top_behandelingen
import nl.zalrerix.dashboard.charts.HorizontalBarEntry
import nl.zalrerix.dashboard.charts.HorizontalBarList
import org.jetbrains.compose.resources.stringResource

@Composable
fun TopTreatmentsChart(
    breakdowns: List<AnalyticsOverviewResource.Breakdowns.TopTreatment>,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors

    // No sorting or trimming happens here. For example, an item with 5 bookings and revenueCents
    // 12000 gets value 5.0 and trailing text "5 (…)", with the euro amount inside the brackets.
    val bars = breakdowns.map { item ->
        HorizontalBarEntry(
            label = item.treatmentName,
            value = item.bookings.toDouble(),
            trailing = "${item.bookings} (${ValueFormatter.formatWholeEuros(item.revenueCents)})",
        )
    }

    AnalyticsChartCard(
        title = stringResource(Res.string.top_behandelingen),
        icon = AppIcons.treatments,
        info = AnalyticsInfo.topTreatments,
        modifier = modifier,
        isEmpty = breakdowns.isEmpty(),
    ) {
        // Every bar shares the secondary theme color.
        HorizontalBarList(
            entries = bars,
            barColor = colors.secondary,
            minHeight = 220.dp,
        )
    }
}
