/*
 * Builds a list of KPI cells from the current figures, each paired with a delta against the
 * previous figures. It then lays the cells out as a grid of equal-width cards whose column count
 * depends on the available width. The list is built first, so the grid only has to chunk it. Each
 * card shows a title with an info button, the formatted value and, when a delta exists, a delta
 * label that knows the cell's good direction.
 */
package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.zalrerixCard
import nl.zalrerix.dashboard.models.api.AnalyticsOverviewResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.annuleringen
import nl.zalrerix.dashboard.strings.benutte_uren
import nl.zalrerix.dashboard.strings.bezettingsgraad
import nl.zalrerix.dashboard.strings.eventdetail_noshow
import nl.zalrerix.dashboard.strings.gemiddelde_besteding
import nl.zalrerix.dashboard.strings.nieuwe_klanten
import nl.zalrerix.dashboard.strings.terugkerende_klanten
import nl.zalrerix.dashboard.strings.totaal_afspraken
import org.jetbrains.compose.resources.stringResource

/**
 * The smaller KPI cards below the hero KPIs: total bookings, average ticket, new and returning
 * customers, cancellation and no-show rate, hours used and (when known) occupancy. Each card shows
 * the change against [previous] when that is loaded. For the two rates a fall is the good
 * direction.
 */
@Composable
fun AnalyticsSecondaryKpiGrid(
    kpis: AnalyticsOverviewResource.Kpis,
    modifier: Modifier = Modifier,
    previous: AnalyticsOverviewResource.Kpis? = null,
) {
    // The order of the add calls is the order on screen, filled row by row. Every delta is null
    // while previous is null, so the cards then show no change line.
    val cells = buildList {
        add(KpiCell(stringResource(Res.string.totaal_afspraken), kpis.totalBookings.toString(), AnalyticsInfo.totalBookings,
            AnalyticsDelta.from(kpis.totalBookings, previous?.totalBookings)))
        // The delta compares the raw cent amounts; scaling both values by the same factor would
        // not change the percentage.
        add(KpiCell(stringResource(Res.string.gemiddelde_besteding), ValueFormatter.formatCents(kpis.averageTicketCents), AnalyticsInfo.averageTicket,
            AnalyticsDelta.from(kpis.averageTicketCents, previous?.averageTicketCents)))
        add(KpiCell(stringResource(Res.string.nieuwe_klanten), kpis.newCustomersCount.toString(), AnalyticsInfo.newCustomers,
            AnalyticsDelta.from(kpis.newCustomersCount, previous?.newCustomersCount)))
        add(KpiCell(stringResource(Res.string.terugkerende_klanten), kpis.returningCustomersCount.toString(), AnalyticsInfo.returningCustomers,
            AnalyticsDelta.from(kpis.returningCustomersCount, previous?.returningCustomersCount)))
        // higherIsBetter = false tells the delta label that a rising rate is the bad direction;
        // the trend itself is still Up when the rate rises.
        add(KpiCell(stringResource(Res.string.annuleringen), ValueFormatter.formatPercent(kpis.cancellationRate), AnalyticsInfo.cancellationRate,
            AnalyticsDelta.from(kpis.cancellationRate, previous?.cancellationRate), higherIsBetter = false))
        add(KpiCell(stringResource(Res.string.eventdetail_noshow), ValueFormatter.formatPercent(kpis.noShowRate), AnalyticsInfo.noShowRate,
            AnalyticsDelta.from(kpis.noShowRate, previous?.noShowRate), higherIsBetter = false))
        // The value is shown in hours but the delta is computed on minutes; the relative change is
        // the same either way.
        add(KpiCell(stringResource(Res.string.benutte_uren), ValueFormatter.formatHours(kpis.utilizedMinutes), AnalyticsInfo.utilizedHours,
            AnalyticsDelta.from(kpis.utilizedMinutes, previous?.utilizedMinutes)))
        // Occupancy is added only when a rate is present, so the grid has seven or eight cells.
        // The delta is null when the previous period has no rate.
        kpis.occupancyRate?.let { rate ->
            add(KpiCell(stringResource(Res.string.bezettingsgraad), ValueFormatter.formatPercent(rate), AnalyticsInfo.occupancyRate,
                AnalyticsDelta.from(rate, previous?.occupancyRate)))
        }
    }
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        // Four cards per row on wide layouts, two on narrow ones.
        val perRow = if (maxWidth < 600.dp) 2 else 4
        Column(verticalArrangement = Arrangement.spacedBy(Sizing.small)) {
            // Example: seven cells on a wide layout chunk into rows of four and three, and the
            // second row gets one spacer. Eight cells on a narrow layout give four full rows of
            // two.
            cells.chunked(perRow).forEach { row ->
                Row(horizontalArrangement = Arrangement.spacedBy(Sizing.small)) {
                    row.forEach { cell -> KpiCard(cell, Modifier.weight(1f)) }
                    // Empty slots keep the last row's cards as wide as the others.
                    repeat(perRow - row.size) { Spacer(Modifier.weight(1f)) }
                }
            }
        }
    }
}

/**
 * Plain holder for one card; higherIsBetter is only passed on to the delta label.
 */
private class KpiCell(
    val title: String,
    val value: String,
    val info: String,
    val delta: AnalyticsDelta?,
    val higherIsBetter: Boolean = true,
)

@Composable
private fun KpiCard(cell: KpiCell, modifier: Modifier = Modifier) {
    val colors = ZalrerixTheme.colors
    Column(
        modifier = modifier.zalrerixCard(innerPadding = Sizing.medium),
        verticalArrangement = Arrangement.spacedBy(Sizing.xSmall),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The weighted title takes the space left after the info button, so a long title is
            // cut with an ellipsis instead of pushing the button out.
            Text(
                cell.title,
                modifier = Modifier.weight(1f),
                color = colors.secondaryLabel,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium),
            )
            AnalyticsInfoButton(cell.title, cell.info)
        }
        Text(cell.value, color = colors.text, maxLines = 1, style = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold))
        // No change line is drawn when there was nothing to compare against.
        cell.delta?.let { AnalyticsDeltaLabel(it, higherIsBetter = cell.higherIsBetter) }
    }
}
