/*
 * Provides two customer sheets for the calendar booking form: a search picker that lists customers
 * and can hand off to creating one, and a form that creates a customer through the agenda manager.
 * The picker holds no state; search text, results and loading come from the caller, and a tap
 * reports the chosen customer and then asks to close. The create form keeps its own text fields,
 * checks them with ContactValidator, shows missing-value errors only after a field was left, and
 * submits from the Save button or the Enter key. The private helpers lay out the headers, the form
 * card and the error and spinner overlay.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TextButton
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.ZalrerixIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource.Customer
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.e_mailadres
import nl.zalrerix.dashboard.strings.calendar_add_customer_helper
import nl.zalrerix.dashboard.strings.naam
import nl.zalrerix.dashboard.strings.telefoonnummer
import nl.zalrerix.dashboard.strings.calendar_add_customer_title
import nl.zalrerix.dashboard.strings.calendar_customer_picker_create_customer
import nl.zalrerix.dashboard.strings.calendar_customerpicker_noresults
import nl.zalrerix.dashboard.strings.calendar_customerpicker_placeholder
import nl.zalrerix.dashboard.strings.calendar_customerpicker_loading
import nl.zalrerix.dashboard.strings.calendar_customerpicker_title
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.sluiten
import nl.zalrerix.dashboard.ui.calendar.components.ContactValidator.ContactField
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import nl.zalrerix.dashboard.ui.shared.ListItemPosition
import nl.zalrerix.dashboard.ui.shared.ZalrerixGroupedRow
import nl.zalrerix.dashboard.ui.shared.NestedScrollMode
import nl.zalrerix.dashboard.ui.shared.rememberDiscardGuard
import org.jetbrains.compose.resources.stringResource

/**
 * Stateless picker: the caller owns the search text, the result list and the loading flag, and
 * filters or fetches on each onSearchTextChange.
 */
