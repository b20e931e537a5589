/*
 * Hosts the holidays screen. It collects the manager flows into state, draws the body with an
 * error banner over it, and shows the sheets and dialogs that the body and its actions open. Sheet
 * and dialog visibility live in remembered MutableState holders. These are passed to
 * HolidaysScreenBody and the HolidaysContent helpers, which set a holder to open a sheet or dialog
 * and clear it to close it. The delete, approve and deny dialogs clear their holder and start work
 * that shares isProcessing and actionMessage, and an approval that meets conflicts leads on to the
 * conflict dialog.
 */
package nl.zalrerix.dashboard.ui.holidays

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.Severity
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.ZalrerixBanner
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.AccountType
import nl.zalrerix.dashboard.models.api.ConflictResponse
import nl.zalrerix.dashboard.models.api.HolidayResource
import nl.zalrerix.dashboard.models.api.HolidayStatus
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.accepteren
import nl.zalrerix.dashboard.strings.afwijzen
import nl.zalrerix.dashboard.strings.annuleer_conflicterende_boekingen
import nl.zalrerix.dashboard.strings.er_zijn_conflicterende_boekingen_in_deze_periode
import nl.zalrerix.dashboard.strings.er_zijn_lld_boekingen_in_deze_periode_annuleer_de_boekingen_en_accepteer_het_ver
import nl.zalrerix.dashboard.strings.het_verlof_wordt_definitief_verwijderd_en_verdwijnt_uit_de_agenda
import nl.zalrerix.dashboard.strings.holiday_approve_message
import nl.zalrerix.dashboard.strings.holiday_approve_title
import nl.zalrerix.dashboard.strings.verlof_aanvraag_afwijzen_vraag
import nl.zalrerix.dashboard.strings.verlof_de_aanvraag_wordt_afgewezen
import nl.zalrerix.dashboard.strings.verlof_verwijderen_1faaef
import nl.zalrerix.dashboard.strings.verwijderen
import nl.zalrerix.dashboard.ui.common.ConfirmDialog
import nl.zalrerix.dashboard.ui.holidays.HolidaysContent.EditHolidaySheet
import nl.zalrerix.dashboard.ui.holidays.HolidaysContent.HolidaysScreenBody
import nl.zalrerix.dashboard.ui.holidays.HolidaysContent.NewHolidaySheet
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.root.LocalHolidaysManager
import nl.zalrerix.dashboard.ui.root.LocalOnboardingManager
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import org.jetbrains.compose.resources.stringResource

/**
 * The leave section for both account kinds: the pending requests (a company accepts or denies them)
 * and the planned or past leave with its filters, plus planning or requesting leave. [refreshAgenda]
 * runs after a change that can touch the agenda (accepting with cancelled bookings, deleting).
 */
