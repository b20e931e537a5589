/*
 * Renders the yearly analytics screen from the analytics manager's flows: the yearly resource, its
 * loading flag, the selected year and the enabled filters. On entry it refreshes employees and
 * loads the yearly data, then asks the manager to schedule a refresh whenever the year or filters
 * change. Pull-to-refresh and the retry button both call loadYearly directly, but only
 * pull-to-refresh drives the local refresh indicator. The body shows a skeleton, the charts or an
 * unavailable state, and the year stepper writes the chosen year back through setSelectedYear.
 */
package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.managers.DashboardManager
import nl.zalrerix.dashboard.models.api.AnalyticsYearlyResource
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.analytics_kies_een_ander_jaar_of_probeer_het_opnieuw
import nl.zalrerix.dashboard.strings.analytics_laden
import nl.zalrerix.dashboard.strings.analytics_nog_geen_jaarvergelijking
import nl.zalrerix.dashboard.designsystem.AppIcons as DashboardIcons
import nl.zalrerix.dashboard.designsystem.DashboardTheme
import nl.zalrerix.dashboard.designsystem.Radius
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.ui.shared.LocalWindowSizeClass
import nl.zalrerix.dashboard.ui.shared.isExpanded
import nl.zalrerix.dashboard.ui.root.LocalAnalyticsManager
import nl.zalrerix.dashboard.ui.shared.releasePullAfterWheel
import org.jetbrains.compose.resources.stringResource

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnalyticsYearlyView(
    modifier: Modifier = Modifier,
) {
    val analyticsManager = LocalAnalyticsManager.current
    val sizeClass = LocalWindowSizeClass.current
    val isCompact = !sizeClass.isExpanded

    val yearlyState by analyticsManager.yearlyFlow.collectAsStateWithLifecycle()
    val isLoading by analyticsManager.yearlyLoadingFlow.collectAsStateWithLifecycle()
    val selectedYear by analyticsManager.selectedYearFlow.collectAsStateWithLifecycle()
    val enabledCategories by analyticsManager.selectedFiltersFlow.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    // Drives only the pull-to-refresh indicator and is separate from the manager's loading flag,
    // so reloads started by filter changes or by retry never show the pull spinner; remember keeps
    // it across recompositions.
    val initialLoading = remember { mutableStateOf(false) }

    // Keyed on the manager, so this runs once per manager instance; the employee refresh is called
    // before the yearly load inside the same effect coroutine.
    LaunchedEffect(analyticsManager) {
        analyticsManager.refreshEmployeesIfEmpty()
        analyticsManager.loadYearly()
    }

    // Pairing year and filters means a change to either one triggers a reload, and snapshotFlow
    // emits only when the pair differs from its last value, so recomposing with the same selection
    // does not reload.
    LaunchedEffect(analyticsManager) {
        // Skip the initial emission; reload only when the filters change.
        snapshotFlow { selectedYear to enabledCategories }
            .drop(1)
            .collect { yearlyFilterObserver(analyticsManager) }
    }

    // The refresh indicator follows initialLoading, which loadWithFlag sets to true for the whole
    // duration of its load.
    PullToRefreshBox(
            isRefreshing = initialLoading.value,
            onRefresh = { loadWithFlag(scope, analyticsManager, initialLoading) },
            modifier = modifier.fillMaxSize()
    ) {
        yearlyBoxContent(
                analyticsManager = analyticsManager,
                isCompact = isCompact,
                scope = scope,
                selectedYear = selectedYear,
                yearlyState = yearlyState,
                isLoading = isLoading
        )
    }
}

@Composable
private fun yearlyFilterBar(
    analyticsManager: DashboardManager,
    selectedYear: Int,
    isCompact: Boolean
) {
    val colors = DashboardTheme.colors
    // The spacer and the filter bar split the leftover width by weight, and fill = false lets the
    // filter bar shrink to its content, which pushes it toward the end of the row.
    Row(
            modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(Radius.medium))
                    .background(colors.chipBackground.copy(alpha = 0.6f))
                    .padding(horizontal = Spacing.medium, vertical = Spacing.small),
            horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            verticalAlignment = Alignment.CenterVertically
    ) {
        yearStepper(
                year = selectedYear,
                onYearChange = { selectYear(analyticsManager, it) }
        )

        Spacer(modifier = Modifier.weight(1f))

        AnalyticsFilterBar(modifier = Modifier.weight(1f, fill = false))
    }
}

@Composable
private fun yearStepper(
    year: Int,
    onYearChange: (Int) -> Unit
) {
    val colors = DashboardTheme.colors
    // Remembered on first composition, so the allowed range stays fixed while the stepper remains
    // in the composition.
    val currentYear = remember { LocaleDates.today().year }
    // With a current year N the stepper offers N-4 through N, five values in all; the current year
    // is the upper bound, so future years cannot be chosen.
    val minimumYear = currentYear - 4
    val lastYear = currentYear
    // Both flags are computed from the incoming year, so a year outside the range that comes from
    // the manager disables only the button that would move it further out.
    val canDecrement = year > minimumYear
    val canIncrement = year < lastYear

    Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.extraSmall),
            verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
                onClick = { decrementYear(onYearChange, year, minimumYear) },
                enabled = canDecrement
        ) {
            Icon(
                    imageVector = DashboardIcons.ChevronLeft,
                    contentDescription = null,
                    tint = if (canDecrement) colors.textPrimary else colors.textTertiary.copy(alpha = 0.4f)
            )
        }
        Text(
                text = year.toString(),
                color = colors.textPrimary,
                style = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        )
        IconButton(
                onClick = { incrementYear(onYearChange, year, lastYear) },
                enabled = canIncrement
        ) {
            Icon(
                    imageVector = DashboardIcons.ChevronRight,
                    contentDescription = null,
                    tint = if (canIncrement) colors.textPrimary else colors.textTertiary.copy(alpha = 0.4f)
            )
        }
    }
}

