/*
 * Provides two calendar sheet forms: one plans or edits an employee's holiday over a date range,
 * the other adds a weekly recurring break on one day between two times. Each form keeps its fields
 * in remembered Compose state and snapshots the starting values, so the discard guard can tell
 * whether closing would lose edits. When a newly picked start value passes the end value, the end
 * is moved up to match it. Saving runs in a coroutine on the agenda manager from
 * LocalAgendaManager. Success triggers a platform notification, a toast and dismissal, and
 * failures appear as the error in StatusContainer. The holiday form also turns a conflict error
 * into a confirm dialog that resubmits with conflicts ignored.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Notes
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.isoDayNumber
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.StatusContainer
import nl.zalrerix.dashboard.models.api.ConflictResponse
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.action_cancel
import nl.zalrerix.dashboard.strings.friday
import nl.zalrerix.dashboard.strings.annuleer_boekingen_en_plan_in
import nl.zalrerix.dashboard.strings.er_zijn_lld_boekingen_in_deze_periode_annuleer_de_boekingen_en_plan_de_vakantie_
import nl.zalrerix.dashboard.strings.er_zijn_conflicterende_boekingen_in_deze_periode
import nl.zalrerix.dashboard.strings.conflicterende_boekingen
import nl.zalrerix.dashboard.strings.vakantie_inplannen
import nl.zalrerix.dashboard.strings.vakantie_bewerken
import nl.zalrerix.dashboard.strings.beschrijving
import nl.zalrerix.dashboard.strings.bijv_ik_ben_van_1_t_m_15_juli_op_vakantie_vanaf_16_juli_ben_ik_weer_bereikbaar_v
import nl.zalrerix.dashboard.strings.einddatum
import nl.zalrerix.dashboard.strings.analytics_tab_period
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.startdatum
import nl.zalrerix.dashboard.strings.maandag
import nl.zalrerix.dashboard.strings.dag
import nl.zalrerix.dashboard.strings.eindtijd
import nl.zalrerix.dashboard.strings.de_pauze_wordt_elke_week_op_deze_dag_en_tijd_herhaald
import nl.zalrerix.dashboard.strings.starttijd
import nl.zalrerix.dashboard.strings.vaste_pauze_toevoegen
import nl.zalrerix.dashboard.strings.zaterdag
import nl.zalrerix.dashboard.strings.zondag
import nl.zalrerix.dashboard.strings.donderdag
import nl.zalrerix.dashboard.strings.dinsdag
import nl.zalrerix.dashboard.strings.woensdag
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.ui.shared.ActionController
import nl.zalrerix.dashboard.ui.common.FormSnapshot
import nl.zalrerix.dashboard.ui.shared.LocalToastCenter
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import nl.zalrerix.dashboard.ui.common.ToastMessage
import nl.zalrerix.dashboard.ui.shared.ZalrerixToast
import nl.zalrerix.dashboard.ui.shared.rememberZalrerixDiscardGuard
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource

/**
 * This sheet creates a holiday for one employee over a date range. Both dates start on the date of
 * initialStartDate, and the time part is ignored. With [holidayId] it edits that holiday, from
 * [initialEndDate] and its description as the server has it. It dismisses itself after a
 * successful save.
 */
