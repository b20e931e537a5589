/*
 * Renders the analytics screen: a tab row that switches between a period view and a yearly
 * comparison view, with an export action and a share sheet for the exported file. All data comes
 * from the manager provided through LocalAnalyticsManager. The composables collect its flows (date
 * range, employee filter, overview, loading flag, period key, KPIs) and call loadOverview and
 * loadKpis when the screen appears, when the inputs change, on pull-to-refresh and on retry. The
 * period view chooses between a skeleton, the chart content and an empty state, based on the
 * loading flag and whether an overview exists. AnalyticsExporter owns the export flow; its
 * exporting flag drives the banner's loading state and the export button, and its exportResult
 * drives the share sheet.
 */
package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.AppRadius
import nl.zalrerix.dashboard.designsystem.AppSpacing
import nl.zalrerix.dashboard.designsystem.AppTheme
import nl.zalrerix.dashboard.designsystem.BannerOverlay
import nl.zalrerix.dashboard.designsystem.MinTouchTargetSize
import nl.zalrerix.dashboard.designsystem.ZalrerixPrimaryButton
import nl.zalrerix.dashboard.designsystem.shimmer
import nl.zalrerix.dashboard.managers.DashboardManager
import nl.zalrerix.dashboard.managers.ExportCacheManager
import nl.zalrerix.dashboard.models.api.AnalyticsOverviewResource
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.analytics
import nl.zalrerix.dashboard.strings.analytics_geen_gegevens_in_deze_periode
import nl.zalrerix.dashboard.strings.analytics_laden
import nl.zalrerix.dashboard.strings.analytics_pas_de_periode_aan_of_probeer_het_opnieuw
import nl.zalrerix.dashboard.strings.analytics_tab_period
import nl.zalrerix.dashboard.strings.jaarvergelijking
import nl.zalrerix.dashboard.strings.retry
import nl.zalrerix.dashboard.ui.root.LocalAnalyticsManager
import nl.zalrerix.dashboard.ui.root.LocalReviewPromptCoordinator
import nl.zalrerix.dashboard.ui.shared.LocalWindowSizeClass
import nl.zalrerix.dashboard.ui.shared.ZalrerixSegmentedControl
import nl.zalrerix.dashboard.ui.shared.isCompact
import nl.zalrerix.dashboard.ui.shared.releasePullAfterWheel
import org.jetbrains.compose.resources.stringResource

/**
 * When exportActionHost is given, it receives the export action and places it wherever it likes;
 * otherwise the action sits beside the tabs. In both cases the action is only shown while the
 * Periode tab is selected.
 */