@Composable
private fun yearlyContent(
        resource: AnalyticsYearlyResource,
        modifier: Modifier = Modifier
) {
    // Matches the entry for the year named in meta; if no entry matches, the bookings chart is
    // skipped and only the revenue chart over all years is shown.
    val currentYearData = resource.years.find { it.year == resource.meta.year }
    Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.extraLarge)
    ) {
        AnalyticsYearlyRevenueChart(years = resource.years)
        if (currentYearData != null) {
            AnalyticsYearlyBookingsChart(months = currentYearData.months)
        }
    }
}

@Composable
private fun yearlyLoadingState() {
    val colors = DashboardTheme.colors
    Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.extraLarge)
    ) {
        Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.small, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
        ) {
            CircularProgressIndicator(
                    modifier = Modifier.size(22.dp),
                    color = colors.accent,
                    strokeWidth = 2.5.dp
            )
            Text(
                    text = stringResource(Res.string.analytics_laden),
                    color = colors.textSecondary,
                    style = TextStyle(fontSize = 15.sp)
            )
        }
        AnalyticsSkeletonBlock(220.dp)
        AnalyticsSkeletonBlock(220.dp)
    }
}

@Composable
private fun yearlyBoxContent(
        analyticsManager: DashboardManager,
        isCompact: Boolean,
        scope: CoroutineScope,
        selectedYear: Int,
        yearlyState: AnalyticsYearlyResource?,
        isLoading: Boolean
) {
    Box(modifier = Modifier.fillMaxSize().releasePullAfterWheel()) {
        Column(
                modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(Spacing.large),
                verticalArrangement = Arrangement.spacedBy(Spacing.extraLarge)
        ) {
            yearlyFilterBar(
                    analyticsManager = analyticsManager,
                    selectedYear = selectedYear,
                    isCompact = isCompact
            )

            val data = yearlyState
            // Branch order matters: the skeleton appears only when nothing has loaded yet,
            // existing data stays visible during a reload even while isLoading is true, and the
            // unavailable state appears only when there is no data and no load in progress.
            when {
                isLoading && data == null -> yearlyLoadingState()
                data != null -> yearlyContent(resource = data)
                else -> {
                    val unavailableTitle = stringResource(Res.string.analytics_nog_geen_jaarvergelijking)
                    val unavailableSubtitle = stringResource(Res.string.analytics_kies_een_ander_jaar_of_probeer_het_opnieuw)
                    // Retry launches loadYearly without touching initialLoading, so the pull
                    // indicator stays hidden during the retry.
                    val onRetry = yearlyRetry(scope, analyticsManager)
                    AnalyticsUnavailableState(
                            title = unavailableTitle,
                            message = unavailableSubtitle,
                            onRetry = onRetry
                    )
                }
            }
        }
    }
}

/**
 * Filter changes go through scheduleYearlyRefresh rather than calling loadYearly directly as the
 * pull and retry paths do.
 */
private fun yearlyFilterObserver(analyticsManager: DashboardManager) {
    analyticsManager.scheduleYearlyRefresh()
}

private fun refreshYearly(scope: CoroutineScope, analyticsManager: DashboardManager) {
    scope.launch { analyticsManager.loadYearly() }
}

/**
 * The finally block resets the flag when loadYearly returns, throws or is cancelled, so the
 * indicator cannot stay stuck on.
 */
private fun loadWithFlag(scope: CoroutineScope, analyticsManager: DashboardManager, state: MutableState<Boolean>) {
    scope.launch {
        state.value = true
        try {
            analyticsManager.loadYearly()
        } finally {
            state.value = false
        }
    }
}

/**
 * The clamp backs up the disabled button: at the minimum year, year - 1 is coerced back to the
 * minimum, so onYearChange receives the unchanged year.
 */
private fun decrementYear(onYearChange: (Int) -> Unit, year: Int, minimumYear: Int) {
    onYearChange((year - 1).coerceAtLeast(minimumYear))
}

/**
 * Mirrors decrementYear: at maxYear, year + 1 is clamped back to maxYear, so the selection never
 * goes past the current year.
 */
private fun incrementYear(onYearChange: (Int) -> Unit, year: Int, maxYear: Int) {
    onYearChange((year + 1).coerceAtMost(maxYear))
}

/**
 * Writes the year to the manager; the collected selected year then feeds the snapshot observer,
 * which schedules the reload.
 */
private fun selectYear(analyticsManager: DashboardManager, year: Int) {
    analyticsManager.setSelectedYear(year)
}

/**
 * Builds a new lambda on each composition; it captures the scope and manager so that the button
 * launches the load in the composable's coroutine scope.
 */
private fun yearlyRetry(scope: CoroutineScope, analyticsManager: DashboardManager): () -> Unit {
    return { refreshYearly(scope, analyticsManager) }
}
