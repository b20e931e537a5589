/*
 * Holds the actions the holidays screen runs against HolidayManager, together with thin read and
 * write helpers over Compose state. submitHoliday and withdrawHoliday share one flow. They raise
 * the saving flag and launch a coroutine that calls the manager. On success they signal it and
 * refresh the agenda; on failure they put a message in messageState; then they lower the flag. A
 * conflict on a non-forced submit fills the conflict holiday and response states and opens the
 * conflict dialog instead. The apply functions set one filter on the manager and only then launch
 * loadMore, so the load always sees the new filter.
 */
package nl.zalrerix.dashboard.ui.holidays

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixPillButton
import nl.zalrerix.dashboard.managers.HolidayManager
import nl.zalrerix.dashboard.models.api.ConflictResponse
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.models.api.HolidayResource
import nl.zalrerix.dashboard.models.api.HolidayStatus
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.verlof_inplannen
import org.jetbrains.compose.resources.stringResource

/**
 * Each read helper returns the state's current value. When called during composition, that read
 * subscribes the caller to later changes of the state.
 */
private fun readOverview(state: State<HolidayManager.HolidayTab>) = state.value

private fun readStatus(state: State<HolidayStatus>) = state.value

private fun readText(state: State<String>) = state.value

private fun readFlag(state: State<Boolean>) = state.value

private fun readToggle(state: State<Boolean>) = state.value

private fun readResult(state: State<ApiError>) = state.value

private fun readEmployees(state: State<List<EmployeeResource>>) = state.value

private fun readBooleanState(state: MutableState<Boolean>) = state.value

/**
 * Each write helper assigns the value directly, which invalidates everything that read the state.
 */
private fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readHoliday(state: MutableState<HolidayResource>) = state.value

private fun writeHoliday(state: MutableState<HolidayResource?>, resource: HolidayResource) {
    state.value = resource
}

private fun readPendingHoliday(state: MutableState<HolidayResource>) = state.value

private fun writePendingHoliday(state: MutableState<HolidayResource>, resource: HolidayResource) {
    state.value = resource
}

private fun readSelectedHoliday(state: MutableState<HolidayResource>) = state.value

private fun writeSelectedHoliday(state: MutableState<HolidayResource>, resource: HolidayResource) {
    state.value = resource
}

private fun readSavingFlag(state: MutableState<Boolean>) = state.value

private fun writeSavingFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readMessage(state: MutableState<String?>) = state.value

private fun writeMessage(state: MutableState<String?>, message: String?) {
    state.value = message
}

private fun readDismissed(state: MutableState<Boolean>) = state.value

