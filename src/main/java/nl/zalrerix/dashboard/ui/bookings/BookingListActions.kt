/*
 * Holds the booking list screen's non-visual actions and a few small composables for its toolbar
 * and search field. runBookingAction and exportBookings launch work that calls BookingListManager
 * and AgendaManager and reports the outcome to AnalyticsTracker. They return results through the
 * manager's error message or through MutableState owned by the screen. startBookingList runs on
 * resume and chooses between a first load and a debounced refresh. onSearchChanged passes a
 * changed query to the manager and restarts polling.
 */
package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.BookingListManager
import nl.zalrerix.dashboard.managers.ExportCacheManager
import nl.zalrerix.dashboard.models.api.DashboardBookingListResource
import nl.zalrerix.dashboard.platform.AnalyticsTracker
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.exporteer_boekingen
import nl.zalrerix.dashboard.strings.zoeken
import nl.zalrerix.dashboard.calendar.ReviewPrompt
import nl.zalrerix.dashboard.calendar.ReviewEvent
import nl.zalrerix.dashboard.ui.shared.Debouncer
import org.jetbrains.compose.resources.stringResource

/**
 * This and the getter and setter pairs below only read or write the given MutableState; a write
 * recomposes whatever reads that state.
 */
private fun filter(state: MutableState<BookingListManager.BookingStatusFilter>): BookingListManager.BookingStatusFilter = state.value

private fun setFilter(state: MutableState<BookingListManager.BookingStatusFilter>, value: BookingListManager.BookingStatusFilter) {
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

private fun pendingExport(state: MutableState<BookingExportFile?>): BookingExportFile? = state.value

private fun setPendingExport(state: MutableState<BookingExportFile?>, value: BookingExportFile?) {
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

/**
 * Only calls requestRefresh on the debouncer. startBookingList uses it when a refresh is due.
 */
private fun dismiss(prompt: Debouncer) {
    prompt.requestRefresh()
}

/**
 * The error texts arrive as already resolved strings; the task only picks one by action kind.
 */
internal fun runBookingAction(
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
                    // The booking is confirmed through the agenda manager, while the list is
                    // refreshed through the booking manager.
                    agendaManager.confirmGuest(action.booking.uuid)
                    // A failure in this refresh is caught below and reported with the confirm
                    // error message, even though the confirm call itself succeeded. The loaded
                    // pages are reloaded, so the row shows its new status.
                    bookings.reloadLoadedPages()
                }
                // Cancelling reloads the loaded pages itself.
                PendingBookingAction.Kind.Cancel ->
                    bookings.sendBookingAction(action.booking.uuid)
                PendingBookingAction.Kind.ToggleNoShow -> {
                    // The no-show flag is toggled, so the same call both marks and unmarks a
                    // no-show.
                    agendaManager.toggleNoShow(action.booking.uuid)
                    bookings.reloadLoadedPages()
                }
            }
            // Success is logged only after the action and any follow-up refresh have finished
            // without throwing.
            AnalyticsTracker.trackSuccess()
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so that the catch-all below does not turn a cancelled task
            // into an error message and an error event.
            throw cancellation
        } catch (error: Throwable) {
            // The message depends on the action kind, so each kind needs its own entry in this
            // mapping.
            bookings.setErrorMessage(
                when (action.kind) {
                    PendingBookingAction.Kind.Confirm -> confirmErrorMessage
                    PendingBookingAction.Kind.Cancel -> cancelErrorMessage
                    PendingBookingAction.Kind.ToggleNoShow -> noShowErrorMessage
                },
            )
            // Errors are recorded after the error message is set, once per failed action.
            AnalyticsTracker.trackError()
        }
    }
}

/**
 * Runs one export at a time, guarded by isExportingState. The result goes to pendingExport, and
 * the review prompt is told whether it succeeded.
 */
