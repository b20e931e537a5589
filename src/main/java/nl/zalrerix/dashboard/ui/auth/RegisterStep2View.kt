/*
 * Renders the second registration step: company name, a category choice, an address search with
 * suggestions, editable address fields and a country selector, all reading and writing one shared
 * RegisterWizard. Each text field writes straight into a wizard property and clears the matching
 * server field error, so a stale server error goes away once that field is edited. Shown errors
 * come from two sources: local validators on the wizard, shown only after a submit attempt, and
 * server fieldErrors keyed by API field names, which win when both exist. On entry the step loads
 * categories and focuses the company field. Picking a suggestion or typing a house number drives
 * the wizard's lookups, and submit() hands off to the wizard's own submit in a coroutine tied to
 * this composable.
 */
package nl.zalrerix.dashboard.ui.auth

import nl.zalrerix.dashboard.platform.Haptics
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.platform.CountryOptions
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.adres
import nl.zalrerix.dashboard.strings.adres_zoeken
import nl.zalrerix.dashboard.strings.bedrijfsgegevens
import nl.zalrerix.dashboard.strings.bedrijfsnaam
import nl.zalrerix.dashboard.strings.categorieen_laden_mislukt
import nl.zalrerix.dashboard.strings.country_hint
import nl.zalrerix.dashboard.strings.huisnummer
import nl.zalrerix.dashboard.strings.kies_categorie
import nl.zalrerix.dashboard.strings.next
import nl.zalrerix.dashboard.strings.postal_code_label
import nl.zalrerix.dashboard.strings.retry
import nl.zalrerix.dashboard.strings.stad
import nl.zalrerix.dashboard.strings.straat
import nl.zalrerix.dashboard.strings.terug
import nl.zalrerix.dashboard.strings.toevoeging
import nl.zalrerix.dashboard.strings.zoek_het_adres_en_kies_een_suggestie_de_velden_worden_automatisch_ingevuld_en_bl
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.AppTheme
import nl.zalrerix.dashboard.designsystem.primaryGradient
import nl.zalrerix.dashboard.designsystem.shimmer
import nl.zalrerix.dashboard.designsystem.staggeredAppear
import nl.zalrerix.dashboard.ui.components.FormTextField
import nl.zalrerix.dashboard.ui.shared.ZalrerixSegmentedControl
import org.jetbrains.compose.resources.stringResource
import java.util.Locale

/**
 * Options for the country segmented control, in display order; state.countryCode is matched
 * against these values, and each label comes from CountryOptions.name, falling back to the raw
 * code.
 */
private val countryCodes = listOf("NL", "DE", "BE")

/**
 * RegisterStep2View - Address and category step of registration wizard
 */