@Composable
fun HolidayCreateSheet(
    employeeUuid: String,
    initialStartDate: LocalDateTime,
    onDismiss: () -> Unit,
    holidayId: Int? = null,
    initialEndDate: LocalDate? = null,
) {
    val manager = LocalAgendaManager.current
    val toast = LocalToastCenter.current
    val scope = rememberCoroutineScope()
    val colors = ZalrerixTheme.colors
    // The limit is applied in the description field's onValueChange, which cuts longer input to
    // its first 500 characters, so pasting 520 characters keeps 500.
    val maxDescriptionLength = 500
    var startDate by remember { mutableStateOf(initialStartDate.date) }
    // When editing, the passed initialEndDate is used. Otherwise the range starts as a single day,
    // with the end equal to the start date.
    var endDate by remember { mutableStateOf(initialEndDate ?: initialStartDate.date) }
    var description by remember { mutableStateOf("") }
    // Set before the save coroutine starts and cleared after it ends. While true, the save button
    // and shortcut are disabled and StatusContainer shows its loading state.
    var isSaving by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    var showConflictDialog by remember { mutableStateOf(false) }
    // Holds the server's conflict payload only while the dialog is open. Every way of leaving the
    // dialog sets it back to null.
    var conflictInfo by remember { mutableStateOf<ConflictResponse?>(null) }

    // Equal dates pass, so a one-day holiday is valid. An end date before the start date blocks
    // submit and disables saving.
    val isValid = endDate >= startDate
    val formState = Triple(startDate, endDate, description)
    // A var, unlike in the break sheet, because it must be replaced once the stored description
    // has loaded.
    var initialFormState by remember { mutableStateOf(FormSnapshot(formState)) }
    // Keyed on holidayId, so a new sheet for a different holiday fetches again. In create mode it
    // returns at once and the description stays empty.
    LaunchedEffect(holidayId) {
        if (holidayId == null) return@LaunchedEffect
        // After a successful fetch the snapshot is rebuilt with the loaded text, so the loaded
        // description does not count as an unsaved change. A null result becomes an empty string.
        // On failure the ApiError's user message is preferred over the raw exception message.
        runCatching { manager.fetchItemDescription(ApiRequest.GetCalendarHoliday(holidayId)) }
            .onSuccess { description = it.orEmpty(); initialFormState = FormSnapshot(Triple(startDate, endDate, description)) }
            .onFailure { errorMessage = (it as? ApiError)?.userMessage ?: it.message }
    }

    // Keep the end date from falling before a newly picked start date.
    LaunchedEffect(Unit) {
        // drop(1) skips the value snapshotFlow emits at once, so only later start changes are
        // handled. For example, if the end is two days after the old start and the start moves
        // five days later, the end becomes equal to the new start. collectLatest drops work for an
        // older value if a newer one arrives.
        snapshotFlow { startDate }.drop(1).collectLatest { newStart ->
            if (endDate < newStart) endDate = newStart
        }
    }

    // ignoreConflicts is false for the header, the keyboard shortcut and the first save. It is
    // true only when the user confirms the conflict dialog.
    fun submit(ignoreConflicts: Boolean) {
        // Repeats the gate already used for the enabled flags, so a call through any path with an
        // invalid range does nothing.
        if (!isValid) return
        isSaving = true
        errorMessage = null
        // Trimmed once, before launching. An all-whitespace description is then sent as null
        // rather than as an empty string.
        val trimmedDescription = description.trim()
        scope.launch {
            try {
                if (holidayId != null) {
                    // In edit mode the dates are widened to whole days: 00:00 on the start date up
                    // to 23:59:59 on the end date.
                    val range = LocalDateTime(startDate, LocalTime(0, 0)) to LocalDateTime(endDate, LocalTime(23, 59, 59))
                    manager.updateHolidayDetails(holidayId, range, true, trimmedDescription.ifEmpty { null })
                } else manager.createHoliday(
                    employeeUuid,
                    startDate,
                    endDate,
                    trimmedDescription.ifEmpty { null },
                    ignoreConflicts
                )
                PlatformActions.notifySuccess()
                toast?.showAction(ZalrerixToast(getString(ToastMessage.holidayCreated)), duration = ActionController.shortDelay)
                // Runs only after the manager call returned without throwing. The notification and
                // toast come first, and a missing toast center simply skips the toast.
                onDismiss()
            } catch (e: ApiError) {
                // A conflict asks the user to confirm, unless the overlap was already accepted.
                if (e is ApiError.Conflict && !ignoreConflicts) {
                    // ApiError is caught before Throwable, so a conflict is handled here. On a
                    // first attempt it opens the dialog instead of setting an error message. A
                    // conflict while conflicts are already ignored falls through to the generic
                    // error path.
                    conflictInfo = e.response
                    showConflictDialog = true
                    PlatformActions.notifyWarning()
                } else {
                    errorMessage = e.userMessage
                    PlatformActions.notifyError()
                }
            } catch (e: Throwable) {
                // Non-API failures show the exception's own message, which may be null and leave
                // no visible error.
                errorMessage = e.message
                PlatformActions.notifyError()
            }
            // Reached after success, handled error and generic failure alike, so the form is
            // re-enabled even when the sheet stays open.
            isSaving = false
        }
    }

    AdaptiveSheet(onDismissRequest = onDismiss, skipPartiallyExpanded = false) {
        // The guard receives whether the current Triple differs from the snapshot and whether a
        // save is running. Its returned callback is what the header's close action uses, instead
        // of calling onDismiss directly.
        val guardedDismiss = rememberZalrerixDiscardGuard(initialFormState.hasChanges(formState), isSaving, onDismiss)
        StatusContainer(
            errorMessage = errorMessage,
            onErrorDismiss = { errorMessage = null },
            modifier = Modifier.fillMaxWidth(),
            isLoading = isSaving
        ) {
            val scrollState = rememberScrollState()
            // The column is capped at 700dp and scrolls beyond that. The shortcut modifier gets
            // the same submit action and enabled flag as the header save button, so both paths are
            // gated identically.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 700.dp)
                    .verticalScrollColumn(scrollState)
                    .zalrerixSheetShortcuts({ submit(false) }, isValid && !isSaving)
            ) {
                CalendarSheetHeader(
                    stringResource(if (holidayId == null) Res.string.vakantie_inplannen else Res.string.vakantie_bewerken),
                    guardedDismiss,
                    stringResource(Res.string.action_save),
                    isValid && !isSaving,
                    { submit(false) },
                    scrollState
                )
                FormSectionHeader(stringResource(Res.string.analytics_tab_period), Icons.Outlined.DateRange)
                FormSectionCard {
                    ZalrerixDateField(stringResource(Res.string.startdatum), startDate, { startDate = it })
                    // The end picker also receives the current start date alongside its value and
                    // setter.
                    ZalrerixDateField(stringResource(Res.string.einddatum), endDate, { endDate = it }, startDate)
                }
                FormSectionHeader(stringResource(Res.string.beschrijving), Icons.AutoMirrored.Outlined.Notes)
                FormSectionCard {
                    OutlinedTextField(
                        value = description,
                        onValueChange = {
                            description = if (it.length > maxDescriptionLength) it.take(maxDescriptionLength) else it
                        },
                        modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.small),
                        placeholder = {
                            Text(
                                stringResource(Res.string.bijv_ik_ben_van_1_t_m_15_juli_op_vakantie_vanaf_16_juli_ben_ik_weer_bereikbaar_v),
                                color = colors.textTertiary
                            )
                        },
                        maxLines = 4,
                        minLines = 1
                    )
                }
                Spacer(Modifier.height(Spacing.extraLarge))
            }
        }
    }

    if (showConflictDialog) {
        // The message is chosen in order: a count from resolveConflictCount fills the formatted
        // string; otherwise the server's message is shown; otherwise a generic text. A null
        // conflictInfo gives a null count and no message, so it falls to the generic text.
        val conflictDays = conflictInfo?.resolveConflictCount()
        val conflictMessage = if (conflictDays != null) {
            stringResource(Res.string.er_zijn_lld_boekingen_in_deze_periode_annuleer_de_boekingen_en_plan_de_vakantie_, conflictDays)
        } else if (conflictInfo?.message != null) {
            conflictInfo?.message ?: stringResource(Res.string.er_zijn_conflicterende_boekingen_in_deze_periode)
        } else {
            stringResource(Res.string.er_zijn_conflicterende_boekingen_in_deze_periode)
        }
        // Tapping outside and pressing cancel both close the dialog without saving, and the sheet
        // stays open with its edits. Confirming closes the dialog and resubmits with conflicts
        // ignored.
        AlertDialog(
            onDismissRequest = {
                showConflictDialog = false
                conflictInfo = null
            },
            confirmButton = {
                TextButton(onClick = {
                    showConflictDialog = false
                    conflictInfo = null
                    submit(true)
                }) {
                    Text(stringResource(Res.string.annuleer_boekingen_en_plan_in), color = colors.primary)
                }
            },
            dismissButton = {
                TextButton(onClick = {
                    showConflictDialog = false
                    conflictInfo = null
                }) {
                    Text(stringResource(Res.string.action_cancel))
                }
            },
            title = { Text(stringResource(Res.string.conflicterende_boekingen)) },
            text = { Text(conflictMessage) }
        )
    }
}