internal fun exportBookings(
    scope: CoroutineScope,
    isExportingState: MutableState<Boolean>,
    bookings: BookingListManager,
    reviewCoordinator: ReviewPrompt,
    pendingExport: MutableState<BookingExportFile?>,
    format: BookingListManager.ExportFormat,
    vatRate: Int,
    columns: List<String>,
) {
    // Ignore the request while an export is still running.
    if (isExporting(isExportingState)) return
    // The flag is set before launching, so a second call arriving before the coroutine starts is
    // already rejected by the check above.
    setExporting(isExportingState, true)
    scope.launch {
        try {
            // A thrown exception skips both branches below; only the finally block runs.
            val file = bookings.exportBookings(format, vatRate, columns)
            // A null file counts as a failed export: nothing is queued, and the last error goes to
            // the review coordinator.
            if (file != null) {
                // The MIME type comes from the requested format, not from the returned file name.
                val mimeType = when (format) {
                    BookingListManager.ExportFormat.Csv -> "text/csv"
                    BookingListManager.ExportFormat.Xlsx ->
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                }
                // Queuing the file here only stores it in state; whatever observes this state
                // handles the bytes.
                setPendingExport(
                    pendingExport,
                    BookingExportFile(
                        file.fileName,
                        file.bytes,
                        mimeType,
                    ),
                )
                // Success is tracked only when a file came back.
                AnalyticsTracker.trackSuccess()
                // Only a completed export is recorded as a review event.
                reviewCoordinator.recordEvent(ReviewEvent.ExportCompleted)
            } else {
                AnalyticsTracker.trackError()
                // A null result counts as a failure, and recordLastError passes it on to the
                // review prompt.
                reviewCoordinator.recordLastError()
            }
        } finally {
            // Clearing in finally covers exceptions and cancellation too; otherwise the flag would
            // stay set, blocking later exports and keeping the create button disabled.
            setExporting(isExportingState, false)
        }
    }
}

/**
 * Meant as the body of a resume/pause lifecycle effect; the returned CallbackAdapter is that
 * effect's pause or dispose result.
 */
internal fun startBookingList(
    bookings: BookingListManager,
    scope: CoroutineScope,
    prompt: Debouncer,
    effectScope: LifecycleResumePauseEffectScope,
): LifecyclePauseOrDisposeEffectResult {
    // Nothing is fetched while a load is in progress; an empty list triggers a load, otherwise
    // a due refresh goes through the debounced refresh trigger.
    val isOnBookingsList = !bookings.isLoadingFlow.value
    // With no load running there are two outcomes: an empty list triggers a full load, and a
    // non-empty list with a due refresh asks the debouncer for one. A running load does neither.
    if (isOnBookingsList) {
        if (bookings.bookingsFlow.value.isEmpty()) {
            // The load runs in the caller's scope, so it is not tied to the lifecycle effect.
            scope.launch { bookings.loadBookings() }
        } else {
            if (bookings.isRefreshDue()) {
                dismiss(prompt)
            }
        }
    }
    // The export cache purge runs on every start, whether or not loading is in progress.
    ExportCacheManager.purgeOlderThan()
    // effectScope is used only to build the result.
    return CallbackAdapter(effectScope)
}

/**
 * Only clears the manager's error; this function starts no fetch.
 */
internal fun reloadBookings(bookings: BookingListManager) {
    bookings.clearError()
}

/**
 * The toolbar's export icon. Clicking it sets createBookingSheetState to true, and it is enabled
 * only while there are bookings and no export is running.
 */
@Composable
internal fun BookingActionButton(
    createBookingSheetState: MutableState<Boolean>,
    bookingsState: State<List<DashboardBookingListResource>>,
    isExportingState: MutableState<Boolean>,
) {
    // The icon is always Export, whatever state the sheet is in.
    val fabIcon = AppIcons.Export
    IconButton(
        onClick = {
            setCreateBookingSheetShown(createBookingSheetState, true)
        },
        enabled = bookingsState.value.isNotEmpty() && !isExporting(isExportingState),
    ) {
        Icon(fabIcon, contentDescription = stringResource(Res.string.exporteer_boekingen))
    }
}

/**
 * Called for every edit of the search field.
 */
internal fun onSearchChanged(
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
    // The query is stored before polling restarts, so the restarted polling uses the new query.
    bookings.setSearchQuery(newValue)
    bookings.startPolling()
}

/**
 * Shows the zoeken string resource in the secondary label color.
 */
@Composable
internal fun BookingTitleText(bookingListColors: ZalrerixColors) {
    Text(
        text = stringResource(Res.string.zoeken),
        color = bookingListColors.secondaryLabel,
    )
}

/**
 * The search icon in the same secondary color as BookingTitleText. It has no description, because
 * the text next to it already names it.
 */
@Composable
internal fun BookingIcon(bookingListColors: ZalrerixColors) {
    Icon(
        imageVector = AppIcons.Search,
        contentDescription = null,
        tint = bookingListColors.secondaryLabel,
    )
}

/**
 * Launches a coroutine in scope that runs RefreshWithLoadingLambda with bookings and
 * blocksInteractions, passing the launched coroutine's scope to invoke.
 */
private fun launchRefresh(
    scope: CoroutineScope,
    bookings: BookingListManager,
    blocksInteractions: MutableState<Boolean>,
) {
    scope.launch { RefreshWithLoadingLambda(bookings, blocksInteractions).invoke(this) }
}