@Composable
fun RegisterStep2View(state: RegisterWizard) {
    // The scope is cancelled when this composable leaves composition, so a submit launched from it
    // is cancelled as well if the step is left while it runs.
    val scope = rememberCoroutineScope()
    val colors = AppTheme.colors
    // Set to true in submit() and never reset within the step; being held in remember, it starts
    // over at false only when the step re-enters composition.
    var submitAttempted by remember { mutableStateOf(false) }
    // The company field's Next key moves focus to the address search through addressFocus;
    // companyFocus is requested once when the step is entered.
    val companyFocus = remember { FocusRequester() }
    val addressFocus = remember { FocusRequester() }

    // Marks the step as attempted so validation messages show, then submits when valid.
    fun submit() {
        submitAttempted = true
        // The whole current step must pass validation; on failure only error haptics are given,
        // and the messages appear because submitAttempted is now true on the next recomposition.
        if (!state.isCurrentStepValid()) {
            Haptics.error()
            return
        }
        Haptics.confirm()
        // The wizard's submit runs inside scope, so the click handler returns at once while the
        // request is in flight.
        scope.launch {
            state.submit()
        }
    }

    // A server error for company_name takes precedence. The local validation message appears only
    // after the user has tried to submit, so an empty form is not flagged on first view. Each local
    // message is resolved before the server error is looked at, as in RegisterStepOne.
    val companyNameError = (if (submitAttempted) state.validateCompanyName()?.let { stringResource(it) } else null)
        .let { state.fieldErrors["company_name"] ?: it }
    // Only the server's category error is shown here; this view derives no local message for the
    // category.
    val categoryError = state.fieldErrors["category"]
    // Precedence is server place_id error, then state.addressError, then the local message. For
    // example, after a submit attempt with no address chosen and addressError set, addressError is
    // shown instead of the local text.
    val placeError = (if (submitAttempted) state.validateAddressSelected()?.let { stringResource(it) } else null)
        .let { state.fieldErrors["place_id"] ?: state.addressError ?: it }
    // The local check runs validateAddressFields first and calls validateAddition only when that
    // returns null. On the server side the keys are tried in list order, so if both postal_code
    // and city have errors, only the postal_code message is shown under the block.
    val addressError = if (submitAttempted) {
        (state.validateAddressFields() ?: state.validateAddition())?.let { stringResource(it) }
    } else {
        null
    }.let { local ->
        listOf("street", "postal_code", "house_number", "addition", "city", "country_code")
            .firstNotNullOfOrNull { state.fieldErrors[it] } ?: local
    }
    // In effect this is true when an address is selected or any address error exists. When
    // selectedAddress is null, the safe calls yield null, isNullOrEmpty returns true, and the
    // middle two terms are false. The addressError term keeps the fields visible so a field error
    // can still be corrected.
    val showAddressFields = state.selectedAddress != null ||
        !state.selectedAddress?.placeId.isNullOrEmpty() ||
        !state.selectedAddress?.formattedAddress.isNullOrEmpty() ||
        addressError != null

    // Keyed on Unit, so this runs once each time the step enters composition, not on every
    // recomposition; focus is requested only after loadCategories returns.
    LaunchedEffect(Unit) {
        state.loadCategories()
        companyFocus.requestFocus()
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The staggeredAppear indices 0 to 6 set the entrance order; index 5 is used inside
        // AddressFieldsSection, which is why the buttons use 6.
        StepHeader(
            title = stringResource(Res.string.bedrijfsgegevens),
            icon = Icons.Filled.Business,
            modifier = Modifier.fillMaxWidth().staggeredAppear(0)
        )

        Column(
            modifier = Modifier.staggeredAppear(1),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Clearing the server error on each edit removes it at once, but after a submit
            // attempt the local company-name message still shows until the value passes
            // validateCompanyName.
            FormTextField(
                value = state.companyName,
                onValueChange = {
                    state.companyName = it
                    state.clearFieldError("company_name")
                },
                label = stringResource(Res.string.bedrijfsnaam),
                modifier = Modifier.focusRequester(companyFocus),
                isError = companyNameError != null,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { addressFocus.requestFocus() })
            )
            FieldError(companyNameError)
        }

        Column(
            modifier = Modifier.staggeredAppear(2),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // CategoryPicker gets only a flag for its red border; the message itself is drawn by
            // FieldError below it.
            CategoryPicker(state, categoryError != null)
            FieldError(categoryError)
        }

        StepHeader(
            title = stringResource(Res.string.adres),
            icon = AppIcons.location,
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp).staggeredAppear(3)
        )

        Column(
            modifier = Modifier.staggeredAppear(4),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Box {
                // Every keystroke stores the query and calls onSearchChanged; the predictions and
                // the searching flag are read back from the wizard. The Search key selects the
                // first prediction and does nothing when the list is empty.
                FormTextField(
                    value = state.searchQuery,
                    onValueChange = {
                        state.searchQuery = it
                        state.onSearchChanged()
                    },
                    label = stringResource(Res.string.adres_zoeken),
                    modifier = Modifier.focusRequester(addressFocus),
                    isError = placeError != null,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = {
                        state.addressPredictions.firstOrNull()?.let { state.selectAddress(it) }
                    })
                )
                // The spinner sits in the same Box, aligned to the field's end, so it overlays the
                // field without shifting the layout.
                if (state.searching) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 14.dp)
                            .size(16.dp),
                        color = colors.primary,
                        strokeWidth = 2.dp
                    )
                }
            }
            Text(
                text = stringResource(Res.string.zoek_het_adres_en_kies_een_suggestie_de_velden_worden_automatisch_ingevuld_en_bl),
                color = colors.textSecondary,
                style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Light)
            )
            FieldError(placeError)
        }

        // The list appears only while the wizard holds predictions; a choice goes through
        // selectAddress.
        if (state.addressPredictions.isNotEmpty()) {
            PredictionList(state)
        }

        // onGo links the City field's Go key to submit(), so the keyboard path runs the same
        // validation and haptics as the Next button.
        if (showAddressFields) {
            AddressFieldsSection(
                state = state,
                errorMessage = addressError,
                onGo = { submit() }
            )
        }

        Row(
            modifier = Modifier.staggeredAppear(6),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Back calls previousStep without any validation and stays clickable while a
            // submission is running.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(12.dp))
                    .background(colors.primary.copy(alpha = 0.1f))
                    .border(1.dp, colors.primary.copy(alpha = 0.2f), RoundedCornerShape(12.dp))
                    .clickable { state.previousStep() }
                    .padding(14.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(Res.string.terug),
                    color = colors.accent,
                    style = MaterialTheme.typography.titleSmall
                )
            }

            // Alpha is only a visual hint: the button stays clickable when the step is invalid, so
            // a tap can set submitAttempted and show the errors. It is disabled only while
            // state.submitting is true.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .alpha(if (state.isCurrentStepValid()) 1.0f else 0.5f)
                    .clip(RoundedCornerShape(12.dp))
                    .background(primaryGradient(colors))
                    .clickable(enabled = !state.submitting) { submit() }
                    .padding(14.dp),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (state.submitting) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(16.dp),
                            color = AppTheme.colors.onPrimary
                        )
                    }
                    Text(
                        text = stringResource(Res.string.next),
                        color = AppTheme.colors.onPrimary,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
            }
        }
    }
}

