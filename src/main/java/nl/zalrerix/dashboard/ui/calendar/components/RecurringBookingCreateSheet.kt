/*
 * Builds the sheet that creates a recurring booking from a RecurringBookingCreateForm that is kept
 * across recompositions. One effect loads customers and treatments for the employee and reloads
 * them after each search change, with a 300 ms debounce. Another effect keeps the end date in step
 * with the start date. On every composition the form's fields are copied into formState and
 * compared with a snapshot from the first composition, and that comparison drives the discard
 * guard. Submitting saves through the agenda manager, shows a toast and dismisses, or shows the
 * error in StatusContainer. The customer and treatment pickers are separate sheets, opened by
 * flags, that write back into the form.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Switch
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.calendar.NumberFormatter
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.StatusContainer
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource.Customer
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource.Treatment
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.behandelingen
import nl.zalrerix.dashboard.strings.calendar_customerpicker_placeholder
import nl.zalrerix.dashboard.strings.dagen
import nl.zalrerix.dashboard.strings.einddatum
import nl.zalrerix.dashboard.strings.forms_kies_een_behandeling
import nl.zalrerix.dashboard.strings.herhaling
import nl.zalrerix.dashboard.strings.klant
import nl.zalrerix.dashboard.strings.startdatum
import nl.zalrerix.dashboard.strings.tijd
import nl.zalrerix.dashboard.strings.vaste_afspraak
import nl.zalrerix.dashboard.strings.weken
import nl.zalrerix.dashboard.ui.common.FormSnapshot
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import nl.zalrerix.dashboard.ui.shared.LocalToastCenter
import nl.zalrerix.dashboard.ui.shared.ZalrerixToast
import nl.zalrerix.dashboard.ui.shared.rememberZalrerixDiscardGuard
import org.jetbrains.compose.resources.stringResource

/**
 * Creates a recurring booking (a series) for [employeeUuid], starting at [initialStart], in the
 * frame of the holiday sheet: the customer through the search picker, the treatment through the
 * treatment picker, and the interval on the −/+ stepper.
 */
