package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.b.f.ay
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.design.DashboardColors
import nl.zalrerix.dashboard.design.DashboardIcons
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.BookingListManager
import nl.zalrerix.dashboard.managers.ExportCacheManager
import nl.zalrerix.dashboard.models.api.DashboardBookingListResource
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.bookings
import nl.zalrerix.dashboard.resources.create_booking
import nl.zalrerix.dashboard.review.ReviewCoordinator
import nl.zalrerix.dashboard.calendar.ReviewEvent
import nl.zalrerix.dashboard.ui.prompt.ReviewPromptState
import nl.zalrerix.dashboard.ui.shell.ShellToolbarButton
import org.jetbrains.compose.resources.stringResource

private fun filter(state: MutableState<BookingListFilter>): BookingListFilter = state.value

private fun setFilter(state: MutableState<BookingListFilter>, value: BookingListFilter) {
    state.value = value
}

private fun pendingAction(state: MutableState<PendingBookingAction?>): PendingBookingAction? = state.value

private fun setPendingAction(state: MutableState<PendingBookingAction?>, value: PendingBookingAction?) {
    state.value = value
}

private fun isExporting(state: MutableState<Boolean>): Boolean = state.value

private fun setExporting(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun pendingExport(state: MutableState<PendingExport?>): PendingExport? = state.value

private fun setPendingExport(state: MutableState<PendingExport?>, value: PendingExport?) {
    state.value = value
}

private fun isCreateBookingSheetShown(state: MutableState<Boolean>): Boolean = state.value

private fun setCreateBookingSheetShown(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun isSaving(state: MutableState<Boolean>): Boolean = state.value

private fun setSaving(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun inputText(state: MutableState<String>): String = state.value

private fun setInputText(state: MutableState<String>, value: String) {
    state.value = value
}

private fun searchText(state: MutableState<String>): String = state.value

private fun setSearchText(state: MutableState<String>, value: String) {
    state.value = value
}

private fun dismiss(prompt: ReviewPromptState) {
    prompt.dismiss()
}

private fun runBookingAction(
    bookings: BookingListManager,
    agendaManager: AgendaManager,
    cancelErrorMessage: String,
    confirmErrorMessage: String,
    noShowErrorMessage: String,
    action: PendingBookingAction,
) {
    bookings.launchTask {
        try {
            when (action.kind) {
                PendingBookingAction.Kind.Confirm -> {
                    agendaManager.confirmBooking(action.booking.uuid)
                    // A failure in this refresh is caught below and reported with the confirm
                    // error message, even though the confirm call itself succeeded.
                    bookings.refreshBookings()
                }
                // Cancelling does not reload the list afterwards.
                PendingBookingAction.Kind.Cancel ->
                    bookings.sendBookingAction(action.booking.uuid)
                PendingBookingAction.Kind.ToggleNoShow -> {
                    agendaManager.toggleNoShow(action.booking.uuid)
                    bookings.refreshBookings()
                }
            }
            // Success is logged only after the action and any follow-up refresh have finished
            // without throwing.
            PlatformActions.logSuccess()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            // The message depends on the action kind, so each kind needs its own entry in this
            // mapping.
            bookings.showError(
                when (action.kind) {
                    PendingBookingAction.Kind.Confirm -> confirmErrorMessage
                    PendingBookingAction.Kind.Cancel -> cancelErrorMessage
                    PendingBookingAction.Kind.ToggleNoShow -> noShowErrorMessage
                },
            )
            PlatformActions.logFailure()
        }
    }
}

private fun exportBookings(
    scope: CoroutineScope,
    isExportingState: MutableState<Boolean>,
    bookings: BookingListManager,
    reviewCoordinator: ReviewCoordinator,
    pendingExport: MutableState<PendingExport?>,
    format: BookingListManager.ExportFormat,
    dateFormat: Int,
    columns: List<String>,
) {
    // Ignore the request while an export is still running.
    if (isExporting(isExportingState)) return
    // The flag is set before launching, so a second call arriving before the coroutine starts is
    // already rejected by the check above.
    setExporting(isExportingState, true)
    scope.launch {
        try {
            val file = bookings.exportBookings(format, dateFormat, columns)
            // A null file counts as a failed export: nothing is queued, and the last error goes to
            // the review coordinator.
            if (file != null) {
                val mimeType = when (format) {
                    BookingListManager.ExportFormat.Csv -> "text/csv"
                    BookingListManager.ExportFormat.Xlsx ->
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                }
                // Queuing the file here only stores it in state; whatever observes this state
                // handles the bytes.
                setPendingExport(
                    pendingExport,
                    PendingExport(
                        file.fileName,
                        file.bytes,
                        mimeType,
                    ),
                )
                PlatformActions.logSuccess()
                // Only a completed export is recorded as a review event.
                reviewCoordinator.recordEvent(ReviewEvent.ExportCompleted)
            } else {
                PlatformActions.logFailure()
                reviewCoordinator.recordLastError()
            }
        } finally {
            // Clearing in finally covers exceptions and cancellation too; otherwise the flag would
            // stay set, blocking later exports and keeping the create button disabled.
            setExporting(isExportingState, false)
        }
    }
}

private fun startBookingList(
    bookings: BookingListManager,
    scope: CoroutineScope,
    prompt: ReviewPromptState,
    effectScope: androidx.b.a.f,
): androidx.b.a.e {
    // Nothing is fetched while a load is in progress; an empty list triggers a refresh, otherwise
    // a due refresh only dismisses the prompt.
    val isOnBookingsList = !bookings.isLoading.value
    if (isOnBookingsList) {
        if (bookings.bookingRows.value.isEmpty()) {
            scope.launch { bookings.refreshBookings() }
        } else {
            if (bookings.isRefreshDue()) {
                dismiss(prompt)
            }
        }
    }
    // The export cache purge runs on every start, whether or not loading is in progress.
    ExportCacheManager.purgeOlderThan()
    return object : androidx.b.a.e {
        override fun a() {
        }
    }
}

private fun reloadBookings(bookings: BookingListManager) {
    bookings.clearError()
}

@Composable
private fun BookingActionButton(
    createBookingSheetState: MutableState<Boolean>,
    bookingsState: State<List<DashboardBookingListResource>>,
    isExportingState: MutableState<Boolean>,
    screenScope: ay,
) {
    val fabIcon = DashboardIcons.fabAdd
    ShellToolbarButton(
        icon = fabIcon,
        contentDescription = stringResource(Res.string.create_booking),
        onClick = {
            setCreateBookingSheetShown(createBookingSheetState, true)
        },
        enabled = bookingsState.value.isNotEmpty() && !isExporting(isExportingState),
    )
}

private fun onSearchChanged(
    bookings: BookingListManager,
    searchText: MutableState<String>,
    newValue: String,
) {
    // The field text always updates, even when the query below is unchanged, so typing stays
    // visible.
    searchText.value = newValue
    // An unchanged query returns early, so polling is not restarted on every recomposition or
    // repeated value.
    if (newValue == bookings.searchQueryFlow.value) return
    bookings.setSearchQuery(newValue)
    bookings.startPolling()
}

@Composable
private fun BookingTitleText(bookingListColors: DashboardColors) {
    Text(
        text = stringResource(Res.string.bookings),
        color = bookingListColors.secondaryLabel,
    )
}

@Composable
private fun BookingIcon(bookingListColors: DashboardColors) {
    Icon(
        imageVector = DashboardIcons.bank,
        contentDescription = null,
        tint = bookingListColors.secondaryLabel,
    )
}

private fun launchRefresh(
    scope: CoroutineScope,
    bookings: BookingListManager,
    blocksInteractions: MutableState<PendingBookingAction?>,
) {
    scope.launch { refreshWithLoading(bookings, blocksInteractions) }
}