@Composable
fun AnalyticsOverviewScreen(
    modifier: Modifier = Modifier,
    exportActionHost: (@Composable (@Composable () -> Unit) -> Unit)? = null,
    periodSelector: (@Composable () -> Unit)? = null,
) {
    val manager = LocalAnalyticsManager.current
    val reviewPrompt = LocalReviewPromptCoordinator.current
    val colors = AppTheme.colors
    val scope = rememberCoroutineScope()
    val error by manager.errorFlow.collectAsStateWithLifecycle()
    val startDate by manager.rangeStartFlow.collectAsStateWithLifecycle()
    val endDate by manager.rangeEndFlow.collectAsStateWithLifecycle()
    val selectedEmployeeIds by manager.selectedFiltersFlow.collectAsStateWithLifecycle()
    // Held with plain remember, so the chosen tab goes back to Periode whenever this composable
    // leaves composition or the activity is recreated.
    var mode by remember { mutableStateOf(ComparisonMode.Periode) }
    // Built again whenever the manager, review prompt coordinator or scope changes, so an export
    // never runs against a stale manager.
    val exporter = remember(manager, reviewPrompt, scope) { AnalyticsExporter(manager, reviewPrompt, scope) }

    // Keyed on Unit, so the export cache is cleared each time this screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        ExportCacheManager.clearCache()
    }

    // Reload whenever the period or employee filter changes, skipping the initial value.
    LaunchedEffect(manager) {
        // snapshotFlow only emits when the Triple differs from the last one by equals, so setting
        // the same range again does not trigger a reload. The first load comes from
        // AnalyticsPeriodScreen's own LaunchedEffect, and that is why the first value is dropped
        // here.
        snapshotFlow { Triple(startDate, endDate, selectedEmployeeIds) }
            .drop(1)
            .collect { manager.loadOverview() }
    }

    val hasExportHost = exportActionHost != null
    // The lambda collects overviewFlow itself, so only the action recomposes when the overview
    // changes. hasExportHost is one of the keys, so the plain styling is rebuilt if hosting
    // switches between a host and no host.
    val exportAction = remember<@Composable () -> Unit>(manager, exporter, hasExportHost) {
        {
            val overview by manager.overviewFlow.collectAsStateWithLifecycle()
            // Export is enabled only once an overview has loaded and no export is running, which
            // also blocks a second tap during an export.
            val canExport = overview != null && !exporter.exporting
            AnalyticsExportMenu(canExport, exporter::startExport, plain = hasExportHost)
        }
    }
    val isPeriod = mode == ComparisonMode.Periode
    // A null error or a null userMessage passes null to the banner.
    val errorMessage = error?.userMessage
    val isExporting = exporter.exporting
    val title = stringResource(Res.string.analytics)

    // loading is tied to the exporter, so the banner shows progress during an export but not while
    // data loads.
    BannerOverlay(
        message = errorMessage,
        onDismiss = { manager.clearError() },
        modifier = modifier.fillMaxSize().background(colors.background),
        loading = isExporting,
        title = title,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppSpacing.lg, vertical = AppSpacing.sm),
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.sm),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AnalyticsTabSwitcher(
                    selected = mode,
                    onSelect = { mode = it },
                    modifier = Modifier.weight(1f),
                )
                // Without a host the export action is shown next to the tabs.
                if (exportActionHost == null) {
                    // The box keeps its minimum touch-target size even on the yearly tab, where it
                    // stays empty, so the tab switcher's width does not jump when the mode
                    // changes.
                    Box(
                        modifier = Modifier.size(MinTouchTargetSize),
                        contentAlignment = Alignment.Center,
                    ) {
                        if (isPeriod) {
                            exportAction()
                        }
                    }
                }
            }
            // weight(1f) gives the chosen view all the height left under the tab row.
            when (mode) {
                ComparisonMode.Periode -> AnalyticsPeriodScreen(modifier = Modifier.weight(1f), periodSelector = periodSelector)
                ComparisonMode.Jaarvergelijking -> AnalyticsYearlyView(modifier = Modifier.weight(1f))
            }
        }
    }

    // Called after BannerOverlay, outside its content, so the host decides where the action
    // appears.
    if (exportActionHost != null && isPeriod) {
        exportActionHost(exportAction)
    }

    // The sheet stays up while exportResult is non-null. Dismissing clears it, so the same file
    // is not offered again.
    exporter.exportResult?.let { file ->
        AnalyticsExportShareSheet(file) { exporter.exportResult = null }
    }
}

