/*
 * Builds the private appointment sheet around a PrivateAppointmentForm, remembered for its
 * employee, start and end. In edit mode, one effect loads the description first and then retakes
 * the snapshot that tells the discard guard whether anything changed. Another effect moves the end
 * time along with the start time. The date field, the two time pickers and the description write
 * straight into the form. Submit saves through the agenda manager, then dismisses the sheet or
 * shows the error.
 */
package nl.zalrerix.dashboard.ui.calendar.sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.StatusContainer
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.beschrijving
import nl.zalrerix.dashboard.strings.datum
import nl.zalrerix.dashboard.strings.de_eindtijd_moet_na_de_starttijd_liggen
import nl.zalrerix.dashboard.strings.eindtijd
import nl.zalrerix.dashboard.strings.prive_afspraak_bewerken
import nl.zalrerix.dashboard.strings.prive_afspraak_maken
import nl.zalrerix.dashboard.strings.starttijd
import nl.zalrerix.dashboard.ui.calendar.components.CalendarSheetHeader
import nl.zalrerix.dashboard.ui.calendar.components.FormSectionCard
import nl.zalrerix.dashboard.ui.calendar.components.MinuteIntervalTimePicker
import nl.zalrerix.dashboard.ui.calendar.components.ZalrerixDateField
import nl.zalrerix.dashboard.ui.calendar.components.endTimeStep
import nl.zalrerix.dashboard.ui.calendar.components.verticalScrollColumn
import nl.zalrerix.dashboard.ui.calendar.components.zalrerixSheetShortcuts
import nl.zalrerix.dashboard.ui.common.FormSnapshot
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import nl.zalrerix.dashboard.ui.shared.LocalToastCenter
import nl.zalrerix.dashboard.ui.shared.ZalrerixToast
import nl.zalrerix.dashboard.ui.shared.rememberZalrerixDiscardGuard
import org.jetbrains.compose.resources.stringResource

/**
 * Creates a private appointment (blocked time) for [employeeUuid], in the frame of the holiday
 * sheet; with [editUuid] it edits that appointment, its description loaded first.
 */
@Composable
fun PrivateAppointmentSheet(employeeUuid: String, start: LocalDateTime, onDismiss: () -> Unit, end: LocalDateTime? = null, editUuid: String? = null) {
    val manager = LocalAgendaManager.current
    val scope = rememberCoroutineScope()
    val toast = LocalToastCenter.current
    // Keyed on employeeUuid, start and end but not on editUuid, so a changed editUuid alone keeps
    // the old form.
    val form = remember(employeeUuid, start, end) { PrivateAppointmentForm(employeeUuid, start, end, editUuid) }
    // Compared with initialFormState for the discard guard; changing the date alters both startAt
    // and endAt.
    val formState = Triple(form.startAt, form.endAt, form.description)
    // A start moved onto or past the end takes the end along, half an hour later.
    LaunchedEffect(form) { snapshotFlow { form.startTime }.drop(1).collectLatest(endTimeStep(form.endTime)) }
    // A var so the load below can replace it; otherwise the loaded description would count as a
    // user change.
    var initialFormState by remember(form) { mutableStateOf(FormSnapshot(formState)) }
    var isSaving by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(form) {
        // A new appointment has nothing to load.
        if (form.uuid == null) return@LaunchedEffect
        try {
            form.loadDescription(manager)
            // Built from the same three values as formState, so right after loading the form
            // counts as unchanged.
            initialFormState = FormSnapshot(Triple(form.startAt, form.endAt, form.description))
        } catch (e: CancellationException) {
            // Leaving the sheet during the load cancels it, and rethrowing keeps that cancellation
            // from showing as an error.
            throw e
        } catch (e: Throwable) {
            // An ApiError shows its userMessage; any other exception shows its message.
            error = (e as? ApiError)?.userMessage ?: e.message
        }
    }
    // Also false while a save is running, which disables the header button and the shortcuts.
    val canSave = form.canSave() && !isSaving

    fun submit() {
        // Stops when the end is not after the start or when the description is blank.
        if (!form.canSave()) return
        isSaving = true
        error = null
        scope.launch {
            try {
                form.save(manager)
                // Only a new appointment gets the toast; an edit just closes the sheet.
                if (editUuid == null) toast?.showAction(ZalrerixToast.privateAppointmentToast())
                onDismiss()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                error = (e as? ApiError)?.userMessage ?: e.message
            }
            // Reset after a failure so the user can retry; after a success it runs after
            // onDismiss.
            isSaving = false
        }
    }

    AdaptiveSheet(onDismissRequest = onDismiss, skipPartiallyExpanded = false) {
        val guardedDismiss = rememberZalrerixDiscardGuard(initialFormState.hasChanges(formState), isSaving, onDismiss)
        StatusContainer(errorMessage = error, onErrorDismiss = { error = null }, modifier = Modifier.fillMaxWidth(), isLoading = isSaving) {
            val scrollState = rememberScrollState()
            // Capped at 700 dp and scrolling inside; the shortcuts get submit and canSave.
            Column(Modifier.fillMaxWidth().heightIn(max = 700.dp).verticalScrollColumn(scrollState).zalrerixSheetShortcuts({ submit() }, canSave)) {
                // The title follows the mode: the create title without editUuid, the edit title
                // with it.
                CalendarSheetHeader(
                    stringResource(if (editUuid == null) Res.string.prive_afspraak_maken else Res.string.prive_afspraak_bewerken), guardedDismiss,
                    stringResource(Res.string.action_save), canSave, { submit() }, scrollState,
                )
                FormSectionCard {
                    ZalrerixDateField(stringResource(Res.string.datum), form.date, { form.date = it })
                    // Changing the start time triggers the end-time effect above.
                    MinuteIntervalTimePicker(stringResource(Res.string.starttijd), form.startTime, { form.startTime = it })
                    MinuteIntervalTimePicker(stringResource(Res.string.eindtijd), form.endTime.value, { form.endTime.value = it })
                    // Shown while the end is not after the start, for example with a start of
                    // 10:00 and an end of 10:00.
                    if (!form.isTimeRangeValid) {
                        Text(stringResource(Res.string.de_eindtijd_moet_na_de_starttijd_liggen), color = ZalrerixTheme.colors.error)
                    }
                    // Free text; canSave needs it to hold non-space characters, and save trims it.
                    OutlinedTextField(
                        form.description, { form.description = it },
                        Modifier.fillMaxWidth().padding(vertical = Spacing.small),
                        placeholder = { Text(stringResource(Res.string.beschrijving)) }, minLines = 2,
                    )
                }
                Spacer(Modifier.height(Spacing.extraLarge))
            }
        }
    }
}