/**
 * Predictions list shown below the address search field.
 * Renders up to 5 suggestions; tapping one selects it.
 */
@Composable
private fun PredictionList(state: RegisterWizard) {
    val colors = AppTheme.colors
    val shape = RoundedCornerShape(10.dp)
    // At most five rows are shown. The Search key uses the first element of the full list, which
    // is also the first row shown here.
    val predictions = state.addressPredictions.take(5)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(colors.inputBackground)
            .border(1.dp, colors.border, shape)
    ) {
        // A divider comes before every row except the first, so five rows get four dividers.
        predictions.forEachIndexed { index, prediction ->
            if (index > 0) {
                HorizontalDivider(
                    thickness = 0.5.dp,
                    color = colors.divider
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { state.selectAddress(prediction) }
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = AppIcons.location,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = colors.accent
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    Text(
                        text = prediction.mainText,
                        color = colors.textPrimary,
                        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Normal)
                    )
                    Text(
                        text = prediction.secondaryText,
                        color = colors.textSecondary,
                        style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Light)
                    )
                }
            }
        }

        // The attribution line is rendered right-aligned after the rows whenever the list is
        // shown.
        Text(
            text = "Powered by Google",
            modifier = Modifier
                .align(Alignment.End)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            color = colors.textTertiary,
            style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Light)
        )
    }
}

/**
 * Editable address fields bound directly to wizard properties, where each edit clears only its own
 * server error key. Field borders reflect only the per-key server errors; errorMessage is the
 * single combined message computed by the caller and shown at the bottom.
 */
@Composable
private fun AddressFieldsSection(
    state: RegisterWizard,
    errorMessage: String?,
    onGo: () -> Unit
) {
    val colors = AppTheme.colors

    Column(
        modifier = Modifier.staggeredAppear(5),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        FormTextField(
            value = state.street,
            onValueChange = {
                state.street = it
                state.clearFieldError("street")
            },
            label = stringResource(Res.string.straat),
            isError = state.fieldErrors["street"] != null,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
        )

        val houseNumberFocus = remember { FocusRequester() }
        // manualEntry is set when a picked address has no house number. Keyed on the flag, so the
        // effect reruns only when the flag changes. Resetting it to false after focusing lets a
        // later request set it back to true and refocus; left at true, a second request would not
        // change the key and would be ignored.
        LaunchedEffect(state.manualEntry) {
            if (state.manualEntry) {
                houseNumberFocus.requestFocus()
                state.manualEntry = false
            }
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Each edit schedules a lookup through scheduleFieldsLookup, and losing focus with a
            // non-blank number calls lookupAddressFieldsNow instead.
            FormTextField(
                value = state.houseNumber,
                onValueChange = {
                    state.houseNumber = it
                    state.clearFieldError("house_number")
                    state.scheduleFieldsLookup()
                },
                label = stringResource(Res.string.huisnummer),
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(houseNumberFocus)
                    .onFocusChanged {
                        // Blank input such as "  " triggers no lookup on focus loss.
                        if (!it.isFocused && state.houseNumber.isNotBlank()) {
                            state.lookupAddressFieldsNow()
                        }
                    },
                isError = state.fieldErrors["house_number"] != null,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
            )
            FormTextField(
                value = state.addition,
                onValueChange = {
                    state.addition = it
                    state.clearFieldError("addition")
                },
                label = stringResource(Res.string.toevoeging),
                modifier = Modifier.weight(1f),
                isError = state.fieldErrors["addition"] != null,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Input is uppercased with Locale.ROOT, so "1234ab" becomes "1234AB" whatever the
            // device locale, with no locale-specific letter mapping.
            FormTextField(
                value = state.postalCode,
                onValueChange = {
                    state.postalCode = it.uppercase(Locale.ROOT)
                    state.clearFieldError("postal_code")
                },
                label = stringResource(Res.string.postal_code_label),
                modifier = Modifier.width(140.dp),
                isError = state.fieldErrors["postal_code"] != null,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
            )
            // The Go key on the last field calls onGo, which submits the step.
            FormTextField(
                value = state.city,
                onValueChange = {
                    state.city = it
                    state.clearFieldError("city")
                },
                label = stringResource(Res.string.stad),
                modifier = Modifier.weight(1f),
                isError = state.fieldErrors["city"] != null,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go),
                keyboardActions = KeyboardActions(onGo = { onGo() })
            )
        }

        // Arguments by position are the option list, the selected code and the selection callback;
        // picking a country also clears the server country_code error.
        ZalrerixSegmentedControl(
            countryCodes,
            state.countryCode,
            {
                state.countryCode = it
                state.clearFieldError("country_code")
            },
            label = { CountryOptions.name(it) ?: it }
        )

        Text(
            text = stringResource(Res.string.country_hint),
            color = colors.textSecondary,
            style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Light)
        )

        FieldError(errorMessage)
    }
}