@Composable
private fun AnalyticsTabSwitcher(
    selected: ComparisonMode,
    onSelect: (ComparisonMode) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Tabs follow the declaration order of ComparisonMode.entries; the trailing lambda supplies
    // each tab's label.
    ZalrerixSegmentedControl(ComparisonMode.entries, selected, onSelect, modifier) { tab ->
        when (tab) {
            ComparisonMode.Periode -> stringResource(Res.string.analytics_tab_period)
            ComparisonMode.Jaarvergelijking -> stringResource(Res.string.jaarvergelijking)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AnalyticsPeriodScreen(
    modifier: Modifier = Modifier,
    periodSelector: (@Composable () -> Unit)? = null,
) {
    val manager = LocalAnalyticsManager.current
    // Any window size class that is not compact counts as regular, and on those ChartPair puts its
    // charts side by side.
    val isRegular = !LocalWindowSizeClass.current.isCompact
    val scope = rememberCoroutineScope()
    val overview by manager.overviewFlow.collectAsStateWithLifecycle()
    val isLoading by manager.loadingFlow.collectAsStateWithLifecycle()
    val periodKey by manager.periodFlow.collectAsStateWithLifecycle()
    val previousKpis by manager.kpisFlow.collectAsStateWithLifecycle()
    // Only pull-to-refresh sets this flag, so loads started elsewhere do not show the pull
    // indicator. It is cleared after loadOverview returns.
    var isRefreshing by remember { mutableStateOf(false) }

    // Runs each time this view enters composition, including after switching back from the yearly
    // tab, so returning to Periode reloads the overview.
    LaunchedEffect(manager) {
        manager.loadOverview()
    }

    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            scope.launch {
                isRefreshing = true
                manager.loadOverview()
                isRefreshing = false
            }
        },
        modifier = modifier.fillMaxSize(),
    ) {
        Box(modifier = Modifier.fillMaxSize().releasePullAfterWheel()) {
            val current = overview
            // The skeleton shows only when there is no overview yet. During a reload with data
            // already present, the old content stays visible. The empty state appears when loading
            // has finished and the overview is still null.
            if (isLoading && current == null) {
                LoadingState()
            } else if (current != null) {
                // This effect lives inside the content branch, so KPIs load only after an overview
                // exists. They load again whenever periodKey changes while content is shown, and
                // the result comes back through kpisFlow as previous.
                LaunchedEffect(manager, periodKey) {
                    manager.loadKpis()
                }
                AnalyticsContent(
                    overview = current,
                    previous = previousKpis,
                    isRegular = isRegular,
                    periodSelector = periodSelector,
                )
            } else {
                // Retry goes through the same loadOverview path as the first load, so a success
                // moves the view into the content branch.
                EmptyState(onRetry = { scope.launch { manager.loadOverview() } }, periodSelector = periodSelector)
            }
        }
    }
}

@Composable
private fun AnalyticsContent(
    overview: AnalyticsOverviewResource,
    previous: AnalyticsOverviewResource.Kpis?,
    isRegular: Boolean,
    periodSelector: (@Composable () -> Unit)?,
) {
    // All sections share one vertical scroll, so the whole dashboard scrolls as a single page
    // inside PullToRefreshBox.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(AppSpacing.lg),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.xl),
    ) {
        AnalyticsFilterBar(periodSelector)
        AnalyticsHeroKPISection(overview.kpis, previous = previous)
        AnalyticsSecondaryKpiGrid(overview.kpis, previous = previous)
        // Each ChartPair puts two charts side by side on regular widths and stacks them on compact
        // ones.
        ChartPair(
            isRegular = isRegular,
            first = { AnalyticsRevenueChart(overview.timeseries.revenue) },
            second = {
                AnalyticsWeekdayChart(
                    overview.distribution.weekday,
                )
            },
        )
        ChartPair(
            isRegular = isRegular,
            first = { TopTreatmentsChart(overview.breakdowns.topTreatments) },
            second = { AnalyticsBookingStatusChart(overview.timeseries.bookings, DashboardManager.from(overview)) },
        )
        ChartPair(
            isRegular = isRegular,
            first = { SourcesPieChart(overview.breakdowns.bookingsBySource) },
            second = { AnalyticsHeatmapView(overview.heatmap.hourlyBookingsMatrix) },
        )
        AnalyticsRetentionSection(overview.timeseries.customers)
        AnalyticsEmployeeRevenueChart(overview.breakdowns.revenueByEmployee)
    }
}

@Composable
private fun ChartPair(
    isRegular: Boolean,
    modifier: Modifier = Modifier,
    first: @Composable () -> Unit,
    second: @Composable () -> Unit,
) {
    // On regular widths each chart gets an equal half through weight(1f). On compact widths both
    // charts take the full width, one above the other.
    if (isRegular) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.sm),
        ) {
            Box(modifier = Modifier.weight(1f)) {
                first()
            }
            Box(modifier = Modifier.weight(1f)) {
                second()
            }
        }
    } else {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.sm),
        ) {
            first()
            second()
        }
    }
}