@Composable
fun HolidaysScreen(refreshAgenda: suspend () -> Unit = {}) {
    // The managers come from composition locals, so this screen must be composed under providers
    // for LocalHolidaysManager, LocalOnboardingManager and LocalAuthManager.
    val holidaysManager = LocalHolidaysManager.current
    val employeesManager = LocalOnboardingManager.current
    val authManager = LocalAuthManager.current
    val colors = ZalrerixTheme.colors
    // The scope is tied to this composition, so work the dialog helpers launch on it is cancelled
    // when the screen leaves.
    val scope = rememberCoroutineScope()

    // Any account type other than Employee counts as a manager, through isManager below and
    // through the employee loading.
    val accountType by authManager.accountTypeFlow.collectAsState()
    val isEmployee = accountType == AccountType.Employee

    // holidays feeds pendingHolidays and moreHolidays feeds the planned holidays in the body call
    // below, so keep that mapping when changing either flow.
    val holidays by holidaysManager.holidays.collectAsState()
    val holidayCount by holidaysManager.holidayCount.collectAsState()
    val moreHolidays by holidaysManager.moreHolidays.collectAsState()
    val tab by holidaysManager.tab.collectAsState()
    val status by holidaysManager.status.collectAsState()
    // The manager's search value is used as the employee uuid filter.
    val selectedEmployeeId by holidaysManager.search.collectAsState()
    val isLoading by holidaysManager.loading.collectAsState()
    // The manager's submitting flag drives the loading-more row at the end of the planned list.
    val isLoadingMore by holidaysManager.submitting.collectAsState()
    val error by holidaysManager.error.collectAsState()
    val employees by employeesManager.employees.collectAsState()

    // This flag goes to both HolidaysScreenBody and NewHolidaySheet, and the sheet's dismiss
    // request sets it back to false.
    val showRequestSheet = remember { mutableStateOf(false) }
    // A non-null value opens the edit sheet for that holiday, and setting it to null closes the
    // sheet.
    val selectedHoliday = remember { mutableStateOf<HolidayResource?>(null) }
    // Each of these three holders shows its confirm dialog below while it is non-null, and
    // clearing it closes that dialog.
    val holidayToDelete = remember { mutableStateOf<HolidayResource?>(null) }
    val holidayToApprove = remember { mutableStateOf<HolidayResource?>(null) }
    val holidayToDeny = remember { mutableStateOf<HolidayResource?>(null) }
    // This flag is shared by every action, and while it is true the error banner ignores dismiss
    // requests.
    val isProcessing = remember { mutableStateOf(false) }
    // This holder is passed to the action helpers, which may set it, and the approve dialog clears
    // it before accepting.
    val actionMessage = remember { mutableStateOf<String?>(null) }
    // This flag goes only to HolidaysScreenBody, and nothing else on this screen reads it.
    val isRefreshing = remember { mutableStateOf(false) }
    // These three fields describe a single pending conflict. They are always set together and
    // cleared together.
    val pendingConflictHoliday = remember { mutableStateOf<HolidayResource?>(null) }
    val conflictResponse = remember { mutableStateOf<ConflictResponse?>(null) }
    val showConflictDialog = remember { mutableStateOf(false) }

    // Runs once when the screen enters composition. Leaving and coming back loads the holidays
    // again.
    LaunchedEffect(Unit) {
        // The key is Unit, so a change of account type does not run the refresh again.
        holidaysManager.refresh()
    }

    // The effect is keyed on isEmployee, so it runs again when the account type changes, for
    // example once the account type flow delivers a company account.
    LaunchedEffect(isEmployee) {
        // Employees are only fetched here when the cached list is empty; only a company may list
        // them (the employee filter).
        if (!isEmployee) {
            employeesManager.ensureEmployeesLoaded()
        }
    }

    // A local action message takes precedence over the manager's error
    val overlayMessage = actionMessage.value ?: error?.userMessage

    // The banner is drawn after the body, so it lies on top, aligned to the bottom centre. widthIn
    // comes before fillMaxWidth, so the banner fills the width up to 560dp. On a 1000dp-wide box
    // it is 560dp wide. On a 400dp box it is 400dp minus twice Spacing.large.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background),
    ) {
        // employees is mapped to (uuid, fullName) pairs on every recomposition, which matches the
        // pair shape the filter bar reads.
        HolidaysScreenBody(
            showAddSheet = showRequestSheet,
            scope = scope,
            holidayManager = holidaysManager,
            isRefreshing = isRefreshing,
            isManager = !isEmployee,
            holidays = moreHolidays,
            pendingHolidays = holidays,
            pendingCount = holidayCount,
            tab = tab,
            statusFilter = status,
            employeeFilter = selectedEmployeeId,
            employees = employees.map { it.uuid to it.fullName },
            isLoading = isLoading,
            isLoadingMore = isLoadingMore,
            editingHoliday = selectedHoliday,
            holidayToCancel = holidayToDelete,
            holidayToDeny = holidayToDeny,
            holidayToApprove = holidayToApprove,
            isProcessing = isProcessing,
        )
        // Dismissing clears both the manager's error and the local action message; it is blocked
        // while a delete or decision is in flight.
        overlayMessage?.let { text ->
            ZalrerixBanner(
                severity = Severity.Error,
                message = text,
                onDismiss = { if (!isProcessing.value) dismissHoliday(holidaysManager, actionMessage) },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(Spacing.large)
                    .widthIn(max = 560.dp)
                    .fillMaxWidth(),
            )
        }
    }

    if (showRequestSheet.value) {
        // The scroll state is remembered inside the condition, so each opening starts at the top.
        // The same state goes to both the sheet and the form.
        val scrollState = rememberScrollState()
        // Dismissing sets showRequestSheet to false, which removes the sheet and its scroll state
        // on the next composition.
        AdaptiveSheet(
            onDismissRequest = { showRequestSheet.value = false },
            maxDialogWidth = 680.dp,
            scrollState = scrollState,
        ) {
            // NewHolidaySheet receives the same scroll state, the open flag and refreshAgenda.
            NewHolidaySheet(scrollState, showRequestSheet, refreshAgenda)
        }
    }

    // Choosing another holiday while one is shown keeps this scroll state, since the block stays
    // in composition. Closing the sheet first resets it.
    selectedHoliday.value?.let { holiday ->
        val scrollState = rememberScrollState()
        AdaptiveSheet(
            onDismissRequest = { selectedHoliday.value = null },
            maxDialogWidth = 680.dp,
            scrollState = scrollState,
        ) {
            // EditHolidaySheet receives the holder as well as its current value.
            EditHolidaySheet(holiday, scrollState, selectedHoliday, refreshAgenda)
        }
    }

    holidayToDelete.value?.let { holiday ->
        // The dialog state is cleared before the delete starts, so the dialog closes at once;
        // isProcessing blocks dismissing the overlay until the request and reload finish.
        ConfirmDialog(
            title = stringResource(Res.string.verlof_verwijderen_1faaef),
            message = holidaySummary(holiday) + "\n\n" + stringResource(Res.string.het_verlof_wordt_definitief_verwijderd_en_verdwijnt_uit_de_agenda),
            confirmLabel = stringResource(Res.string.verwijderen),
            destructive = true,
            onConfirm = {
                HolidaysContent.confirmCancel(holiday, holidayToDelete, scope, isProcessing, holidaysManager, refreshAgenda, actionMessage)
            },
            onDismiss = { HolidaysContent.dismissCancelDialog(holidayToDelete) },
        )
    }

    // The holder is cleared first, so the dialog is gone before acceptHoliday starts its work on
    // scope.
    holidayToApprove.value?.let { holiday ->
        ConfirmDialog(
            title = stringResource(Res.string.holiday_approve_title),
            message = stringResource(Res.string.holiday_approve_message, holidaySummary(holiday)),
            confirmLabel = stringResource(Res.string.accepteren),
            destructive = false,
            onConfirm = {
                holidayToApprove.value = null
                // A conflict parks the holiday for a possible forced approval in the conflict
                // dialog below; a clean approval clears any earlier action message.
                actionMessage.value = null
                acceptHoliday(
                    scope, isProcessing, holidaysManager, refreshAgenda, pendingConflictHoliday,
                    conflictResponse, showConflictDialog, actionMessage, holiday,
                )
            },
            onDismiss = { holidayToApprove.value = null },
        )
    }

    // confirmDeny receives the same conflict holders as the accept path, along with isProcessing
    // and actionMessage.
    holidayToDeny.value?.let { holiday ->
        ConfirmDialog(
            title = stringResource(Res.string.verlof_aanvraag_afwijzen_vraag),
            message = holidaySummary(holiday) + "\n\n" + stringResource(Res.string.verlof_de_aanvraag_wordt_afgewezen),
            confirmLabel = stringResource(Res.string.afwijzen),
            destructive = true,
            onConfirm = {
                HolidaysContent.confirmDeny(
                    holiday, holidayToDeny, scope, isProcessing, holidaysManager, refreshAgenda,
                    pendingConflictHoliday, conflictResponse, showConflictDialog, actionMessage,
                )
            },
            onDismiss = { HolidaysContent.dismissDenyDialog(holidayToDeny) },
        )
    }

    // The dialog shows whenever the flag is true, even if conflictResponse is null. In that case
    // it uses the generic message.
    if (showConflictDialog.value) {
        // The safe call yields null when no response is stored, and resolveConflictCount itself
        // may also give null.
        val conflictCount = conflictResponse.value?.resolveConflictCount()
        // The message uses the conflict count when there is one. Otherwise it falls back to the
        // generic string.
        val message = if (conflictCount != null) {
            stringResource(Res.string.er_zijn_lld_boekingen_in_deze_periode_annuleer_de_boekingen_en_accepteer_het_ver, conflictCount)
        } else {
            stringResource(Res.string.er_zijn_conflicterende_boekingen_in_deze_periode)
        }
        // Confirming accepts again with cancel_bookings; the pending holiday is read before the
        // conflict state is cleared.
        HolidayConflictDialog(
            message = message,
            confirmTitle = stringResource(Res.string.annuleer_conflicterende_boekingen),
            onConfirm = {
                HolidaysContent.confirmConflict(
                    pendingConflictHoliday, conflictResponse, showConflictDialog, scope, isProcessing,
                    holidaysManager, refreshAgenda, actionMessage,
                )
            },
            onDismiss = { HolidaysContent.dismissConflictDialog(pendingConflictHoliday, conflictResponse, showConflictDialog) },
        )
    }
}
