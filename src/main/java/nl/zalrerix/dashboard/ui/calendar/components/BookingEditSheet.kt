package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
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
import nl.zalrerix.dashboard.calendar.NumberFormatter
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource.Customer
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource.Treatment
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.behandelingen
import nl.zalrerix.dashboard.strings.calendar_customerpicker_placeholder
import nl.zalrerix.dashboard.strings.datum
import nl.zalrerix.dashboard.strings.de_aangepaste_prijs_mag_niet_hoger_zijn_dan_het_berekende_totaal
import nl.zalrerix.dashboard.strings.deze_tijd_overlapt_met_een_bestaande_afspraak_toch_inplannen
import nl.zalrerix.dashboard.strings.duur_min
import nl.zalrerix.dashboard.strings.klant
import nl.zalrerix.dashboard.strings.nieuwe_afspraak
import nl.zalrerix.dashboard.strings.prijs_in_euro
import nl.zalrerix.dashboard.strings.tijd
import nl.zalrerix.dashboard.strings.voeg_een_opmerking_toe
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import org.jetbrains.compose.resources.stringResource

/**
 * Booking form: customer (search or create), treatments with their add-ons, date and time,
 * custom duration and price, comment. Creates a booking when [bookingUuid] is null, otherwise
 * edits it. Closes itself after a successful save.
 */
@Composable
fun BookingEditSheet(
    employeeUuid: String,
    initialStart: LocalDateTime,
    onDismiss: () -> Unit,
    bookingUuid: String? = null,
    prefill: BookingPrefill? = null,
) {
    val manager = LocalAgendaManager.current
    val scope = rememberCoroutineScope()
    val colors = ZalrerixTheme.colors
    val form = remember(employeeUuid, bookingUuid) {
        BookingEditForm(employeeUuid, initialStart, bookingUuid).also { f -> prefill?.let { f.apply(it) } }
    }
    var search by remember { mutableStateOf("") }
    var customers by remember { mutableStateOf(emptyList<Customer>()) }
    var treatments by remember { mutableStateOf(emptyList<Treatment>()) }
    var isSaving by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    var showCreateCustomer by remember { mutableStateOf(false) }
    var showPicker by remember { mutableStateOf(false) }

    // An edit starts from the booking itself.
    LaunchedEffect(bookingUuid) {
        if (bookingUuid != null && prefill == null) {
            runCatching { manager.fetchBooking(bookingUuid) }.onSuccess { booking ->
                val customer = booking.customer
                form.apply(BookingPrefill.fromCalendarBooking(booking, (customer?.uuid ?: "") to (customer?.name ?: "")))
            }.onFailure { if (it is CancellationException) throw it; error = it.message }
        }
    }
    // Customers follow the search text (debounced); treatments come with the same answer.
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
        title = stringResource(Res.string.nieuwe_afspraak),
        canSave = form.canSave(treatments),
        isSaving = isSaving,
        errorMessage = error,
        onSave = {
            isSaving = true
            error = null
            scope.launch {
                try {
                    form.save(manager, treatments)
                    onDismiss()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: ApiError.Conflict) {
                    // An overlap: the next save sends allowOverlap.
                    form.allowOverlap = true
                    error = e.userMessage ?: e.message
                } catch (e: Throwable) {
                    error = (e as? ApiError)?.userMessage ?: e.message
                }
                isSaving = false
            }
        },
        onDismiss = onDismiss,
    ) {
        Text(stringResource(Res.string.klant), style = MaterialTheme.typography.labelLarge, color = colors.textSecondary)
        // The customer row opens the search picker; the picker can hand over to the create sheet.
        Row(Modifier.fillMaxWidth().clickable { showPicker = true }.padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(form.customer?.name ?: stringResource(Res.string.calendar_customerpicker_placeholder), color = if (form.customer != null) colors.textPrimary else colors.textTertiary)
                form.customer?.let { customerLabel(it) }?.let { Text(it, color = colors.textSecondary, style = MaterialTheme.typography.bodySmall) }
            }
        }

        Text(stringResource(Res.string.behandelingen), style = MaterialTheme.typography.labelLarge, color = colors.textSecondary)
        treatments.forEach { treatment ->
            val selected = treatment.uuid in form.treatmentUuids
            Row(Modifier.fillMaxWidth().clickable { form.toggleTreatment(treatment) }, verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = selected, onCheckedChange = { form.toggleTreatment(treatment) })
                Text(treatment.name, Modifier.weight(1f), color = colors.textPrimary)
                Text("${treatment.duration} min · ${NumberFormatter.formatCents(treatment.price)}", color = colors.textSecondary)
            }
            if (selected) {
                treatment.addOns.orEmpty().forEach { addOn ->
                    Row(Modifier.fillMaxWidth().padding(start = 32.dp).clickable { form.toggleAddOn(addOn.uuid) }, verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked = addOn.uuid in form.addOnUuids, onCheckedChange = { form.toggleAddOn(addOn.uuid) })
                        Text(addOn.name, Modifier.weight(1f), color = colors.textPrimary)
                        Text("+${addOn.duration} min · ${NumberFormatter.formatCents(addOn.price)}", color = colors.textSecondary)
                    }
                }
            }
        }

        Row {
            OutlinedTextField(form.dateText, { form.dateText = it }, Modifier.weight(1f), label = { Text(stringResource(Res.string.datum)) }, singleLine = true)
            OutlinedTextField(form.timeText, { form.timeText = it }, Modifier.weight(1f).padding(start = 8.dp), label = { Text(stringResource(Res.string.tijd)) }, singleLine = true, isError = form.startAt == null)
        }
        Row {
            OutlinedTextField(
                form.customDurationText, { form.customDurationText = it }, Modifier.weight(1f),
                label = { Text(stringResource(Res.string.duur_min)) },
                placeholder = { Text(form.calculatedDuration(treatments).toString()) },
                singleLine = true, isError = !form.isDurationValid,
            )
            OutlinedTextField(
                form.customPriceText, { form.customPriceText = it }, Modifier.weight(1f).padding(start = 8.dp),
                label = { Text(stringResource(Res.string.prijs_in_euro)) },
                placeholder = { Text(NumberFormatter.formatCents(form.calculatedPrice(treatments))) },
                singleLine = true, isError = !form.priceState(treatments).isEmptyOrValid,
            )
        }
        if (form.priceState(treatments) == PriceInputState.ExceedsCalculatedPrice) {
            Text(stringResource(Res.string.de_aangepaste_prijs_mag_niet_hoger_zijn_dan_het_berekende_totaal), color = colors.error)
        }
        if (form.allowOverlap) {
            Text(stringResource(Res.string.deze_tijd_overlapt_met_een_bestaande_afspraak_toch_inplannen), color = colors.warning)
        }
        OutlinedTextField(
            form.comment, { form.comment = it }, Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(Res.string.voeg_een_opmerking_toe)) }, minLines = 2,
        )
    }


    if (showPicker) {
        CustomerSearchPickerSheet(
            customers = customers,
            selectedCustomerUuid = form.customer?.uuid.orEmpty(),
            searchText = search,
            onSearchTextChange = { search = it },
            isLoading = false,
            onSelect = { form.customer = it },
            onDismiss = { showPicker = false },
            onCreateCustomer = { showCreateCustomer = true },
        )
    }
    if (showCreateCustomer) {
        CreateCalendarCustomerSheet(
            onCreated = { created -> form.customer = created },
            onDismiss = { showCreateCustomer = false },
        )
    }
}