@Composable
fun CustomerSearchPickerSheet(
    customers: List<Customer>,
    selectedCustomerUuid: String,
    searchText: String,
    onSearchTextChange: (String) -> Unit,
    isLoading: Boolean,
    onSelect: (Customer) -> Unit,
    onDismiss: () -> Unit,
    onCreateCustomer: (() -> Unit)? = null
) {
    val colors = ZalrerixTheme.colors
    AdaptiveSheet(
        onDismissRequest = onDismiss,
        skipPartiallyExpanded = false,
        presentationRole = NestedScrollMode.Nested
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 700.dp)
        ) {
            SheetTitleHeader(
                stringResource(Res.string.calendar_customerpicker_title),
                onDismiss
            )
            // Each keystroke goes straight to onSearchTextChange, and the field shows only the
            // searchText passed back in, so it stays unchanged if the caller does not update it.
            OutlinedTextField(
                value = searchText,
                onValueChange = onSearchTextChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Sizing.medium, vertical = Sizing.small),
                placeholder = {
                    Text(
                        text = stringResource(Res.string.calendar_customerpicker_placeholder),
                        color = colors.tertiaryText
                    )
                },
                leadingIcon = {
                    Icon(ZalrerixIcons.Search, contentDescription = null, tint = colors.tertiaryText)
                },
                singleLine = true
            )
            // The list is capped below the 700.dp column so the title and search field stay
            // visible when there are many results.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 520.dp),
                contentPadding = PaddingValues(
                    start = Sizing.medium,
                    end = Sizing.medium,
                    bottom = Sizing.large
                )
            ) {
                // The create row appears only when a callback is passed, and it sits above the
                // results so it is reachable even when nothing matches.
                if (onCreateCustomer != null) {
                    item {
                        ZalrerixGroupedRow(
                            ListItemPosition.Single,
                            Modifier.padding(bottom = Sizing.medium),
                            Modifier.clickable {
                                // Close the picker before opening the create sheet.
                                onDismiss()
                                onCreateCustomer()
                            }
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(Sizing.small),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    ZalrerixIcons.Plus,
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp),
                                    tint = colors.accent
                                )
                                Text(
                                    text = stringResource(Res.string.calendar_customer_picker_create_customer),
                                    color = colors.accent,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }
                    }
                }

                // isLoading is only looked at when the list is empty, so results already on screen
                // stay visible while a new search runs.
                if (customers.isEmpty()) {
                    item {
                        // One row stands in for the whole list: a spinner with a loading text
                        // while isLoading is true, otherwise the no-results text.
                        ZalrerixGroupedRow(ListItemPosition.Single) {
                            if (isLoading) {
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    CircularProgressIndicator(modifier = Modifier.size(18.dp))
                                    Text(
                                        text = stringResource(Res.string.calendar_customerpicker_loading),
                                        color = colors.tertiaryText
                                    )
                                }
                            } else {
                                Text(
                                    text = stringResource(Res.string.calendar_customerpicker_noresults),
                                    color = colors.tertiaryText
                                )
                            }
                        }
                    }
                } else {
                    // Ids serve as lazy-list keys and must be unique; a repeated id makes
                    // LazyColumn throw.
                    itemsIndexed(customers, key = { _, customer -> customer.uuid }) { _, customer ->
                        val isSelected = selectedCustomerUuid == customer.uuid
                        // The whole row is the tap target, and its vertical padding sits inside
                        // the clickable area so the touch area includes it.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // The caller receives the customer before the sheet is asked
                                    // to close.
                                    onSelect(customer)
                                    onDismiss()
                                }
                                .padding(vertical = Sizing.small),
                            horizontalArrangement = Arrangement.spacedBy(Sizing.small),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Weight 1f lets the name column take all remaining width in the row.
                            Column(modifier = Modifier.weight(1f)) {
                                // A null name shows as an empty line, and the selected customer is
                                // shown in the accent colour.
                                Text(
                                    text = customer.name.orEmpty(),
                                    color = if (isSelected) colors.accent else colors.primaryText
                                )
                                // The second line is left out entirely when the customer has
                                // neither a phone number nor an email.
                                customerLabel(customer)?.let { label ->
                                    Text(
                                        text = label,
                                        color = colors.tertiaryText,
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds the second line of a customer row from the trimmed phone and email, joined by a bullet
 * when both exist. For example, a phone of "  0612  " with a blank email gives "0612", and both
 * blank give null, which hides the line.
 */
fun customerLabel(customer: Customer): String? {
    val phone = customer.phoneNumber?.trim().orEmpty()
    val email = customer.email?.trim().orEmpty()
    return when {
        phone.isNotEmpty() && email.isNotEmpty() -> "$phone • $email"
        phone.isNotEmpty() -> phone
        email.isNotEmpty() -> email
        else -> null
    }
}

/**
 * Form sheet that creates a customer. Field text, the saving flag and the error message are kept
 * in remembered state here; submit sends the trimmed values through the agenda manager, then hands
 * the new customer to onCreated and closes the sheet. While a save runs, Save and Enter are
 * disabled and a spinner covers the form.
 */
@Composable
fun CreateCalendarCustomerSheet(
    onCreated: (Customer) -> Unit,
    onDismiss: () -> Unit
) {
    val manager = LocalAgendaManager.current
    val scope = rememberCoroutineScope()
    val colors = ZalrerixTheme.colors
    // Raw text as typed; trimming happens only when it is read.
    var name by remember { mutableStateOf("") }
    var phone by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    // True from the start of a request until it fails or succeeds; it disables Save and Enter and
    // drives the overlay spinner.
    var isSaving by remember { mutableStateOf(false) }
    // Message shown above the form by OverlayHost; tapping it sets this back to null.
    var error by remember { mutableStateOf<String?>(null) }

    // Recomputed on every recomposition, and used both for the request and to tell the discard
    // guard whether anything was typed.
    val trimmedName = name.trim()
    val trimmedPhone = phone.trim()
    val trimmedEmail = email.trim()
    // Validation runs on the raw field values, while the request sends trimmed ones.
    val isValid = ContactValidator.hasNoErrors(name, email, phone)

    // Errors for missing values only show once the field has been left.
    var visitedFields by remember { mutableStateOf(emptySet<ContactField>()) }

    // Attached to the name field below, so the opening effect can focus it.
    val focusRequester = remember { FocusRequester() }

    AdaptiveSheet(
        onDismissRequest = onDismiss,
        skipPartiallyExpanded = false,
        presentationRole = NestedScrollMode.Nested
    ) {
        // The error and the spinner both sit inside the sheet, so a failed save keeps the typed
        // values in place.
        OverlayHost(
            errorMessage = error,
            onErrorDismiss = { error = null },
            modifier = Modifier.fillMaxWidth(),
            isLoading = isSaving
        ) {
            // Shared by the scrolling column and the header, which uses it to draw its background
            // while content scrolls under it.
            val scrollState = rememberScrollState()

            // Defined inside the composition, so every call reads the field values and flags of
            // the latest recomposition.
            fun submit() {
                // The Enter key and the Save button both call this, so the isSaving check keeps a
                // second tap from creating the customer twice.
                if (isValid && !isSaving) {
                    // Set synchronously before launching, so a second call in the same frame
                    // already sees true and does nothing.
                    isSaving = true
                    // Clears the message from an earlier failed attempt.
                    error = null
                    scope.launch {
                        try {
                            // The request takes name, email and phone in that order; the phone is
                            // normalized from the raw input, and the trimmed text is sent when
                            // normalizing returns null.
                            val customer = manager.createCustomer(
                                trimmedName,
                                trimmedEmail,
                                ContactValidator.normalizePhoneNumber(phone) ?: trimmedPhone
                            )
                            PlatformActions.notifySuccess()
                            // The caller receives the customer before the sheet is asked to close.
                            onCreated(customer)
                            onDismiss()
                        } catch (e: CancellationException) {
                            // Rethrown so that cancellation ends the coroutine instead of being
                            // shown as an error.
                            throw e
                        } catch (e: Throwable) {
                            // A server-provided user message is preferred, with the raw exception
                            // message as fallback.
                            error = (e as? ApiError)?.userMessage ?: e.message
                            PlatformActions.notifyError()
                        }
                        // Reached after both success and failure, so the form is usable again
                        // after an error. It is skipped when the coroutine is cancelled.
                        isSaving = false
                    }
                }
            }

            // The key handler is on the column around all fields, and preview key events reach a
            // parent before the focused child, so Enter in any field submits; it is enabled under
            // the same condition as the Save button.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 700.dp)
                    .verticalScroll(scrollState)
                    .submitOnEnter({ submit() }, isValid && !isSaving, false)
            ) {
                // Asks for confirmation before closing when something was typed.
                val onCancel = rememberDiscardGuard(
                    trimmedName.isNotEmpty() || trimmedEmail.isNotEmpty() || trimmedPhone.isNotEmpty(),
                    isSaving,
                    onDismiss
                )
                // Save is enabled under the same condition that guards submit, so a tap on a
                // disabled button is impossible and a tap on an enabled one always starts a
                // request.
                SheetActionHeader(
                    stringResource(Res.string.calendar_add_customer_title),
                    onCancel,
                    stringResource(Res.string.action_save),
                    isValid && !isSaving,
                    { submit() },
                    scrollState
                )
                // Runs once while this content stays in the composition, putting the cursor in the
                // name field when the sheet opens.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
                SheetHelperText(stringResource(Res.string.calendar_add_customer_helper))
                SheetFormCard {
                    // Starts each word with a capital and moves to the next field; it carries the
                    // focus requester that the opening effect uses.
                    CustomerFormField(
                        field = ContactField.Name,
                        value = name,
                        onValueChange = { name = it },
                        placeholder = stringResource(Res.string.naam),
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            imeAction = ImeAction.Next
                        ),
                        visitedFields = visitedFields,
                        onVisited = { visitedFields = visitedFields + it },
                        modifier = Modifier.focusRequester(focusRequester)
                    )
                    // Autocorrect and capitalization are off so the typed address is not altered
                    // by the keyboard.
                    CustomerFormField(
                        field = ContactField.Email,
                        value = email,
                        onValueChange = { email = it },
                        placeholder = stringResource(Res.string.e_mailadres),
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.None,
                            autoCorrectEnabled = false,
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Next
                        ),
                        visitedFields = visitedFields,
                        onVisited = { visitedFields = visitedFields + it }
                    )
                    // No keyboard actions are set on any field, so the Done key does not call
                    // submit; only Enter through the column's key handler and the Save button do.
                    CustomerFormField(
                        field = ContactField.PhoneNumber,
                        value = phone,
                        onValueChange = { phone = it },
                        placeholder = stringResource(Res.string.telefoonnummer),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Phone,
                            imeAction = ImeAction.Done
                        ),
                        visitedFields = visitedFields,
                        onVisited = { visitedFields = visitedFields + it }
                    )
                }
                // Empty space at the bottom so the last field can scroll clear of the sheet's
                // edge.
                Spacer(Modifier.height(Sizing.extraLarge))
            }
        }
    }
}

