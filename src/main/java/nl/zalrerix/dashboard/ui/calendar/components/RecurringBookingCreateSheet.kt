package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource.Customer
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource.Treatment
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.behandelingen
import nl.zalrerix.dashboard.strings.calendar_customerpicker_placeholder
import nl.zalrerix.dashboard.strings.datum
import nl.zalrerix.dashboard.strings.einddatum
import nl.zalrerix.dashboard.strings.dagen
import nl.zalrerix.dashboard.strings.herhaling
import nl.zalrerix.dashboard.strings.klant
import nl.zalrerix.dashboard.strings.tijd
import nl.zalrerix.dashboard.strings.vaste_afspraak
import nl.zalrerix.dashboard.strings.weken
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import org.jetbrains.compose.resources.stringResource

/** Creates a recurring booking (a series) for [employeeUuid], starting at [initialStart]. */
@Composable
fun RecurringBookingCreateSheet(employeeUuid: String, initialStart: LocalDateTime, onDismiss: () -> Unit) {
    val manager = LocalAgendaManager.current
    val scope = rememberCoroutineScope()
    val colors = ZalrerixTheme.colors
    val form = remember(employeeUuid) { RecurringBookingCreateForm(employeeUuid, initialStart) }
    var search by remember { mutableStateOf("") }
    var customers by remember { mutableStateOf(emptyList<Customer>()) }
    var treatments by remember { mutableStateOf(emptyList<Treatment>()) }
    var isSaving by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }

    LaunchedEffect(employeeUuid, search) {
        delay(300)
        try {
            val metadata = manager.getBookingEditMetadata(employeeUuid, search.trim().ifEmpty { null })
            customers = metadata.customers
            treatments = metadata.treatments
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error = (e as? ApiError)?.userMessage ?: e.message
        }
    }

    CalendarFormSheet(
        title = stringResource(Res.string.vaste_afspraak),
        canSave = form.canSave(),
        isSaving = isSaving,
        errorMessage = error,
        onSave = {
            isSaving = true
            error = null
            scope.launch {
                try {
                    form.save(manager)
                    onDismiss()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    error = (e as? ApiError)?.userMessage ?: e.message
                }
                isSaving = false
            }
        },
        onDismiss = onDismiss,
    ) {
        Text(stringResource(Res.string.klant), style = MaterialTheme.typography.labelLarge, color = colors.textSecondary)
        val chosen = form.customer
        if (chosen != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(chosen.name, Modifier.weight(1f), color = colors.textPrimary)
                TextButton(onClick = { form.customer = null }) { Text("×") }
            }
        } else {
            OutlinedTextField(
                search, { search = it }, Modifier.fillMaxWidth(),
                placeholder = { Text(stringResource(Res.string.calendar_customerpicker_placeholder)) }, singleLine = true,
            )
            customers.take(8).forEach { customer ->
                Text(customer.name, Modifier.fillMaxWidth().clickable { form.customer = customer }.padding(vertical = 6.dp), color = colors.textPrimary)
            }
        }
        Text(stringResource(Res.string.behandelingen), style = MaterialTheme.typography.labelLarge, color = colors.textSecondary)
        treatments.forEach { treatment ->
            Row(Modifier.fillMaxWidth().clickable { form.treatmentUuid = treatment.uuid; form.addOnUuids = emptySet() }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = form.treatmentUuid == treatment.uuid, onClick = { form.treatmentUuid = treatment.uuid; form.addOnUuids = emptySet() })
                Text(treatment.name, color = colors.textPrimary)
            }
            if (form.treatmentUuid == treatment.uuid) {
                treatment.addOns.orEmpty().forEach { addOn ->
                    val on = addOn.uuid in form.addOnUuids
                    Row(Modifier.padding(start = 32.dp), verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(on, { form.addOnUuids = if (on) form.addOnUuids - addOn.uuid else form.addOnUuids + addOn.uuid })
                        Text(addOn.name, color = colors.textPrimary)
                    }
                }
            }
        }
        Row {
            OutlinedTextField(form.startDateText, { form.startDateText = it }, Modifier.weight(1f), label = { Text(stringResource(Res.string.datum)) }, singleLine = true, isError = form.startDate == null)
            OutlinedTextField(form.startTimeText, { form.startTimeText = it }, Modifier.weight(1f).padding(start = 8.dp), label = { Text(stringResource(Res.string.tijd)) }, singleLine = true, isError = form.startTime == null)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(form.intervalText, { form.intervalText = it }, Modifier.weight(1f), label = { Text(stringResource(Res.string.herhaling)) }, singleLine = true, isError = form.interval == null)
            FilterChip(form.intervalPeriod == "weeks", { form.intervalPeriod = "weeks" }, { Text(stringResource(Res.string.weken)) }, Modifier.padding(start = 8.dp))
            FilterChip(form.intervalPeriod == "days", { form.intervalPeriod = "days" }, { Text(stringResource(Res.string.dagen)) }, Modifier.padding(start = 8.dp))
        }
        OutlinedTextField(form.endDateText, { form.endDateText = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(Res.string.einddatum)) }, singleLine = true, isError = !form.isEndDateValid)
    }
}