/**
 * Category picker dropdown component
 */
@Composable
private fun CategoryPicker(
    state: RegisterWizard,
    hasError: Boolean
) {
    // The expanded flag is local to the picker; it is set back to false on dismiss and after any
    // item is chosen.
    val colors = AppTheme.colors
    var expanded by remember { mutableStateOf(false) }

    // The branches are checked in order: loading wins, then a non-empty list, then failure. When
    // loading has finished, the list is empty and the failed flag is false, nothing is rendered at
    // all.
    if (state.loadingCategories) {
        // A shimmering placeholder takes the picker's place while categories load.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(colors.inputBackground)
                .shimmer()
        )
    } else if (state.categories.isNotEmpty()) {
        // The label is found by matching value; if selectedCategory is not in the list, the
        // placeholder text is shown, though in textPrimary because a selection exists.
        val selectedName = state.selectedCategory?.let { selected ->
            state.categories.firstOrNull { it.value == selected }?.label
        }
        val text = selectedName ?: stringResource(Res.string.kies_categorie)
        val shape = RoundedCornerShape(10.dp)

        Box {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .background(colors.inputBackground)
                    .border(1.dp, if (hasError) colors.error else colors.border, shape)
                    .clickable { expanded = true }
                    .padding(14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = text,
                    modifier = Modifier.weight(1f),
                    color = if (state.selectedCategory == null) colors.textTertiary else colors.textPrimary,
                    style = MaterialTheme.typography.bodyLarge
                )
                Icon(
                    imageVector = AppIcons.dropdownArrow,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = colors.textTertiary
                )
            }

            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false }
            ) {
                // The first item clears the selection back to null, so the user can undo a choice.
                DropdownMenuItem(
                    text = { Text(stringResource(Res.string.kies_categorie)) },
                    onClick = {
                        state.selectedCategory = null
                        state.clearFieldError("category")
                        expanded = false
                    }
                )
                // Each option stores its value, not its label, in selectedCategory and clears the
                // server category error.
                state.categories.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(option.label) },
                        onClick = {
                            state.selectedCategory = option.value
                            state.clearFieldError("category")
                            expanded = false
                        }
                    )
                }
            }
        }
    } else if (state.categoriesFailed) {
        val shape = RoundedCornerShape(10.dp)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .background(colors.inputBackground)
                .border(1.dp, colors.border, shape)
                .padding(14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = AppIcons.warning,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = colors.error
            )
            Text(
                text = stringResource(Res.string.categorieen_laden_mislukt),
                color = colors.textSecondary,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(Modifier.weight(1f))
            // Retry calls loadCategories directly rather than through an effect; this branch shows
            // only while categoriesFailed is true and no categories are loaded.
            Text(
                text = stringResource(Res.string.retry),
                modifier = Modifier.clickable { state.loadCategories() },
                color = colors.accent,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium)
            )
        }
    }
}