/**
 * Shows one contact input with its validation message. A missing-value error stays hidden until
 * the field has been left once, while other errors show while typing.
 */
@Composable
private fun CustomerFormField(
    field: ContactField,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    keyboardOptions: KeyboardOptions,
    visitedFields: Set<ContactField>,
    onVisited: (ContactField) -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = ZalrerixTheme.colors
    // onFocusChanged also reports an unfocused state before the field was ever focused, and this
    // flag keeps that report from marking the field visited.
    var hadFocus by remember { mutableStateOf(false) }
    // The field shows only the value passed in, so the caller's state must be updated for typed
    // text to appear.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Sizing.extraSmall)
            .onFocusChanged { state ->
                // The field counts as visited once it loses focus.
                if (state.isFocused) {
                    hadFocus = true
                } else if (hadFocus) {
                    // Reset so the next focus-then-blur reports the field again.
                    hadFocus = false
                    // Fires once per focus-then-blur; the caller adds the field to its set, and
                    // adding it again changes nothing.
                    onVisited(field)
                }
            },
        placeholder = {
            Text(text = placeholder, color = colors.textTertiary)
        },
        keyboardOptions = keyboardOptions,
        singleLine = true
    )
    // Null means the value passes validation and no message is shown.
    val error = ContactValidator.validateField(field, value)
    // Errors other than a missing value show right away. A missing-value error waits until the
    // field is in visitedFields.
    if (error != null && (!error.isMissing() || field in visitedFields)) {
        // The error maps to a string resource, which is looked up for the current language.
        Text(
            text = stringResource(error.toMessage()),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Sizing.extraSmall),
            color = colors.error,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/** Title with a close button, the header of the picker sheet. */
@Composable
private fun SheetTitleHeader(title: String, onClose: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Sizing.medium, vertical = Sizing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the title all the width the close button does not take, pushing the
        // button to the end.
        Text(title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium, color = ZalrerixTheme.colors.textPrimary)
        TextButton(onClick = onClose) { Text(stringResource(Res.string.sluiten)) }
    }
}