private fun writeDismissed(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readApprovedHoliday(state: MutableState<HolidayResource>) = state.value

private fun writeApprovedHoliday(state: MutableState<HolidayResource>, resource: HolidayResource) {
    state.value = resource
}

private fun readConflict(state: MutableState<ConflictResponse>) = state.value

private fun writeConflict(state: MutableState<ConflictResponse?>, response: ConflictResponse) {
    state.value = response
}

private fun readLoading(state: MutableState<Boolean>) = state.value

private fun writeLoading(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readSubmitting(state: MutableState<Boolean>) = state.value

private fun writeSubmitting(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

// A conflict on a submit that is not forced opens the conflict dialog instead of showing an error.
internal fun submitHoliday(
    scope: CoroutineScope,
    savingState: MutableState<Boolean>,
    holidayManager: HolidayManager,
    refreshAgenda: suspend () -> Unit,
    conflictHolidayState: MutableState<HolidayResource?>,
    conflictState: MutableState<ConflictResponse?>,
    conflictDialogState: MutableState<Boolean>,
    messageState: MutableState<String?>,
    holiday: HolidayResource,
    status: HolidayStatus,
    force: Boolean,
) {
    // The flag is raised before launching, so it is already true on the very next frame, before
    // the coroutine has run.
    writeSavingFlag(savingState, true)
    // The work runs in the caller's scope, so cancelling that scope stops the request partway
    // through.
    scope.launch {
        try {
            // A failed update throws before refresh, so the agenda is only reloaded after the
            // server accepted the change.
            holidayManager.updateHoliday(holiday, status, force)
            // Success feedback fires before the refresh, so the user gets it while the agenda is
            // still reloading.
            PlatformActions.notifySuccess()
            // refreshAgenda is suspended on here, so the saving flag stays raised until the
            // caller's reload has finished.
            refreshAgenda()
        } catch (ex: CancellationException) {
            // Cancellation is rethrown rather than caught by the Throwable branch below, so it
            // never shows up as an error message.
            throw ex
        } catch (ex: ApiError) {
            // A forced submit that still conflicts is not treated as a conflict; it falls through
            // to the plain error message.
            if (ex is ApiError.Conflict && !force) {
                // The holiday and the conflict details are stored before the dialog flag is set,
                // so the dialog never opens with stale or missing data.
                writeHoliday(conflictHolidayState, holiday)
                writeConflict(conflictState, ex.response)
                writeFlag(conflictDialogState, true)
                // Conflicts get the tap signal; only the failures in the branches below get the
                // error signal.
                PlatformActions.notifyTap()
            } else {
                // messageState holds a single message, so each new failure replaces the previous
                // one.
                writeMessage(messageState, ex.userMessage)
                PlatformActions.notifyError()
            }
        } catch (ex: Throwable) {
            // Falls back to toString() when the exception has no message, so a failure always
            // leaves a non-null message.
            writeMessage(messageState, ex.message ?: ex.toString())
            PlatformActions.notifyError()
        }
        // Reached after success and after every handled failure, but not after cancellation, which
        // was rethrown above.
        writeSavingFlag(savingState, false)
    }
}

/**
 * Same flow as submitHoliday, except every ApiError, conflicts included, is shown as a message.
 */
internal fun withdrawHoliday(
    scope: CoroutineScope,
    savingState: MutableState<Boolean>,
    holidayManager: HolidayManager,
    refreshAgenda: suspend () -> Unit,
    messageState: MutableState<String?>,
    holiday: HolidayResource,
) {
    // The flag is raised before launch, as in submitHoliday, so it is already true on the next
    // frame.
    writeSavingFlag(savingState, true)
    scope.launch {
        try {
            holidayManager.deleteHoliday(holiday)
            PlatformActions.notifySuccess()
            refreshAgenda()
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: ApiError) {
            writeMessage(messageState, ex.userMessage)
            PlatformActions.notifyError()
        } catch (ex: Throwable) {
            writeMessage(messageState, ex.message ?: ex.toString())
            PlatformActions.notifyError()
        }
        // As in submitHoliday, the flag is lowered after success or any handled failure. It stays
        // raised if the coroutine is cancelled.
        writeSavingFlag(savingState, false)
    }
}

/**
 * Clears both the local message and the error held by the manager, so the error does not come back
 * on the next read.
 */
internal fun dismissHoliday(holidayManager: HolidayManager, messageState: MutableState<String?>) {
    writeMessage(messageState, null)
    holidayManager.clearError()
}

/**
 * The event is tracked before the dialog flag flips.
 */
private fun openConfirmDialog(dialogState: MutableState<Boolean>) {
    PlatformActions.notifyTap()
    writeFlag(dialogState, true)
}

/**
 * Renders the add-leave pill button, with an add icon before the label. A tap sets dialogState to
 * true.
 */
@Composable
internal fun RowScope.HolidayDialogContent(dialogState: MutableState<Boolean>) {
    // remember has no keys, so the click lambda is created once and keeps the dialogState passed
    // on first composition. A different state passed later is not picked up.
    ZalrerixPillButton(
        text = stringResource(Res.string.verlof_inplannen),
        onClick = remember { { openConfirmDialog(dialogState) } },
        leading = { Icon(AppIcons.add, contentDescription = null, modifier = Modifier.size(18.dp)) },
    )
}

/**
 * Accepting is a status change that goes through submitHoliday, with the holiday sent as
 * HolidayStatus.Accepted.
 */
internal fun acceptHoliday(
    scope: CoroutineScope,
    savingState: MutableState<Boolean>,
    holidayManager: HolidayManager,
    refreshAgenda: suspend () -> Unit,
    conflictHolidayState: MutableState<HolidayResource?>,
    conflictState: MutableState<ConflictResponse?>,
    conflictDialogState: MutableState<Boolean>,
    messageState: MutableState<String?>,
    resource: HolidayResource,
) {
    // force is false, so a conflict on accept opens the conflict dialog instead of overriding it.
    submitHoliday(
        scope, savingState, holidayManager, refreshAgenda, conflictHolidayState, conflictState,
        conflictDialogState, messageState, resource, HolidayStatus.Accepted, false,
    )
}

/**
 * The select, open and pending setters only forward to their write helpers. The state changes
 * synchronously and nothing else is triggered.
 */
private fun selectHoliday(state: MutableState<HolidayResource>, resource: HolidayResource) {
    writeSelectedHoliday(state, resource)
}

private fun openHoliday(state: MutableState<HolidayResource?>, resource: HolidayResource) {
    writeHoliday(state, resource)
}

private fun setPendingHoliday(state: MutableState<HolidayResource>, resource: HolidayResource) {
    writePendingHoliday(state, resource)
}

/**
 * Unlike withdrawHoliday, this only calls deleteHoliday in a launched coroutine. No saving flag,
 * message, feedback or agenda refresh goes with it.
 */
private fun deleteHoliday(scope: CoroutineScope, holidayManager: HolidayManager, resource: HolidayResource) {
    scope.launch {
        holidayManager.deleteHoliday(resource)
    }
}

internal fun applyOverview(holidayManager: HolidayManager, scope: CoroutineScope, tab: HolidayManager.HolidayTab) {
    // The tab is set before the load is launched, so the load reads the new tab;
    // applyStatusFilter and applySearch follow the same order. loadMore reloads only the filtered
    // list from its first page (the pending requests take no filters) and supersedes a load still
    // running, where refresh would drop the new filter while one runs.
    holidayManager.setTab(tab)
    scope.launch {
        holidayManager.loadMore()
    }
}

/**
 * status may be null and is passed to setStatus unchanged. What null selects is decided inside the
 * manager.
 */
internal fun applyStatusFilter(holidayManager: HolidayManager, scope: CoroutineScope, status: HolidayStatus?) {
    holidayManager.setStatus(status)
    scope.launch {
        holidayManager.loadMore()
    }
}

/**
 * Each call launches its own load, so quick successive searches start several loads. As noted for
 * applyOverview, a newer loadMore supersedes one still running.
 */
internal fun applySearch(holidayManager: HolidayManager, scope: CoroutineScope, search: String?) {
    holidayManager.setSearch(search)
    scope.launch {
        holidayManager.loadMore()
    }
}

internal fun setLoadingAndRefresh(scope: CoroutineScope, holidayManager: HolidayManager, loadingState: MutableState<Boolean>) {
    scope.launch {
        // The loading flag is set inside the coroutine, so it only turns true once the coroutine
        // starts.
        loadingState.value = true
        // refresh is awaited, so the loading flag stays true for the whole reload and turns false
        // once refresh returns.
        holidayManager.refresh()
        loadingState.value = false
    }
}
