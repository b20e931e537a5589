/*
 * Shows a customer's statistics, either inside a dismissable sheet or as a standalone view.
 * CustomerStatsView keeps per-customer state for the stats, a loading flag, an error text and a
 * retry counter. A launched effect fetches stats through the customers manager unless they are
 * already present. From that state the view renders content, a spinner or an error card with a
 * retry button. Loaded stats go to CustomerStatsContent, which lays out a responsive grid of stat
 * cells and, for non-empty lists, monthly charts and a treatment bar list, with the helpers at the
 * end turning month and date strings into display text.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Spa
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.roundToInt
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.AppRadius
import nl.zalrerix.dashboard.designsystem.AppSpacing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.ZalrerixSecondaryButton
import nl.zalrerix.dashboard.designsystem.zalrerixCard
import nl.zalrerix.dashboard.models.api.CustomerStatsResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.sluiten
import nl.zalrerix.dashboard.strings.gemiddeld_per_bezoek
import nl.zalrerix.dashboard.strings.annuleringspercentage
import nl.zalrerix.dashboard.strings.voltooid
import nl.zalrerix.dashboard.strings.klant_sinds
import nl.zalrerix.dashboard.strings.elke_lld_dagen
import nl.zalrerix.dashboard.strings.favoriete_medewerker
import nl.zalrerix.dashboard.strings.favoriete_behandeling
import nl.zalrerix.dashboard.strings.laatste_bezoek
import nl.zalrerix.dashboard.strings.klantstatistieken_laden_mislukt
import nl.zalrerix.dashboard.strings.statistieken_laden
import nl.zalrerix.dashboard.strings.customer_stats_no_show_rate
import nl.zalrerix.dashboard.strings.customer_stats_no_shows
import nl.zalrerix.dashboard.strings.customer_stats_revenue_per_month
import nl.zalrerix.dashboard.strings.klantstatistieken
import nl.zalrerix.dashboard.strings.totaal_afspraken
import nl.zalrerix.dashboard.strings.totale_omzet
import nl.zalrerix.dashboard.strings.behandelingen
import nl.zalrerix.dashboard.strings.customer_stats_unknown
import nl.zalrerix.dashboard.strings.aankomend
import nl.zalrerix.dashboard.strings.bezoekfrequentie
import nl.zalrerix.dashboard.strings.bezoeken_per_maand
import nl.zalrerix.dashboard.strings.retry
import nl.zalrerix.dashboard.ui.analytics.AnalyticsChartCard
import nl.zalrerix.dashboard.ui.analytics.ValueFormatter
import nl.zalrerix.dashboard.charts.BarChart
import nl.zalrerix.dashboard.charts.BarChartEntry
import nl.zalrerix.dashboard.charts.HorizontalBarEntry
import nl.zalrerix.dashboard.charts.HorizontalBarList
import nl.zalrerix.dashboard.charts.LineAreaChart
import nl.zalrerix.dashboard.charts.LineAreaPoint
import nl.zalrerix.dashboard.ui.root.LocalCustomersManager
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import nl.zalrerix.dashboard.ui.shared.NestedScrollMode
import org.jetbrains.compose.resources.stringResource

/**
 * Sheet with a title bar and a sluiten button, wrapping CustomerStatsView. Passing initialStats lets
 * it render at once without a load.
 */
@Composable
fun CustomerStatsSheet(
    route: CustomerStatsRoute,
    onDismiss: () -> Unit,
    initialStats: CustomerStatsResource? = null,
    presentationRole: NestedScrollMode = NestedScrollMode.Automatic,
) {
    val colors = ZalrerixTheme.colors
    AdaptiveSheet(onDismissRequest = onDismiss, presentationRole = presentationRole) {
        // The title takes weight 1f and is cut to one ellipsized line, so a long title never
        // pushes the sluiten button out of the row.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = AppSpacing.large, vertical = AppSpacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(Res.string.klantstatistieken),
                modifier = Modifier.weight(1f),
                color = colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
            )
            TextButton(onClick = onDismiss) {
                Text(stringResource(Res.string.sluiten), color = colors.accent)
            }
        }
        // Only the customer's uuid is taken from the route; loading and retry are handled by the
        // view itself.
        CustomerStatsView(
            customerUuid = route.customerUuid,
            modifier = Modifier.padding(horizontal = AppSpacing.large).padding(bottom = AppSpacing.large),
            initialStats = initialStats,
        )
    }
}

/**
 * Renders stats for one customer, fetching them on demand when initialStats is null. The effect,
 * the state and the retry button work together: a failed fetch leaves stats null, and bumping
 * loadingToken relaunches the effect for another attempt.
 */
