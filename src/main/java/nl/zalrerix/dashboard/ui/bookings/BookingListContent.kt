/*
 * Lays out the bookings screen: top-bar actions for company accounts, a search field, the filter
 * bar, and a pull-to-refresh area holding the list that the caller passes as listContent. The
 * search text and the refresh indicator are MutableState owned by the caller and written here,
 * while filter values arrive as plain parameters. Loading and empty states are drawn over the list
 * area when there are no bookings. The helpers at the end run or drop a PendingBookingAction
 * through a setter the caller provides.
 */
package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import nl.zalrerix.dashboard.ui.shared.releasePullAfterWheel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.designsystem.ZalrerixRadius as Radius
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.BookingListManager
import nl.zalrerix.dashboard.models.api.DashboardBookingListResource
import nl.zalrerix.dashboard.ui.root.ShellTopBarActions

/**
 * The Material 3 opt-in is needed for PullToRefreshBox, which is marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BookingListContent(
    isEmployee: Boolean,
    bookings: List<DashboardBookingListResource>,
    bookingListManager: BookingListManager,
    searchText: MutableState<String>,
    colors: ZalrerixColors,
    scope: CoroutineScope,
    isRefreshing: MutableState<Boolean>,
    isLoading: Boolean,
    label: String?,
    startDate: LocalDate?,
    endDate: LocalDate?,
    text: String,
    statusFilter: BookingListManager.BookingStatusFilter,
    employees: Map<String, String>,
    topBarActions: @Composable RowScope.() -> Unit,
    listContent: @Composable BoxScope.() -> Unit
) {

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The actions (export) are for the company account only; an employee does not get them
        if (!isEmployee) {
            ShellTopBarActions {
                topBarActions()
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Sizing.large, vertical = Sizing.small)
        ) {
            // onValueChange first writes the new text to the shared state and then passes both the
            // state and the value to onSearchChanged, so the field shows what was typed whatever
            // that call does with it.
            OutlinedTextField(
                value = searchText.value,
                onValueChange = { value ->
                    searchText.value = value
                    onSearchChanged(bookingListManager, searchText, value)
                },
                placeholder = { BookingTitleText(colors) },
                leadingIcon = { BookingIcon(colors) },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                shape = RoundedCornerShape(Radius.medium)
            )
        }
        // Employee names are offered in the filter bar only for company accounts, like the top-bar
        // actions above.
        bookingFilterBar(
            bookingListManager, statusFilter, label, startDate, endDate, employees,
            showEmployees = !isEmployee, modifier = Modifier.padding(horizontal = Sizing.large),
        )
        // weight(1f) gives the list the height left below the search field and the filter bar.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            PullToRefreshBox(
                isRefreshing = isRefreshing.value,
                onRefresh = {
                    scope.launch {
                        // The indicator is turned on here rather than by the pull gesture, and
                        // stays on until the loaded pages are reloaded.
                        isRefreshing.value = true
                        // The false write below runs only after reloadLoadedPages returns, because
                        // both writes and the reload run in sequence in one coroutine.
                        bookingListManager.reloadLoadedPages()
                        isRefreshing.value = false
                    }
                },
                modifier = Modifier.fillMaxSize(),
            ) {
                // The wrapping Box fills the pull area, so the modifier covers the whole list, and
                // listContent is called with that Box as its BoxScope.
                Box(modifier = Modifier.fillMaxSize().releasePullAfterWheel()) { listContent() }
            }
            // The loading state only shows while the list is empty, so bookings already on screen
            // stay visible during a reload. Both states sit after the pull box in the same Box, so
            // they draw over the list.
            if (isLoading && bookings.isEmpty()) {
                BookingsLoadingState()
            } else if (bookings.isEmpty() && !isLoading) {
                // The search text is trimmed, so a search of only spaces does not count as a
                // filter. A label counts whenever it is non-null.
                val hasFilters = label != null || startDate != null || endDate != null || text.trim().isNotEmpty()
                // The empty state gets the status filter and hasFilters as they stand. Its clear
                // action empties the search field on the click itself, before the coroutine
                // starts.
                BookingsEmptyState(
                    statusFilter = statusFilter,
                    hasFilters = hasFilters,
                    onClearFilters = {
                        searchText.value = ""
                        scope.launch {
                            // Every filter is reset, and the status goes back to All.
                            bookingListManager.clearFilters()
                            bookingListManager.setStatusFilter(BookingListManager.BookingStatusFilter.All)
                            // The load comes last, after the reset calls, so it runs with no
                            // filters and the All status.
                            bookingListManager.loadBookings()
                        }
                    }
                )
            }
        }
    }
}

private fun refreshBookings(
    onSetExportFormat: (BookingListManager.ExportFormat?) -> Unit,
    scope: CoroutineScope,
    bookingListManager: BookingListManager
) {
    // The export format is cleared before the sync starts.
    onSetExportFormat(null)
    // refreshBookings returns as soon as this coroutine has started and does not wait for
    // reloadLoadedPages.
    scope.launch {
        bookingListManager.reloadLoadedPages()
    }
}

/**
 * The click hands runBookingAction both managers, the pending action and three error messages,
 * which the caller has already resolved.
 */
@Composable
internal fun BookingActionConfirmButton(
    bookingListManager: BookingListManager,
    agendaManager: AgendaManager,
    cancelError: String,
    confirmError: String,
    noShowError: String,
    pending: PendingBookingAction,
    setPendingAction: (PendingBookingAction?) -> Unit,
    confirmLabel: String,
    colors: ZalrerixColors
) {
    // The pending action is cleared after it runs, which ends the confirmation.
    TextButton(
        onClick = {
            runBookingAction(bookingListManager, agendaManager, cancelError, confirmError, noShowError, pending)
            setPendingAction(null)
        }
    ) {
        // A cancelling action is labelled in the error color, and any other action in the primary
        // color.
        Text(
            text = confirmLabel,
            color = if (pending.isCancelling) colors.error else colors.primary
        )
    }
}

/**
 * Drops the pending action without running it, with the same null write the confirm button makes
 * after running one.
 */
private fun onDismissSheet(
    setPendingAction: (PendingBookingAction?) -> Unit
) {
    setPendingAction(null)
}
