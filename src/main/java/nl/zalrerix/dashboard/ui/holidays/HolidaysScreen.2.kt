package nl.zalrerix.dashboard.ui.holidays

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.ZalrerixOverlayHost
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.AccountType
import nl.zalrerix.dashboard.models.api.ConflictResponse
import nl.zalrerix.dashboard.models.api.HolidayResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.holiday_approve_confirm
import nl.zalrerix.dashboard.strings.holiday_approve_message
import nl.zalrerix.dashboard.strings.holiday_approve_title
import nl.zalrerix.dashboard.strings.holiday_conflict_confirm
import nl.zalrerix.dashboard.strings.holiday_conflict_count
import nl.zalrerix.dashboard.strings.holiday_conflict_message
import nl.zalrerix.dashboard.strings.holiday_delete_confirm
import nl.zalrerix.dashboard.strings.holiday_delete_message
import nl.zalrerix.dashboard.strings.holiday_delete_title
import nl.zalrerix.dashboard.ui.company.ConfirmDialog
import nl.zalrerix.dashboard.ui.root.RootLocals
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import org.jetbrains.compose.resources.stringResource

@Composable
fun HolidaysScreen() {
    val holidaysManager = RootLocals.holidaysManagerLocal.current
    val agendaManager = RootLocals.agendaManagerLocal.current
    val authManager = RootLocals.authManagerLocal.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()

    val accountType by authManager.accountTypeFlow.collectAsStateWithLifecycle()
    val isEmployee = accountType == AccountType.Employee

    val holidays by holidaysManager.holidays.collectAsStateWithLifecycle()
    val holidayCount by holidaysManager.holidayCount.collectAsStateWithLifecycle()
    val status by holidaysManager.status.collectAsStateWithLifecycle()
    val isLoading by holidaysManager.isLoading.collectAsStateWithLifecycle()
    val isSaving by holidaysManager.isSaving.collectAsStateWithLifecycle()
    val selectedFilter by holidaysManager.selectedFilter.collectAsStateWithLifecycle()
    val selectedEmployeeId by holidaysManager.selectedEmployeeId.collectAsStateWithLifecycle()
    val selectedYear by holidaysManager.selectedYear.collectAsStateWithLifecycle()
    val error by holidaysManager.error.collectAsStateWithLifecycle()
    val employees by agendaManager.employees.collectAsStateWithLifecycle()

    var showRequestSheet by remember { mutableStateOf(false) }
    var selectedHoliday by remember { mutableStateOf<HolidayResource?>(null) }
    var holidayToDelete by remember { mutableStateOf<HolidayResource?>(null) }
    var holidayToApprove by remember { mutableStateOf<HolidayResource?>(null) }
    var isProcessing by remember { mutableStateOf(false) }
    var actionMessage by remember { mutableStateOf<String?>(null) }
    var isRefreshing by remember { mutableStateOf(false) }
    // These three fields describe a single pending conflict. They are always set together and
    // cleared together.
    var pendingConflictHoliday by remember { mutableStateOf<HolidayResource?>(null) }
    var conflictResponse by remember { mutableStateOf<ConflictResponse?>(null) }
    var showConflictDialog by remember { mutableStateOf(false) }

    // Runs once when the screen enters composition. Leaving and coming back loads the holidays
    // again.
    LaunchedEffect(Unit) {
        holidaysManager.loadHolidays()
    }

    LaunchedEffect(Unit) {
        // Employees are only fetched here when the cached list is empty. After a delete or
        // approval they are reloaded unconditionally.
        if (agendaManager.employees.value.isEmpty()) {
            agendaManager.loadEmployees()
        }
    }

    // A local action message takes precedence over the manager's error
    val overlayMessage = actionMessage ?: error?.userMessage

    // Overlay dismissal is blocked while a delete or approval is in flight. Dismissing clears both
    // the manager's error and the local action message.
    ZalrerixOverlayHost(
        overlayMessage = overlayMessage,
        onDismissOverlay = {
            holidaysManager.clearError()
            actionMessage = null
        },
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background),
        blockOverlayDismiss = isProcessing,
    ) {
        HolidaysContent(
            holidays = holidays,
            holidayCount = holidayCount,
            status = status,
            isLoading = isLoading,
            isSaving = isSaving,
            selectedFilter = selectedFilter,
            selectedEmployeeId = selectedEmployeeId,
            selectedYear = selectedYear,
            employees = employees,
            isEmployee = isEmployee,
            isProcessing = isProcessing,
            isRefreshing = isRefreshing,
            onRefresh = {
                scope.launch {
                    // The flag wraps the suspending load, so the refresh indicator stays up for
                    // exactly as long as the reload call runs.
                    isRefreshing = true
                    holidaysManager.loadHolidays()
                    isRefreshing = false
                }
            },
            onRequestHoliday = { showRequestSheet = true },
            onSelectHoliday = { selectedHoliday = it },
            onDeleteHoliday = { holidayToDelete = it },
            onApproveHoliday = { holidayToApprove = it },
        )
    }

    if (showRequestSheet) {
        // The scroll state is remembered inside the condition, so each opening starts at the top.
        // The same state goes to both the sheet and the form.
        val scrollState = rememberScrollState()
        AdaptiveSheet(
            onDismiss = { showRequestSheet = false },
            maxContentWidth = 680.dp,
            scrollState = scrollState,
        ) {
            HolidayRequestForm(
                scrollState = scrollState,
                onDismiss = { showRequestSheet = false },
            )
        }
    }

    selectedHoliday?.let { holiday ->
        val scrollState = rememberScrollState()
        AdaptiveSheet(
            onDismiss = { selectedHoliday = null },
            maxContentWidth = 680.dp,
            scrollState = scrollState,
        ) {
            HolidayListDetailContent(
                holiday = holiday,
                scrollState = scrollState,
                onDismiss = { selectedHoliday = null },
            )
        }
    }

    holidayToDelete?.let { holiday ->
        ConfirmDialog(
            title = stringResource(Res.string.holiday_delete_title),
            message = fillPlaceholder(employeeName(holiday), stringResource(Res.string.holiday_delete_message)),
            confirmLabel = stringResource(Res.string.holiday_delete_confirm),
            onConfirm = {
                holidayToDelete = null
                scope.launch {
                    // The dialog state was cleared before launching, so the dialog closes at once.
                    // The coroutine works on the captured holiday. isProcessing blocks dismissing
                    // the overlay until the request and reload finish.
                    isProcessing = true
                    actionMessage = holidaysManager.deleteHoliday(holiday)
                    // This runs whether or not the delete succeeded. The returned message, if any,
                    // is shown in the overlay.
                    agendaManager.loadEmployees()
                    isProcessing = false
                }
            },
            onDismiss = { holidayToDelete = null },
        )
    }

    holidayToApprove?.let { holiday ->
        ConfirmDialog(
            title = stringResource(Res.string.holiday_approve_title),
            message = fillPlaceholder(employeeName(holiday), stringResource(Res.string.holiday_approve_message)),
            confirmLabel = stringResource(Res.string.holiday_approve_confirm),
            onConfirm = {
                holidayToApprove = null
                scope.launch {
                    isProcessing = true
                    // A non-null result means the approval hit a conflict. The holiday is parked
                    // for a possible forced approval, and employees are not reloaded until that
                    // choice is made.
                    val conflict = holidaysManager.approveHoliday(holiday)
                    if (conflict != null) {
                        pendingConflictHoliday = holiday
                        conflictResponse = conflict
                        showConflictDialog = true
                    } else {
                        // A clean approval clears any earlier action message, so a stale result is
                        // not shown.
                        actionMessage = null
                        agendaManager.loadEmployees()
                    }
                    isProcessing = false
                }
            },
            onDismiss = { holidayToApprove = null },
        )
    }

    if (showConflictDialog) {
        val conflictCount = conflictResponse?.conflictCount
        // The message uses the conflict count when there is one. Otherwise it falls back to the
        // response's own message, then to the generic string.
        val message = if (conflictCount != null) {
            stringResource(Res.string.holiday_conflict_count, conflictCount)
        } else {
            conflictResponse?.message ?: stringResource(Res.string.holiday_conflict_message)
        }
        // The pending holiday is copied to a local before the conflict state is cleared. This is
        // needed because the coroutine below runs after those fields are already null.
        holidayConflictPrompt(
            message = message,
            title = stringResource(Res.string.holiday_conflict_confirm),
            onConfirm = {
                val holiday = pendingConflictHoliday
                pendingConflictHoliday = null
                conflictResponse = null
                showConflictDialog = false
                if (holiday != null) {
                    scope.launch {
                        isProcessing = true
                        // The forced approval's result replaces any earlier action message. This
                        // is the second step after a conflict was confirmed.
                        actionMessage = holidaysManager.forceApproveHoliday(holiday)
                        agendaManager.loadEmployees()
                        isProcessing = false
                    }
                }
            },
            onDismiss = {
                pendingConflictHoliday = null
                conflictResponse = null
                showConflictDialog = false
            },
        )
    }
}