@Composable
private fun LoadingState() {
    val colors = AppTheme.colors
    // The skeleton rows never check the window size class, so even on compact screens the
    // placeholder blocks sit side by side.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(AppSpacing.lg),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.xl),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.sm, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(22.dp),
                color = colors.primary,
                strokeWidth = 2.5.dp,
            )
            Text(
                text = stringResource(Res.string.analytics_laden),
                color = colors.textSecondary,
                style = TextStyle(fontSize = 15.sp),
            )
        }
        AnalyticsSkeletonBlock(height = 56.dp)
        Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.sm)) {
            AnalyticsSkeletonBlock(height = 96.dp, modifier = Modifier.weight(1f))
            AnalyticsSkeletonBlock(height = 96.dp, modifier = Modifier.weight(1f))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.sm)) {
            // Four equal blocks, each taking a quarter of the row's width after the spacing is
            // taken out.
            repeat(4) {
                AnalyticsSkeletonBlock(height = 100.dp, modifier = Modifier.weight(1f))
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.sm)) {
            AnalyticsSkeletonBlock(height = 260.dp, modifier = Modifier.weight(1f))
            AnalyticsSkeletonBlock(height = 260.dp, modifier = Modifier.weight(1f))
        }
        AnalyticsSkeletonBlock(height = 260.dp)
    }
}

@Composable
fun AnalyticsSkeletonBlock(height: Dp, modifier: Modifier = Modifier) {
    // clip comes before background and shimmer, so the fill and the shimmer both keep the rounded
    // corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .clip(RoundedCornerShape(AppRadius.medium))
            .background(AppTheme.colors.tertiaryFill)
            .shimmer(),
    )
}

@Composable
private fun EmptyState(onRetry: () -> Unit, periodSelector: (@Composable () -> Unit)?) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(AppSpacing.lg),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.xl),
    ) {
        AnalyticsFilterBar(periodSelector)
        AnalyticsUnavailableState(
            title = stringResource(Res.string.analytics_geen_gegevens_in_deze_periode),
            message = stringResource(Res.string.analytics_pas_de_periode_aan_of_probeer_het_opnieuw),
            onRetry = onRetry,
        )
    }
}

@Composable
fun AnalyticsUnavailableState(
    title: String,
    message: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = AppTheme.colors
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = AppSpacing.xxl),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.md),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AnalyticsIconBadge(
            icon = AppIcons.warning,
            color = colors.warning,
            size = 54.dp,
        )
        Text(
            text = title,
            color = colors.textPrimary,
            textAlign = TextAlign.Center,
            style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold),
        )
        Text(
            text = message,
            color = colors.textSecondary,
            textAlign = TextAlign.Center,
            style = TextStyle(fontSize = 15.sp),
        )
        // The haptic fires before onRetry runs. The button's width is capped at 240dp so it does
        // not stretch on wide screens.
        ZalrerixPrimaryButton(
            text = stringResource(Res.string.retry),
            onClick = {
                PlatformActions.hapticSelection()
                onRetry()
            },
            modifier = Modifier.widthIn(max = 240.dp),
            leading = {
                Icon(
                    imageVector = AppIcons.refresh,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = colors.onPrimary,
                )
            },
        )
    }
}

@Composable
fun AnalyticsIconBadge(
    icon: ImageVector,
    color: Color,
    size: Dp,
    modifier: Modifier = Modifier,
) {
    // Corner radius and icon size scale with size. For example, 54dp gives 13.5dp corners and a
    // 24.3dp icon. The background is the tint colour at 10% alpha.
    Box(
        modifier = modifier
            .size(size)
            .clip(RoundedCornerShape(size * 0.25f))
            .background(color.copy(alpha = 0.1f)),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(size * 0.45f),
            tint = color,
        )
    }
}