@Composable
fun CustomerStatsView(
    customerUuid: String,
    modifier: Modifier = Modifier,
    initialStats: CustomerStatsResource? = null,
) {
    val manager = LocalCustomersManager.current
    val colors = ZalrerixTheme.colors

    // All four state holders are keyed on customerUuid, so switching customers resets stats back
    // to initialStats and clears any loading, error or retry state left from the previous
    // customer.
    var stats by remember(customerUuid) { mutableStateOf(initialStats) }
    var isLoading by remember(customerUuid) { mutableStateOf(false) }
    var errorMessage by remember(customerUuid) { mutableStateOf<String?>(null) }
    var loadingToken by remember(customerUuid) { mutableIntStateOf(0) }
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the effect's suspend block.
    val loadErrorText = stringResource(Res.string.klantstatistieken_laden_mislukt)

    // Restarts when the retry button bumps loadingToken; skips loading while stats are present.
    LaunchedEffect(customerUuid, loadingToken) {
        // With initialStats given, or after a successful load, a relaunch does nothing, so retry
        // can only trigger a fetch while stats are still null.
        if (stats != null) return@LaunchedEffect
        isLoading = true
        errorMessage = null
        try {
            stats = manager.fetchStats(customerUuid)
        } catch (e: CancellationException) {
            // Rethrown so that cancellation, when the keys change or the view leaves composition,
            // ends the coroutine instead of being shown as a load error; the finally block still
            // clears isLoading.
            throw e
        } catch (t: Throwable) {
            // Any other failure is reduced to the one localized message; the exception itself is
            // not shown.
            errorMessage = loadErrorText
        } finally {
            isLoading = false
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.small),
    ) {
        // Copied into a local because the delegated var cannot be smart-cast, which lets current
        // be passed as non-null.
        val current = stats
        // Order matters: loaded stats win over the spinner, and the spinner wins over the error.
        // On the very first frame, before the effect has run, stats are null and both flags are
        // unset, so nothing is drawn.
        when {
            current != null -> {
                CustomerStatsContent(stats = current)
            }
            isLoading -> {
                Row(
                    modifier = Modifier.fillMaxWidth().zalrerixCard(),
                    horizontalArrangement = Arrangement.spacedBy(AppSpacing.small),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), color = colors.primary)
                    Text(
                        stringResource(Res.string.statistieken_laden),
                        color = colors.textSecondary,
                        style = TextStyle(fontSize = 13.sp),
                    )
                }
            }
            errorMessage != null -> {
                Column(
                    modifier = Modifier.fillMaxWidth().zalrerixCard(),
                    verticalArrangement = Arrangement.spacedBy(AppSpacing.small),
                ) {
                    // errorMessage is a delegated var and cannot be smart-cast, hence the fallback
                    // even though this branch already checked it for null.
                    Text(errorMessage ?: loadErrorText, color = colors.textSecondary, style = TextStyle(fontSize = 13.sp))
                    // Incrementing the token changes a key of the LaunchedEffect, which restarts
                    // it and fetches again.
                    ZalrerixSecondaryButton(stringResource(Res.string.retry), { loadingToken++ }) {
                        Icon(
                            AppIcons.refresh,
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = colors.accent,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Always shows the stat grid; each chart card appears only when its backing list is non-empty.
 */
@Composable
private fun CustomerStatsContent(stats: CustomerStatsResource) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.medium),
    ) {
        StatGrid(stats = stats)
        // Both the visits chart and the revenue chart are built from monthlyHistory, so they share
        // one set of month labels.
        if (stats.monthlyHistory.isNotEmpty()) {
            AnalyticsChartCard(
                title = stringResource(Res.string.bezoeken_per_maand),
            ) {
                BarChart(
                    entries = stats.monthlyHistory.map { point ->
                        BarChartEntry(label = formatLabel(point.month), value = point.visits.toDouble(), annotation = point.visits.takeIf { it > 0 }?.toString())
                    },
                    barColor = ZalrerixTheme.colors.primary,
                )
            }
            AnalyticsChartCard(
                title = stringResource(Res.string.customer_stats_revenue_per_month),
            ) {
                LineAreaChart(
                    points = stats.monthlyHistory.map { point ->
                        LineAreaPoint(label = formatLabel(point.month), value = point.revenueCents / 100.0, annotation = ValueFormatter.formatWholeEuros(point.revenueCents))
                    },
                    lineColor = ZalrerixTheme.colors.primary,
                )
            }
        }
        if (stats.treatmentDistribution.isNotEmpty()) {
            AnalyticsChartCard(
                title = stringResource(Res.string.behandelingen),
            ) {
                HorizontalBarList(
                    entries = stats.treatmentDistribution.map { item ->
                        HorizontalBarEntry(label = item.treatmentName, value = item.bookings.toDouble(), trailing = item.bookings.toString())
                    },
                    barColor = ZalrerixTheme.colors.primary,
                )
            }
        }
    }
}

/**
 * Builds ten fixed cells and up to three optional ones, then flows them into as many equal-width
 * columns as the width allows.
 */
@Composable
private fun StatGrid(stats: CustomerStatsResource, modifier: Modifier = Modifier) {
    val unknownText = stringResource(Res.string.customer_stats_unknown)
    val cells = buildList {
        add(StatCellData(stringResource(Res.string.totaal_afspraken), stats.totalBookings.toString(), AppIcons.calendar))
        add(StatCellData(stringResource(Res.string.aankomend), stats.upcomingCount.toString(), AppIcons.clock))
        add(StatCellData(stringResource(Res.string.voltooid), stats.completedCount.toString(), AppIcons.check))
        add(StatCellData(stringResource(Res.string.totale_omzet), ValueFormatter.formatCents(stats.totalRevenueCents), AppIcons.euro))
        add(StatCellData(stringResource(Res.string.gemiddeld_per_bezoek), ValueFormatter.formatCents(stats.averagePerVisitCents), AppIcons.averageSpend))
        add(StatCellData(stringResource(Res.string.customer_stats_no_shows), stats.noShowCount.toString(), AppIcons.warning))
        add(StatCellData(stringResource(Res.string.customer_stats_no_show_rate), ValueFormatter.formatPercent(stats.noShowRate), AppIcons.noShowRate))
        add(StatCellData(stringResource(Res.string.annuleringspercentage), ValueFormatter.formatPercent(stats.cancellationRate), Icons.Filled.Cancel))
        // formatDate returns null for a missing or unparseable value, and both date cells then
        // show the unknown label.
        add(StatCellData(stringResource(Res.string.klant_sinds), formatDate(stats.customerSince) ?: unknownText, Icons.Filled.Event))
        add(StatCellData(stringResource(Res.string.laatste_bezoek), formatDate(stats.lastVisit) ?: unknownText, AppIcons.history))
        // Optional cells are left out entirely when their value is null, instead of showing the
        // unknown label.
        stats.averageVisitFrequencyDays?.let { days ->
            add(StatCellData(stringResource(Res.string.bezoekfrequentie), stringResource(Res.string.elke_lld_dagen, days.roundToInt()), AppIcons.repeat))
        }
        stats.favoriteTreatment?.let { add(StatCellData(stringResource(Res.string.favoriete_behandeling), it, Icons.Filled.Spa)) }
        stats.favoriteEmployee?.let { add(StatCellData(stringResource(Res.string.favoriete_medewerker), it, AppIcons.person)) }
    }
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        val spacing = AppSpacing.medium
        // As many columns of at least minCellWidth as fit, never fewer than one.
        val columns = ((maxWidth + spacing) / (minCellWidth + spacing)).toInt().coerceAtLeast(1)
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(spacing),
        ) {
            // For example, 13 cells in 3 columns become rows of 3, 3, 3, 3 and 1, and the last row
            // gets two spacers.
            cells.chunked(columns).forEach { row ->
                Row(
                    modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.spacedBy(spacing),
                ) {
                    row.forEach { cell ->
                        StatCell(data = cell, modifier = Modifier.weight(1f).fillMaxHeight())
                    }
                    // Fills up a short last row so its cells keep the same width.
                    repeat(columns - row.size) {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

/**
 * One card with a small icon, an uppercased single-line title and a large single-line value.
 */
@Composable
private fun StatCell(data: StatCellData, modifier: Modifier = Modifier) {
    val colors = ZalrerixTheme.colors
    Column(
        modifier = modifier.zalrerixCard(AppSpacing.medium, AppRadius.medium),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.extraSmall),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(data.icon, contentDescription = null, modifier = Modifier.size(12.dp), tint = colors.accent)
            Text(
                text = data.title.uppercase(),
                color = colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium),
            )
        }
        // The value shrinks in 0.5sp steps from 20sp down to 14sp to fit the cell width, and is
        // ellipsized only if it still does not fit at 14sp.
        BasicText(
            text = data.value,
            style = TextStyle(color = colors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.SemiBold),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            autoSize = TextAutoSize.StepBased(minFontSize = 14.sp, maxFontSize = 20.sp, stepSize = 0.5.sp),
        )
    }
}

/**
 * Lower bound on a cell's width, used by StatGrid to work out the column count.
 */
private val minCellWidth = 150.dp

/**
 * Expects a year-month string with two dash-separated numbers and formats the first day of that
 * month. If either number is missing or not numeric, the input is returned unchanged as the label.
 */
private fun formatLabel(month: String): String {
    val parts = month.split("-")
    val year = parts.getOrNull(0)?.toIntOrNull() ?: return month
    val monthNumber = parts.getOrNull(1)?.toIntOrNull() ?: return month
    return nl.zalrerix.dashboard.calendar.CalendarLayout.formatDate(
        kotlinx.datetime.LocalDate(year, monthNumber, 1),
    )
}

/**
 * Returns null for a null or unparseable value, so callers can choose their own fallback text.
 */
private fun formatDate(value: String?): String? {
    if (value == null) return null
    val date = ValueFormatter.parseOrNull(value) ?: return null
    return nl.zalrerix.dashboard.calendar.CalendarLayout.formatIsoDate(date)
}