@Composable
fun RecurringBookingCreateSheet(employeeUuid: String, initialStart: LocalDateTime, onDismiss: () -> Unit) {
    val manager = LocalAgendaManager.current
    val scope = rememberCoroutineScope()
    val toast = LocalToastCenter.current
    val colors = ZalrerixTheme.colors
    // Keyed only on employeeUuid, so a new initialStart on its own keeps the existing form and its
    // edits.
    val form = remember(employeeUuid) { RecurringBookingCreateForm(employeeUuid, initialStart) }
    // Search text typed in the customer picker; it is a key of the metadata effect below.
    var search by remember { mutableStateOf("") }
    // Customers and treatments stay empty until the first metadata load returns, and each load
    // replaces both lists.
    var customers by remember { mutableStateOf(emptyList<Customer>()) }
    var treatments by remember { mutableStateOf(emptyList<Treatment>()) }
    var isSaving by remember { mutableStateOf(false) }
    // Message shown by StatusContainer; it is cleared when a save starts or when the user
    // dismisses it.
    var error by remember { mutableStateOf<String?>(null) }
    var showCustomerPicker by remember { mutableStateOf(false) }
    var showTreatmentPicker by remember { mutableStateOf(false) }
    // Rebuilt on each composition from the form's current values. A List compares element by
    // element, so any edited field makes it differ from the snapshot, including the value of the
    // end date state.
    val formState = listOf(form.customer, form.treatmentUuid, form.addOnUuids, form.startDate, form.startTime, form.interval, form.intervalPeriod, form.hasEndDate, form.endDate.value)
    // Captured once per form, so it holds the values as the sheet first showed them.
    val initialFormState = remember(form) { FormSnapshot(formState) }

    // Every search change restarts this effect and cancels a pending delay, so a request goes out
    // only after a 300 ms pause. For example, typing "an" quickly sends one request for "an". An
    // empty search loads at once.
    LaunchedEffect(employeeUuid, search) {
        if (search.isNotEmpty()) delay(300)
        try {
            // Blank or whitespace-only text is sent as null; for example, "  " trims to empty and
            // becomes null.
            val metadata = manager.getBookingEditMetadata(employeeUuid, search.trim().ifEmpty { null })
            customers = metadata.customers
            treatments = metadata.treatments
        } catch (e: Throwable) {
            // When BookingEditHelper.errorMessage gives null for the exception, the exception is
            // rethrown out of the effect instead of being shown.
            error = BookingEditHelper.errorMessage(e) ?: throw e
        }
    }
    // The end date never lies before the start date.
    LaunchedEffect(form) { snapshotFlow { form.startDate }.drop(1).collectLatest(endDateFloor(form.endDate)) }

    // Saves the series; both the header button and the sheet shortcuts call it.
    fun submit() {
        // isSaving blocks a second save while one is running, for example on a double tap.
        if (!form.canSave() || isSaving) return
        isSaving = true
        error = null
        // Runs in the composition's scope, so leaving the sheet cancels the save.
        scope.launch {
            try {
                form.save(manager)
                // No toast is shown when no toast center is provided.
                toast?.showAction(ZalrerixToast.recurringAppointmentToast())
                onDismiss()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                error = BookingEditHelper.errorMessage(e)
            }
            // Reached both after success and after a shown error, so a failed save can be retried.
            isSaving = false
        }
    }

    // Shared by the header's save button and the keyboard shortcuts.
    val canSave = form.canSave() && !isSaving
    AdaptiveSheet(onDismissRequest = onDismiss, skipPartiallyExpanded = false) {
        // The header's close action goes through this guard, which is given whether formState
        // differs from the first snapshot and whether a save is running.
        val guardedDismiss = rememberZalrerixDiscardGuard(initialFormState.hasChanges(formState), isSaving, onDismiss)
        StatusContainer(errorMessage = error, onErrorDismiss = { error = null }, modifier = Modifier.fillMaxWidth(), isLoading = isSaving) {
            val scrollState = rememberScrollState()
            // Height is capped at 700 dp and the column scrolls inside it; the same scroll state
            // is handed to the header.
            Column(Modifier.fillMaxWidth().heightIn(max = 700.dp).verticalScrollColumn(scrollState).zalrerixSheetShortcuts({ submit() }, canSave)) {
                CalendarSheetHeader(
                    stringResource(Res.string.vaste_afspraak), guardedDismiss,
                    stringResource(Res.string.action_save), canSave, { submit() }, scrollState,
                )
                FormSectionHeader(stringResource(Res.string.klant), Icons.Outlined.Person)
                FormSectionCard {
                    FormLabeledRow(
                        form.customer?.name ?: stringResource(Res.string.calendar_customerpicker_placeholder),
                        Modifier.clickable { showCustomerPicker = true },
                    ) {}
                }
                FormSectionHeader(stringResource(Res.string.behandelingen), AppIcons.treatments)
                FormSectionCard {
                    // Resolved against the latest treatments list. When that list has no entry
                    // with the selected uuid, the placeholder shows and no add-ons are listed,
                    // while form.treatmentUuid stays set.
                    val treatment = treatments.firstOrNull { it.uuid == form.treatmentUuid }
                    FormLabeledRow(
                        treatment?.name ?: stringResource(Res.string.forms_kies_een_behandeling),
                        Modifier.clickable { showTreatmentPicker = true },
                    ) {}
                    // One row per add-on of the selected treatment. Both the row and its checkbox
                    // toggle the uuid in the addOnUuids set, so an add-on is either in or out and
                    // never listed twice.
                    treatment?.addOns.orEmpty().forEach { addOn ->
                        val on = addOn.uuid in form.addOnUuids
                        Row(Modifier.fillMaxWidth().clickable { form.addOnUuids = if (on) form.addOnUuids - addOn.uuid else form.addOnUuids + addOn.uuid }, verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(on, { form.addOnUuids = if (on) form.addOnUuids - addOn.uuid else form.addOnUuids + addOn.uuid })
                            Text(addOn.name, Modifier.weight(1f), color = colors.textPrimary)
                            // Duration is shown in minutes and the price is formatted through
                            // NumberFormatter.formatCents.
                            Text("+${addOn.duration} min · ${NumberFormatter.formatCents(addOn.price)}", color = colors.textSecondary)
                        }
                    }
                }
                FormSectionHeader(stringResource(Res.string.herhaling), AppIcons.Repeat)
                FormSectionCard {
                    // Changing the start date also triggers the end-date effect above.
                    ZalrerixDateField(stringResource(Res.string.startdatum), form.startDate, { form.startDate = it })
                    MinuteIntervalTimePicker(stringResource(Res.string.tijd), form.startTime, { form.startTime = it })
                    FormLabeledRow(stringResource(Res.string.herhaling)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The minus button is disabled at 1, so this stepper never takes the
                            // interval below 1; plus has no upper bound.
                            TextButton(onClick = { if (form.interval > 1) form.interval -= 1 }, enabled = form.interval > 1) { RecurringBookingCreateSheetComposables.minusLambda() }
                            Text(form.interval.toString(), color = colors.textPrimary)
                            TextButton(onClick = { form.interval += 1 }) { RecurringBookingCreateSheetComposables.plusLambda() }
                            // intervalPeriod holds the string "weeks" or "days", and each chip is
                            // selected only when intervalPeriod equals its own value.
                            FilterChip(form.intervalPeriod == "weeks", { form.intervalPeriod = "weeks" }, { Text(stringResource(Res.string.weken)) }, Modifier.padding(start = Spacing.small))
                            FilterChip(form.intervalPeriod == "days", { form.intervalPeriod = "days" }, { Text(stringResource(Res.string.dagen)) }, Modifier.padding(start = Spacing.small))
                        }
                    }
                    FormLabeledRow(stringResource(Res.string.einddatum)) {
                        // Turning the switch off hides the end date field but leaves the value of
                        // form.endDate as it was.
                        Switch(checked = form.hasEndDate, onCheckedChange = { form.hasEndDate = it })
                    }
                    if (form.hasEndDate) {
                        ZalrerixDateField(stringResource(Res.string.einddatum), form.endDate.value, { form.endDate.value = it }, form.startDate)
                    }
                }
                Spacer(Modifier.height(Spacing.extraLarge))
            }
        }
    }

    // Typing in the picker updates search, which reloads both customers and treatments through the
    // effect above; the picker shows no loading state during that reload.
    if (showCustomerPicker) {
        CustomerSearchPickerSheet(
            customers = customers,
            selectedCustomerUuid = form.customer?.uuid.orEmpty(),
            searchText = search,
            onSearchTextChange = { search = it },
            isLoading = false,
            onSelect = { form.customer = it },
            onDismiss = { showCustomerPicker = false },
        )
    }
    // Picking a treatment clears the add-ons, since they came from the previous treatment's list.
    if (showTreatmentPicker) {
        BookingTreatmentPickerSheet(
            treatments = treatments,
            selectedTreatmentUuid = form.treatmentUuid,
            onSelect = { form.treatmentUuid = it.uuid; form.addOnUuids = emptySet() },
            onDismiss = { showTreatmentPicker = false },
        )
    }
}
