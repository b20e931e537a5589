/*
 * Builds the scrolling holidays list. It decides whether the planned section needs an empty-state
 * row, counts the rows of the planned group, and hands everything to holidaysListItems inside a
 * LazyColumn. The count goes in as the planned group size, so it must match the rows
 * holidaysListItems actually emits for that group: the filter bar, the empty message, the holidays
 * and the loading row. The function keeps no state of its own, and every value and callback comes
 * from the caller.
 */
package nl.zalrerix.dashboard.ui.holidays

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.managers.HolidayManager
import nl.zalrerix.dashboard.models.api.HolidayResource
import nl.zalrerix.dashboard.models.api.HolidayStatus
import nl.zalrerix.dashboard.ui.shared.releasePullAfterWheel

/**
 * pendingTotal goes only to the pending header as its count. It is independent of
 * pendingRequests.size, so the header number can differ from the number of pending rows shown.
 */
@Composable
internal fun holidaysList(
    canReview: Boolean,
    pendingRequests: List<HolidayResource>,
    pendingTotal: Int,
    holidays: List<HolidayResource>,
    scopeFilter: HolidayManager.HolidayTab,
    statusFilter: HolidayStatus?,
    employeeFilterUuid: String?,
    employees: List<Pair<String, String>>,
    isLoading: Boolean,
    isLoadingMore: Boolean,
    isMutating: Boolean,
    onScopeChange: (HolidayManager.HolidayTab) -> Unit,
    onStatusFilterChange: (HolidayStatus?) -> Unit,
    onEmployeeFilterChange: (String?) -> Unit,
    onAccept: (HolidayResource) -> Unit,
    onDeny: (HolidayResource) -> Unit,
    onEdit: (HolidayResource) -> Unit,
    onDelete: (HolidayResource) -> Unit,
    onLoadMoreIfNeeded: (HolidayResource) -> Unit
) {
    // Read during composition, as the LazyColumn content lambda is not a composable context.
    val colors: ZalrerixColors = ZalrerixTheme.colors
    // The empty state stays hidden while loading, so an empty list with isLoading true shows no
    // empty-state item.
    val showEmptyState = holidays.isEmpty() && !isLoading
    // Example: 3 holidays while loading more gives 1 + 0 + 3 + 1 = 5 items; no holidays and idle
    // gives 1 + 1 + 0 + 0 = 2.
    val emptyStateCount = if (showEmptyState) 1 else 0
    // One fixed leading item, an optional empty-state item, the holidays and an optional loading-more item.
    val itemCount = 1 + emptyStateCount + holidays.size + (if (isLoadingMore) 1 else 0)
    // The list takes all the space its parent offers, and the shared releasePullAfterWheel
    // modifier is added to that full-size area.
    val modifier = Modifier.fillMaxSize().releasePullAfterWheel()
    // There is no top padding, so the pending header sits flush at the top, and Sizing.xLarge at
    // the bottom leaves room after the last row.
    val contentPadding = PaddingValues(start = Sizing.large, end = Sizing.large, bottom = Sizing.xLarge)
    // Arguments are positional, and onAccept, onDeny, onEdit, onLoadMoreIfNeeded and onDelete
    // share one type, so a swap still compiles; keep the order matching holidaysListItems.
    val listContent: (LazyListScope) -> Unit = { scope ->
        scope.holidaysListItems(
            pendingRequests,
            showEmptyState,
            holidays,
            isLoadingMore,
            pendingTotal,
            colors,
            canReview,
            isMutating,
            onAccept,
            onDeny,
            onEdit,
            itemCount,
            scopeFilter,
            statusFilter,
            employeeFilterUuid,
            employees,
            onScopeChange,
            onStatusFilterChange,
            onEmployeeFilterChange,
            onLoadMoreIfNeeded,
            onDelete,
        )
    }
    // LazyColumn calls the content lambda on its LazyListScope whenever the list content is
    // rebuilt, so every row comes from holidaysListItems.
    LazyColumn(modifier = modifier, contentPadding = contentPadding, content = listContent)
}
