/*
 * Hosts the booking editor in an adaptive sheet, using the form object for the values and local
 * state for loading, saving, errors and the open sub-sheets. Customers and treatments load on
 * entry and again after each debounced search change. Once treatments arrive, the form is filled
 * once from the prefill or the fetched booking, and the baseline for the discard guard is taken. A
 * save runs on the composition's scope; on a conflict a dialog opens, and confirming it retries
 * with the overlap accepted.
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
import androidx.compose.material.icons.automirrored.outlined.Notes
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.PhotoCamera
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.calendar.NumberFormatter
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.StatusContainer
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource.Customer
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource.Treatment
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.add_ons
import nl.zalrerix.dashboard.strings.behandeling_toevoegen
import nl.zalrerix.dashboard.strings.behandelingen
import nl.zalrerix.dashboard.strings.bewerken
import nl.zalrerix.dashboard.strings.calendar_customerpicker_placeholder
import nl.zalrerix.dashboard.strings.de_aangepaste_prijs_mag_niet_hoger_zijn_dan_het_berekende_totaal
import nl.zalrerix.dashboard.strings.duur_min
import nl.zalrerix.dashboard.strings.event_notes
import nl.zalrerix.dashboard.strings.foto_s
import nl.zalrerix.dashboard.strings.klant
import nl.zalrerix.dashboard.strings.nieuwe_afspraak
import nl.zalrerix.dashboard.strings.prijs_in_euro
import nl.zalrerix.dashboard.strings.tijdstip
import nl.zalrerix.dashboard.strings.toch_inplannen
import nl.zalrerix.dashboard.strings.verwijderen
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.root.LocalCustomersManager
import nl.zalrerix.dashboard.ui.shared.ActionController
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import nl.zalrerix.dashboard.ui.shared.LocalToastCenter
import nl.zalrerix.dashboard.ui.shared.ZalrerixToast
import nl.zalrerix.dashboard.ui.shared.rememberZalrerixDiscardGuard
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource

/**
 * The booking editor that BookingCreateSheet opens: customer (search or create),
 * treatments through the treatment picker, their add-ons, start (or a rebooking choice from the
 * prefill's visit), custom duration and price, comment. Creates a booking when [bookingUuid] is
 * null, otherwise edits it along the save plan. An overlap asks before booking anyway. Closes
 * itself after a successful save.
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
    val customers = LocalCustomersManager.current
    val scope = rememberCoroutineScope()
    val toast = LocalToastCenter.current
    val colors = ZalrerixTheme.colors
    // Keyed on employee and booking, so changing either starts a fresh form; initialStart only
    // seeds it when the form is created.
    val form = remember(employeeUuid, bookingUuid) { BookingEditForm(employeeUuid, initialStart, bookingUuid) }
    var search by remember { mutableStateOf("") }
    var customerList by remember { mutableStateOf(emptyList<Customer>()) }
    var treatments by remember { mutableStateOf(emptyList<Treatment>()) }
    // The request bookkeeping is an immutable value, replaced by the next state each call returns.
    var requests by remember { mutableStateOf(BookingMetadataRequestStateMachine()) }
    // True until the first metadata answer or failure.
    var isLoading by remember { mutableStateOf(true) }
    var isSaving by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    var overlapMessage by remember { mutableStateOf<String?>(null) }
    var showCreateCustomer by remember { mutableStateOf(false) }
    var showPicker by remember { mutableStateOf(false) }
    var pickerRoute by remember { mutableStateOf<BookingTreatmentPickerRoute?>(null) }
    // Makes the prefill step run once per sheet, even when a search reloads the treatments.
    var prefilled by remember { mutableStateOf(false) }
    // The unsaved-changes guard compares the form with how it first stood: a new booking by all its
    // values, an edit by the booking's fields and the comment.
    val snapshot: Any = form.fields?.takeIf { bookingUuid != null }?.let { BookingEditFormSnapshot(it, form.comment, form.photos.value.size) }
        ?: BookingCreateFormSnapshot(
            employeeUuid, form.customer?.uuid.orEmpty(), form.treatmentUuids, form.addOnUuids.toList(), form.startAt,
            form.customDurationText, form.customPriceText, form.comment, form.photos.value.size,
        )
    // Null until the prefill step has run, so the sheet never counts as dirty while still loading.
    var initialSnapshot by remember { mutableStateOf<Any?>(null) }
    // Bumped on every customer pick, so a last-booking answer for an earlier pick can be
    // recognised and dropped.
    var customerGeneration by remember { mutableStateOf(0) }
    // A blank search is sent as null. This value keys the effect below, and any change of key
    // cancels the running effect and starts a new one.
    val metadataPlan = BookingCustomerMetadataPlan(employeeUuid, search.trim().ifEmpty { null })

    // Customers follow the search text (debounced); treatments come with the same answer. Only the
    // latest request's answer is applied.
    LaunchedEffect(metadataPlan) {
        // Only searches wait 300 ms, so the first full load starts at once and fast typing cancels
        // the wait before any request.
        if (metadataPlan.search != null) delay(300)
        // The request gets an identity before the call, and the answer is checked against it
        // afterwards.
        val (next, identity) = requests.issueIdentity(employeeUuid, null)
        requests = next
        try {
            val metadata = manager.getBookingEditMetadata(metadataPlan.employeeUuid, metadataPlan.search)
            // When matches is false, the lists in this answer are ignored.
            val (applied, matches) = requests.applyIdentity(identity, employeeUuid, "")
            requests = applied
            if (matches) {
                customerList = metadata.customers
                treatments = metadata.treatments
            }
        } catch (e: Throwable) {
            // A failure that has no user message is rethrown instead of shown.
            error = BookingEditHelper.errorMessage(e) ?: throw e
        }
        // Reached after success or after a shown error, so loading ends either way.
        isLoading = false
    }
    // An edit starts from the booking itself, a rebooking from its prefill, once the treatments are known.
    LaunchedEffect(treatments.isNotEmpty()) {
        // The key only flips between empty and non-empty, and the prefilled flag stops a second
        // run after a later reload.
        if (treatments.isEmpty() || prefilled) return@LaunchedEffect
        // Set before the fetch, so a restarted effect returns early instead of filling the form
        // again.
        prefilled = true
        try {
            val source = when {
                prefill != null -> prefill
                // A booking without a customer gives an empty uuid and name rather than failing.
                bookingUuid != null -> manager.fetchBooking(bookingUuid).let { booking ->
                    BookingPrefill.fromCalendarBooking(booking, (booking.customer?.uuid ?: "") to (booking.customer?.name ?: ""))
                }
                else -> null
            }
            source?.let { form.apply(it, treatments) }
            // The loaded values become the baseline for the save plan, so an untouched edit cannot
            // be saved.
            if (bookingUuid != null) form.original = form.fields
        } catch (e: Throwable) {
            error = BookingEditHelper.errorMessage(e) ?: throw e
        }
        // Taken after filling, even after a failed load, and built the same way as snapshot, so
        // the two stay equal until the user edits.
        initialSnapshot = form.fields?.takeIf { bookingUuid != null }?.let { BookingEditFormSnapshot(it, form.comment, form.photos.value.size) }
            ?: BookingCreateFormSnapshot(
                employeeUuid, form.customer?.uuid.orEmpty(), form.treatmentUuids, form.addOnUuids.toList(), form.startAt,
                form.customDurationText, form.customPriceText, form.comment, form.photos.value.size,
            )
    }

    fun pickCustomer(customer: Customer) {
        form.customer = customer
        customerGeneration += 1
        // A new booking with no treatments yet takes those of the customer's last visit, as long as
        // that customer is still the chosen one when the answer comes.
        if (bookingUuid != null || form.treatmentUuids.isNotEmpty()) return
        // Records the generation and uuid at pick time, to compare when the stats arrive.
        val identity = BookingCustomerPrefillIdentity(customerGeneration, customer.uuid)
        scope.launch {
            val state = try {
                // Any failure other than cancellation becomes Failed, so a stats error never
                // reaches the user.
                CustomerLastBookingState.Loaded(customers.fetchStats(customer.uuid).lastBooking)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                CustomerLastBookingState.Failed
            }
            // A later pick or a different customer leaves the answer unused.
            if (!identity.matches(customerGeneration, form.customer?.uuid.orEmpty())) return@launch
            // applyLastBooking itself still does nothing if treatments were chosen in the
            // meantime.
            state.lastBooking?.let { form.applyLastBooking(it, treatments) }
        }
    }

    fun submit() {
        // Ignores calls while saving or while the form is incomplete, which also covers the
        // keyboard shortcut.
        if (!form.canSave(treatments) || isSaving) return
        isSaving = true
        error = null
        scope.launch {
            try {
                val unsent = form.save(manager, treatments)
                // A new booking exists once created: photos that did not go are told in a toast as the sheet closes.
                if (unsent != null && bookingUuid == null) toast?.showAction(ZalrerixToast(getString(unsent)), duration = ActionController.shortDelay)
                else if (unsent == null) toast?.let { it.showAction(form.savedToast(it.buildAgendaState(manager))) }
                // A new booking closes the sheet even with unsent photos, since it already exists.
                // An edit whose comment or photos failed stays open and shows the message as its
                // error.
                if (unsent == null || bookingUuid == null) onDismiss() else error = getString(unsent)
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiError.Conflict) {
                // An overlap: asked first, then saved again with the overlap accepted.
                overlapMessage = e.userMessage ?: e.response.message
            } catch (e: Throwable) {
                error = BookingEditHelper.errorMessage(e)
            }
            // Runs after success and after each handled failure, allowing saving again.
            isSaving = false
        }
    }

    val canSave = form.canSave(treatments) && !isSaving
    AdaptiveSheet(onDismissRequest = onDismiss, skipPartiallyExpanded = false) {
        // Dirty only once a baseline exists and the current snapshot differs from it.
        val isDirty = initialSnapshot?.let { it != snapshot } ?: false
        // The guard decides whether closing first asks to discard changes, and it also receives
        // the saving flag.
        val guardedDismiss = rememberZalrerixDiscardGuard(isDirty, isSaving, onDismiss)
        StatusContainer(errorMessage = error, onErrorDismiss = { error = null }, modifier = Modifier.fillMaxWidth(), isLoading = isSaving || isLoading) {
            val scrollState = rememberScrollState()
            // Height is capped at 700 dp and the column scrolls, sharing its scroll state with the
            // header.
            Column(Modifier.fillMaxWidth().heightIn(max = 700.dp).verticalScrollColumn(scrollState).zalrerixSheetShortcuts({ submit() }, canSave)) {
                CalendarSheetHeader(
                    stringResource(if (bookingUuid == null) Res.string.nieuwe_afspraak else Res.string.bewerken), guardedDismiss,
                    stringResource(Res.string.action_save), canSave, { submit() }, scrollState,
                )
                FormSectionHeader(stringResource(Res.string.klant), Icons.Outlined.Person)
                FormSectionCard {
                    // The customer row opens the search picker; the picker can hand over to the create sheet.
                    FormLabeledRow(
                        form.customer?.name ?: stringResource(Res.string.calendar_customerpicker_placeholder),
                        Modifier.clickable { showPicker = true },
                    ) {
                        // The secondary label appears only when customerLabel returns a value for
                        // the picked customer.
                        form.customer?.let { customerLabel(it) }?.let { Text(it, color = colors.textSecondary, style = MaterialTheme.typography.bodySmall) }
                    }
                }

                FormSectionHeader(stringResource(Res.string.behandelingen), AppIcons.treatments)
                FormSectionCard {
                    // A tap on a treatment row opens the picker on that row's index.
                    TreatmentAddOns.treatmentsById(treatments, form.treatmentUuids).forEachIndexed { index, treatment ->
                        FormLabeledRow(treatment.name, Modifier.clickable { pickerRoute = BookingTreatmentPickerRoute(index) }) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text("${treatment.duration} min · ${NumberFormatter.formatCents(treatment.price)}", color = colors.textSecondary)
                                // Shown only with two or more treatments, so this button cannot
                                // remove the last one.
                                if (form.treatmentUuids.size > 1) {
                                    IconButton(onClick = { form.setTreatments(TreatmentAddOns.removeAt(form.treatmentUuids, index), treatments) }) {
                                        Icon(AppIcons.Close, contentDescription = stringResource(Res.string.verwijderen), tint = colors.textSecondary)
                                    }
                                }
                            }
                        }
                    }
                    // An index equal to the count opens the picker on a new slot: with 2
                    // treatments it opens slot 2.
                    TextButton(onClick = { pickerRoute = BookingTreatmentPickerRoute(form.treatmentUuids.size) }) {
                        Text(stringResource(Res.string.behandeling_toevoegen), color = colors.primary)
                    }
                }
                // Hidden when none of the chosen treatments offers add-ons.
                val addOns = TreatmentAddOns.addOnsFor(treatments, form.treatmentUuids)
                if (addOns.isNotEmpty()) {
                    FormSectionHeader(stringResource(Res.string.add_ons))
                    FormSectionCard {
                        addOns.forEach { addOn ->
                            Row(Modifier.fillMaxWidth().clickable { form.toggleAddOn(addOn.uuid) }, verticalAlignment = Alignment.CenterVertically) {
                                Checkbox(checked = addOn.uuid in form.addOnUuids, onCheckedChange = { form.toggleAddOn(addOn.uuid) })
                                Text(addOn.name, Modifier.weight(1f), color = colors.textPrimary)
                                Text("+${addOn.duration} min · ${NumberFormatter.formatCents(addOn.price)}", color = colors.textSecondary)
                            }
                        }
                    }
                }

                FormSectionHeader(stringResource(Res.string.tijdstip), Icons.Outlined.Schedule)
                FormSectionCard {
                    MinuteIntervalDateTimePicker(stringResource(Res.string.tijdstip), form.startAt, { form.startAt = it })
                    val anchor = prefill?.visitStart
                    // Rebooking choices appear only when creating from a prefill that has a visit
                    // start, and picking one sets the start.
                    if (bookingUuid == null && anchor != null) {
                        BookingRebookingChoicesRow(BookingRebooking.choicesFor(anchor), form.startAt, { form.startAt = it })
                    }
                    Row {
                        OutlinedTextField(
                            form.customDurationText, { form.customDurationText = it }, Modifier.weight(1f),
                            label = { Text(stringResource(Res.string.duur_min)) },
                            placeholder = { Text(form.calculatedDuration(treatments).toString()) },
                            singleLine = true, isError = !form.isDurationValid,
                        )
                        OutlinedTextField(
                            form.customPriceText, { form.customPriceText = it }, Modifier.weight(1f).padding(start = Spacing.small),
                            label = { Text(stringResource(Res.string.prijs_in_euro)) },
                            placeholder = { Text(NumberFormatter.formatCents(form.calculatedPrice(treatments))) },
                            singleLine = true, isError = !form.priceState(treatments).isEmptyOrValid,
                        )
                    }
                    // Only a price above the calculated total gets this explanation; other invalid
                    // input just marks the field.
                    if (form.priceState(treatments) == PriceInputState.ExceedsCalculatedPrice) {
                        Text(stringResource(Res.string.de_aangepaste_prijs_mag_niet_hoger_zijn_dan_het_berekende_totaal), color = colors.error)
                    }
                    // Price rules apply to new bookings; existing ones keep the price they were booked for.
                    if (bookingUuid == null) BookingPriceRulePreview(form, treatments)
                }

                FormSectionHeader(stringResource(Res.string.event_notes), Icons.AutoMirrored.Outlined.Notes)
                FormSectionCard {
                    OutlinedTextField(
                        form.comment, { form.comment = it }, Modifier.fillMaxWidth().padding(vertical = Spacing.small),
                        placeholder = BookingCreateSheetSingletons.remarkPlaceholder, minLines = 2,
                    )
                }
                FormSectionHeader(stringResource(Res.string.foto_s), Icons.Outlined.PhotoCamera)
                // The row receives the state object itself, so it edits the form's photo list
                // directly.
                FormSectionCard { BookingPhotosRow(form.photos) }
                Spacer(Modifier.height(Spacing.extraLarge))
            }
        }
    }

    // Selection changes go through setTreatments, so add-ons that no chosen treatment offers are
    // pruned as well.
    BookingTreatmentPickerSheetHost(
        route = pickerRoute,
        onRouteChange = { pickerRoute = it },
        treatments = treatments,
        selectedTreatmentUuids = form.treatmentUuids,
        onSelectionChange = { form.setTreatments(it, treatments) },
    )
    if (showPicker) {
        // A selected customer takes the name that resolveCustomer gives from the loaded list, then
        // goes through pickCustomer, which may start the last-booking prefill.
        CustomerSearchPickerSheet(
            customers = customerList,
            selectedCustomerUuid = form.customer?.uuid.orEmpty(),
            searchText = search,
            onSearchTextChange = { search = it },
            isLoading = isLoading,
            onSelect = { pickCustomer(BookingEditHelper.resolveCustomer(it.uuid, it.name, customerList).let { s -> it.copy(name = s.name) }) },
            onDismiss = {
                showPicker = false
                // A search left behind is cleared, so the next opening lists every customer again.
                val plan = BookingCustomerPickerDismissalPlan(search.isNotEmpty(), search.isNotEmpty(), null)
                if (plan.shouldStartFullReload) search = plan.search.orEmpty()
            },
            onCreateCustomer = { showCreateCustomer = true },
        )
    }
    if (showCreateCustomer) {
        // A newly created customer is picked like any other, so it can also trigger the
        // last-booking prefill.
        CreateCalendarCustomerSheet(
            onCreated = { created -> pickCustomer(created) },
            onDismiss = { showCreateCustomer = false },
        )
    }
    // Confirming clears the dialog, marks the form to accept overlaps and submits again;
    // cancelling only closes the dialog.
    overlapMessage?.let { message ->
        AlertDialog(
            onDismissRequest = { overlapMessage = null },
            title = BookingCreateSheetSingletons.overlappingBookingText,
            text = { Text(message) },
            confirmButton = {
                TextButton(onClick = {
                    overlapMessage = null
                    form.allowOverlap = true
                    submit()
                }) { Text(stringResource(Res.string.toch_inplannen), color = colors.primary) }
            },
            dismissButton = { TextButton(onClick = { overlapMessage = null }, content = BookingCreateSheetSingletons.cancelButtonContent) },
        )
    }
}