/**
 * Header of a form sheet: cancel, title and the action. It stays readable over content scrolled
 * under it ([scrollState] is the form's scroll).
 */
@Composable
private fun SheetActionHeader(
    title: String,
    onCancel: () -> Unit,
    actionLabel: String,
    actionEnabled: Boolean,
    onAction: () -> Unit,
    scrollState: ScrollState
) {
    Row(
        modifier = Modifier.fillMaxWidth().stickyBackground(scrollState, ZalrerixTheme.colors.background).padding(horizontal = Sizing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Cancel runs the given callback, which in the create form is the discard guard rather
        // than a direct dismiss.
        TextButton(onClick = onCancel) { Text(stringResource(Res.string.annuleren)) }
        // The title takes the space between the two buttons, so it keeps them at the row's start
        // and end.
        Text(title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium, color = ZalrerixTheme.colors.textPrimary)
        // The action button is greyed out and ignores taps while actionEnabled is false.
        TextButton(onClick = onAction, enabled = actionEnabled) { Text(actionLabel) }
    }
}

/**
 * Secondary-coloured small text explaining the form, inset further than the card so it lines up
 * with the fields' content.
 */
@Composable
private fun SheetHelperText(text: String) {
    Text(
        text,
        modifier = Modifier.fillMaxWidth().padding(horizontal = Sizing.large, vertical = Sizing.small),
        color = ZalrerixTheme.colors.textSecondary,
        style = MaterialTheme.typography.bodySmall
    )
}

@Composable
private fun SheetFormCard(content: @Composable ColumnScope.() -> Unit) {
    // The first padding insets the card from the sheet's edges, the background is drawn inside
    // that, and the second padding spaces the fields within the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Sizing.medium)
            .background(ZalrerixTheme.colors.card, RoundedCornerShape(12.dp))
            .padding(horizontal = Sizing.medium, vertical = Sizing.small),
        content = content
    )
}

/** The content, with the error (tap to dismiss) above it and a spinner over it while loading. */
@Composable
private fun OverlayHost(
    errorMessage: String?,
    onErrorDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    content: @Composable () -> Unit
) {
    // The Box stacks the spinner on top of the column holding the error and the content.
    Box(modifier) {
        Column {
            // A null message takes no space, so the content starts right at the top.
            errorMessage?.let {
                Text(
                    it,
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onErrorDismiss).padding(Sizing.medium),
                    color = ZalrerixTheme.colors.error
                )
            }
            content()
        }
        // Drawn last in the Box, so it appears centred over the error and the content alike.
        if (isLoading) CircularProgressIndicator(Modifier.align(Alignment.Center))
    }
}

/** Enter (without Shift when [allowShiftEnter] is false) runs [onSubmit] while [enabled]. */
private fun Modifier.submitOnEnter(onSubmit: () -> Unit, enabled: Boolean, allowShiftEnter: Boolean): Modifier =
    onPreviewKeyEvent { event ->
        val isEnter = event.type == KeyEventType.KeyDown && (event.key == Key.Enter || event.key == Key.NumPadEnter)
        // Only the key-down of Enter or numpad Enter counts, so one press submits once. Returning
        // true consumes the event, so the focused field never receives it; false passes it on.
        // With allowShiftEnter false, Shift+Enter returns false and reaches the field.
        if (isEnter && enabled && (allowShiftEnter || !event.isShiftPressed)) {
            onSubmit()
            true
        } else {
            false
        }
    }