/**
 * A sheet that creates one weekly recurring break for an employee, chosen as an ISO weekday plus
 * start and end times. Unlike the holiday sheet, it has no edit mode and no conflict dialog, so
 * every API error is shown as a plain error message.
 */
@Composable
fun RecurringBreakCreateSheet(
    employeeUuid: String,
    onDismiss: () -> Unit
) {
    val manager = LocalAgendaManager.current
    val toast = LocalToastCenter.current
    val scope = rememberCoroutineScope()
    val colors = ZalrerixTheme.colors
    // The initial weekday is today's, as an ISO number from 1 for Monday to 7 for Sunday, matching
    // the keys of weekDays.
    var dayOfWeek by remember { mutableStateOf(LocaleDates.now().dayOfWeek.isoDayNumber) }
    var startTime by remember { mutableStateOf(LocalTime(12, 0)) }
    // The defaults give a valid 30-minute break from 12:00 to 12:30, so the form can be saved
    // unchanged.
    var endTime by remember { mutableStateOf(LocalTime(12, 30)) }
    var isSaving by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }

    // The comparison is strict, so equal times are invalid. If the start is moved to 13:00, the
    // clamp below sets the end to 13:00 as well, and saving stays disabled until the end is moved
    // later.
    val isValid = endTime > startTime
    val formState = Triple(dayOfWeek, startTime, endTime)
    // Taken once on first composition and never replaced, because there is no server data to load.
    val initialFormState = remember { FormSnapshot(formState) }

    // Keyed by ISO day number, Monday = 1.
    val weekDays = listOf(
        1 to stringResource(Res.string.maandag),
        2 to stringResource(Res.string.dinsdag),
        3 to stringResource(Res.string.woensdag),
        4 to stringResource(Res.string.donderdag),
        5 to stringResource(Res.string.friday),
        6 to stringResource(Res.string.zaterdag),
        7 to stringResource(Res.string.zondag)
    )

    // Keep the end time from falling before a newly picked start time.
    LaunchedEffect(Unit) {
        // Same clamp as the holiday sheet, applied to times. drop(1) skips the first emission, so
        // the defaults are never touched.
        snapshotFlow { startTime }.drop(1).collectLatest { newStart ->
            if (endTime < newStart) endTime = newStart
        }
    }

    fun submit() {
        if (!isValid) return
        isSaving = true
        errorMessage = null
        scope.launch {
            try {
                // The weekday goes out as its ISO number, together with the two times. There is no
                // description and no conflict flag.
                manager.createRecurringBreak(employeeUuid, dayOfWeek, startTime, endTime)
                PlatformActions.notifySuccess()
                toast?.showAction(ZalrerixToast(getString(ToastMessage.recurringBreakCreated)), duration = ActionController.shortDelay)
                onDismiss()
            } catch (e: ApiError) {
                errorMessage = e.userMessage
                PlatformActions.notifyError()
            } catch (e: Throwable) {
                errorMessage = e.message
                PlatformActions.notifyError()
            }
            // Reached on every outcome of the coroutine, so the save controls are re-enabled after
            // an error.
            isSaving = false
        }
    }

    AdaptiveSheet(onDismissRequest = onDismiss, skipPartiallyExpanded = false) {
        // The guard gets the changed-state from the fixed snapshot, so returning all three fields
        // to their defaults lets the sheet close without a prompt.
        val guardedDismiss = rememberZalrerixDiscardGuard(initialFormState.hasChanges(formState), isSaving, onDismiss)
        StatusContainer(
            errorMessage = errorMessage,
            onErrorDismiss = { errorMessage = null },
            modifier = Modifier.fillMaxWidth(),
            isLoading = isSaving
        ) {
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 700.dp)
                    .verticalScrollColumn(scrollState)
                    .zalrerixSheetShortcuts({ submit() }, isValid && !isSaving)
            ) {
                CalendarSheetHeader(
                    stringResource(Res.string.vaste_pauze_toevoegen),
                    guardedDismiss,
                    stringResource(Res.string.action_save),
                    isValid && !isSaving,
                    { submit() },
                    scrollState
                )
                FormSectionHeader(stringResource(Res.string.vaste_pauze_toevoegen), Icons.Outlined.Schedule)
                FormSectionCard {
                    // The dropdown works with string keys, so weekday numbers are turned into
                    // strings for the options and the selection. A picked key is parsed back to an
                    // Int, and a key that fails to parse keeps the current day. The shown label is
                    // looked up by number and is empty when no entry matches.
                    FormDropdownRow(
                        stringResource(Res.string.dag),
                        weekDays.firstOrNull { it.first == dayOfWeek }?.second ?: "",
                        weekDays.map { it.first.toString() to it.second },
                        dayOfWeek.toString(),
                        { dayOfWeek = it.toIntOrNull() ?: dayOfWeek }
                    )
                    MinuteIntervalTimePicker(stringResource(Res.string.starttijd), startTime, { startTime = it })
                    // The end picker gets no bound from the start time, so an end at or before the
                    // start is caught only by isValid.
                    MinuteIntervalTimePicker(stringResource(Res.string.eindtijd), endTime, { endTime = it })
                }
                Text(
                    text = stringResource(Res.string.de_pauze_wordt_elke_week_op_deze_dag_en_tijd_herhaald),
                    modifier = Modifier.padding(horizontal = Spacing.medium, vertical = Spacing.small),
                    color = colors.textSecondary,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(Modifier.height(Spacing.extraLarge))
            }
        }
    }
}
