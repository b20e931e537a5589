/*
 * Builds the create-or-edit sheet for a treatment. The treatment is read once from the treatments
 * manager, the employees are collected from the onboarding manager, and every field is kept as
 * remembered local state until saving. Employee links start from employeeAssignments, computed
 * from each employee's own treatment list, with the user's edits laid over them per employee uuid.
 * Saving goes from requestSave, through an optional dialog asking whether linked employees take
 * the new price and duration, to save. save creates or updates the treatment, syncs the employee
 * links only if they changed, and refreshes. The two private sections keep no data beyond their
 * menu state; they show the values passed in and report changes through callbacks.
 */
package nl.zalrerix.dashboard.ui.treatments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import nl.zalrerix.dashboard.calendar.DecimalNumbers
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.MinTouchTargetSize
import nl.zalrerix.dashboard.designsystem.ScreenContainer
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.ZalrerixDestructiveButton
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.models.api.TreatmentPaymentPolicy
import nl.zalrerix.dashboard.models.api.TreatmentResource
import nl.zalrerix.dashboard.models.form.CreateTreatmentForm
import nl.zalrerix.dashboard.models.form.SyncTreatmentEmployeesForm
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.aanbetaling
import nl.zalrerix.dashboard.strings.aanbetaling_verplicht
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.add_ons
import nl.zalrerix.dashboard.strings.bestaande_add_on_hergebruiken
import nl.zalrerix.dashboard.strings.hergebruikte_add_ons
import nl.zalrerix.dashboard.strings.alles_vooraf_betalen
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.bedrijfsstandaard
import nl.zalrerix.dashboard.strings.beheer_niet_nu
import nl.zalrerix.dashboard.strings.beheer_toepassen_op_alle_medewerkers
import nl.zalrerix.dashboard.strings.betaalbeleid
import nl.zalrerix.dashboard.strings.behandeling
import nl.zalrerix.dashboard.strings.behandeling_bewerken
import nl.zalrerix.dashboard.strings.behandeling_verwijderen
import nl.zalrerix.dashboard.strings.behandeling_verwijderen_5f3892
import nl.zalrerix.dashboard.strings.beschrijving_optioneel
import nl.zalrerix.dashboard.strings.categorie_optioneel
import nl.zalrerix.dashboard.strings.duur_min
import nl.zalrerix.dashboard.strings.en_alle_bijbehorende_add_ons_worden_definitief_verwijderd
import nl.zalrerix.dashboard.strings.geen_categorie
import nl.zalrerix.dashboard.strings.geen_medewerkers
import nl.zalrerix.dashboard.strings.gekoppelde_medewerkers_kunnen_deze_behandeling_uitvoeren_pas_eventueel_de_prijs_
import nl.zalrerix.dashboard.strings.klanten_betalen_het_gekozen_percentage_vooraf_en_de_rest_op_locatie
import nl.zalrerix.dashboard.strings.klanten_mogen_het_volledige_bedrag_in_de_salon_afrekenen
import nl.zalrerix.dashboard.strings.medewerkers
import nl.zalrerix.dashboard.strings.naam
import nl.zalrerix.dashboard.strings.nieuwe_behandeling
import nl.zalrerix.dashboard.strings.verwijderen
import nl.zalrerix.dashboard.strings.vul_een_geldige_prijs_in_voor_alle_gekoppelde_medewerkers
import nl.zalrerix.dashboard.strings.vul_een_percentage_van_1_tot_en_met_100_in
import nl.zalrerix.dashboard.ui.common.ConfirmDialog
import nl.zalrerix.dashboard.ui.components.FormDivider
import nl.zalrerix.dashboard.ui.components.FormSection
import nl.zalrerix.dashboard.ui.components.FormTextField
import nl.zalrerix.dashboard.ui.components.SaveTextButton
import nl.zalrerix.dashboard.ui.root.LocalOnboardingManager
import nl.zalrerix.dashboard.ui.root.LocalTreatmentsManager
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import nl.zalrerix.dashboard.ui.shared.StateHolder
import nl.zalrerix.dashboard.ui.shared.rememberDiscardGuard
import org.jetbrains.compose.resources.stringResource

/**
 * Creates a treatment ([treatmentUuid] null) or edits and deletes the treatment with that uuid:
 * name, description, price, duration, category, payment policy and deposit, and the employees who
 * perform it, each at their own price and duration.
 */
@Composable
fun TreatmentDetailSheet(treatmentUuid: String?, onDismiss: () -> Unit) {
    val manager = LocalTreatmentsManager.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    val treatments by manager.treatments.collectAsState()
    val categories by manager.categories.collectAsState()
    // Read once: later list refreshes do not overwrite what is being typed.
    val existing = remember { treatmentUuid?.let { uuid -> manager.treatments.value.firstOrNull { it.uuid == uuid } } }

    // With no treatment the texts start empty. Duration falls back to 30 minutes and the policy to
    // null, which the policy menu shows as the company default.
    var name by remember { mutableStateOf(existing?.name ?: "") }
    var description by remember { mutableStateOf(existing?.description ?: "") }
    // The price is edited as text and parsed only where it is used. formatHundredths turns the
    // stored price into that text.
    var priceText by remember { mutableStateOf(existing?.let { DecimalNumbers.formatHundredths(it.price) } ?: "") }
    var duration by remember { mutableStateOf(existing?.duration ?: 30) }
    var categoryUuid by remember { mutableStateOf(existing?.category?.uuid) }
    var paymentPolicy by remember { mutableStateOf(existing?.paymentPolicy) }
    // The deposit is kept as text so it can be blank while typing. It is read as a number only
    // under the deposit policy.
    var depositText by remember { mutableStateOf(existing?.depositPercentage?.toString() ?: "") }
    var isSaving by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    var confirmDelete by remember { mutableStateOf(false) }
    // Set by requestSave when linked employees may need to follow new terms. It shows the
    // apply-to-all dialog.
    var askApplyToAll by remember { mutableStateOf(false) }
    var pickAddOns by remember { mutableStateOf(false) }
    // Names of add-ons reused while this sheet is open, used only to list them in the add-ons
    // footer. Nothing clears it.
    var reusedNames by remember { mutableStateOf(emptyList<String>()) }

    // Who performs the treatment, as the team list (each employee with their treatments) has it;
    // the edits made here are laid over it until saved.
    val dataManager = LocalOnboardingManager.current
    val employees by dataManager.employees.collectAsState()
    // Recomputed whenever the collected employee list changes, so it holds the last loaded links
    // that save and the discard guard compare against.
    val loadedAssignments = remember(employees) { employeeAssignments(employees, existing) }
    // Edits keyed by employee uuid. They are kept apart from loadedAssignments, so they survive a
    // reload of the employee list.
    var assignmentEdits by remember { mutableStateOf(emptyMap<String, EmployeeAssignmentDraft>()) }
    // In a Map plus the right side wins, so an edited draft replaces the loaded one. Edits for
    // employees no longer in the list are filtered out. Example: loaded {a, b} with edits {b', c'}
    // gives {a, b'}.
    val assignments = loadedAssignments + assignmentEdits.filterKeys { it in loadedAssignments }

    // Null unless the deposit policy is chosen, and null for blank or non-numeric text. After
    // switching to another policy, no stale percentage is sent.
    val depositPercentage = if (paymentPolicy == TreatmentPaymentPolicy.DepositRequired) depositText.trim().toIntOrNull() else null
    val current = DetailsSnapshot(
        name, description, DecimalNumbers.parseOrZero(priceText), duration, categoryUuid,
        paymentPolicy, depositPercentage,
    )
    // The first snapshot, taken once. requestSave reads its price and duration to see whether the
    // base terms changed.
    val initial = remember { StateHolder(current) }
    // The nullable `in` check is false for null, so under the deposit policy a blank field is
    // invalid too. Examples: 0 and 101 fail; 1 and 100 pass.
    val depositValid = paymentPolicy != TreatmentPaymentPolicy.DepositRequired || depositPercentage in 1..100
    // Unlinked employees are not checked, so a bad price left on an unchecked employee does not
    // block saving.
    val assignmentsValid = assignments.values.all { !it.isLinked || it.isPriceValid }
    // Used by the save button and again inside save. save checks it again because the apply-to-all
    // dialog calls save later.
    val canSubmit = name.trim().isNotEmpty() && DecimalNumbers.isNonNegative(priceText) && duration > 0 &&
        depositValid && assignmentsValid

    fun run(action: suspend () -> Unit) {
        // Dropped, not queued, while a save or delete is marked as running. onDismiss is handed to
        // runSheetAction for the sheet to close.
        if (isSaving) return
        scope.runSheetAction({ isSaving = it }, { errorMessage = it }, onDismiss, action)
    }

    fun save(applyToAll: Boolean) {
        if (!canSubmit) return
        // A blank description is sent as null. The name is trimmed at the call below.
        val trimmedDescription = description.trim().ifEmpty { null }
        val price = DecimalNumbers.parseOrZero(priceText)
        // With applyToAll the drafts are replaced by what TreatmentSelections.adjustAll returns
        // for the new price and duration. Otherwise they are sent as edited.
        val links = if (applyToAll) TreatmentSelections.adjustAll(price, duration, assignments) else assignments
        // Compared with the loaded links, not the edits. Applying new terms to all therefore
        // counts as a change even when no draft was touched by hand.
        val linksChanged = links != loadedAssignments
        // Only linked employees are sent, each with the draft's parsedPriceCents and duration.
        val employeeTerms = links.filterValues { it.isLinked }.map { (employeeUuid, draft) ->
            SyncTreatmentEmployeesForm.EmployeeAssignment(employeeUuid, draft.parsedPriceCents, draft.duration)
        }
        run {
            // A new treatment is created first because the employee sync needs the uuid returned
            // by the create.
            val uuid = if (treatmentUuid == null) {
                // Include flags are set only for values that are present, so a new treatment
                // without a policy or deposit sends neither field.
                manager.addTreatment(
                    CreateTreatmentForm(
                        name = name.trim(), description = trimmedDescription, price = price,
                        duration = duration, treatmentCategoryUuid = categoryUuid,
                        includePaymentPolicy = paymentPolicy != null, paymentPolicy = paymentPolicy,
                        includeDepositPercentage = depositPercentage != null, depositPercentage = depositPercentage,
                    ),
                    notify = false,
                ).uuid
            } else {
                // The flags send a cleared description, category or policy as null, so clearing is saved.
                manager.updateTreatment(
                    treatmentUuid,
                    CreateTreatmentForm(
                        name = name.trim(), description = trimmedDescription, price = price,
                        duration = duration, treatmentCategoryUuid = categoryUuid,
                        includeDescription = true, includeTreatmentCategory = true,
                        includePaymentPolicy = true, paymentPolicy = paymentPolicy,
                        includeDepositPercentage = true, depositPercentage = depositPercentage,
                    ),
                )
                // An edited treatment keeps the uuid the sheet was opened with.
                treatmentUuid
            }
            // Links are synced only when they differ from the loaded ones, with notify false as
            // for the create.
            if (linksChanged) manager.syncTreatmentEmployees(uuid, employeeTerms, notify = false)
            // completeRefresh runs after a create or a link sync. A plain update of an existing
            // treatment with unchanged links skips it.
            if (treatmentUuid == null || linksChanged) manager.completeRefresh()
            // The team list carries each employee's price and duration; the screen fetches it again.
            if (linksChanged) TreatmentRefreshBus.emitRefresh()
        }
    }

    // A changed price or duration (or a new treatment) with linked employees at other terms asks
    // whether those employees follow the new ones.
    fun requestSave() {
        // baseChanged is always true for a new treatment. For an existing one it compares the
        // parsed price and the duration with the first snapshot. The question is asked only for a
        // valid form when selectKeys returns any employees for the new terms; otherwise save runs
        // without asking.
        val price = DecimalNumbers.parseOrZero(priceText)
        val baseChanged = treatmentUuid == null || price != initial.value?.priceCents || duration != initial.value?.duration
        if (canSubmit && baseChanged && TreatmentSelections.selectKeys(assignments, price, duration).isNotEmpty()) {
            askApplyToAll = true
        } else {
            save(applyToAll = false)
        }
    }

    AdaptiveSheet(onDismissRequest = onDismiss, dismissEnabled = !isSaving) {
        // The sheet counts as edited when the fields differ from the first snapshot or the
        // employee drafts differ from the loaded ones.
        val guardedDismiss = rememberDiscardGuard(initial.isDifferent(current) || assignments != loadedAssignments, isSaving, onDismiss)
        ScreenContainer(
            errorMessage = errorMessage,
            onErrorDismiss = { errorMessage = null },
            modifier = Modifier.fillMaxWidth(),
            isBusy = isSaving,
        ) {
            Column(
                Modifier.fillMaxWidth().padding(Sizing.large),
                verticalArrangement = Arrangement.spacedBy(Sizing.large),
            ) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // Cancel goes through the discard guard, not straight to onDismiss.
                    TextButton(onClick = guardedDismiss, enabled = !isSaving) {
                        Text(stringResource(Res.string.annuleren), color = colors.accent)
                    }
                    Text(
                        stringResource(if (treatmentUuid == null) Res.string.nieuwe_behandeling else Res.string.behandeling_bewerken),
                        Modifier.weight(1f),
                        color = colors.text,
                        textAlign = TextAlign.Center,
                        style = Typography.subtitleStyle,
                    )
                    // Goes through requestSave, not save, so changed terms can trigger the
                    // apply-to-all question.
                    SaveTextButton(
                        text = stringResource(Res.string.action_save),
                        enabled = canSubmit && !isSaving,
                        onClick = { requestSave() },
                    )
                }
                FormSection(stringResource(Res.string.behandeling), AppIcons.treatments) {
                    FormTextField(name, { name = it }, stringResource(Res.string.naam), enabled = !isSaving)
                    FormDivider()
                    FormTextField(description, { description = it }, stringResource(Res.string.beschrijving_optioneel), enabled = !isSaving)
                    FormDivider()
                    // Edits the treatment's price text. The parsed value is taken only for the
                    // snapshot, validation and saving.
                    AddOnDurationField(priceText, { priceText = it }, enabled = !isSaving)
                    FormDivider()
                    // The stepper stops at 5 minutes, which also keeps canSubmit's duration > 0
                    // check satisfied.
                    PointsStepper(stringResource(Res.string.duur_min), duration, { duration = it }, enabled = !isSaving, minValue = 5)
                }
                FormSection(stringResource(Res.string.categorie_optioneel), AppIcons.Category) {
                    // Menu state belongs to this section and is remembered inside it.
                    var menuOpen by remember { mutableStateOf(false) }
                    val noCategory = stringResource(Res.string.geen_categorie)
                    Box {
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .defaultMinSize(minHeight = MinTouchTargetSize)
                                .clickable(enabled = !isSaving) { menuOpen = true }
                                .padding(horizontal = Sizing.medium),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Shows the selected category's name. When the stored uuid matches no
                            // loaded category, the no-category label is shown while the uuid
                            // itself stays set.
                            Text(
                                categories.firstOrNull { it.uuid == categoryUuid }?.name ?: noCategory,
                                Modifier.weight(1f),
                                color = colors.text,
                                style = Typography.headlineStyle,
                            )
                            Icon(AppIcons.ChevronDown, contentDescription = null, tint = colors.textTertiary)
                        }
                        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                            // The no-category choice comes first and clears the uuid. Because
                            // includeTreatmentCategory is set on update, the cleared category is
                            // sent.
                            DropdownMenuItem(text = { Text(noCategory) }, onClick = { categoryUuid = null; menuOpen = false })
                            categories.forEach { category ->
                                DropdownMenuItem(
                                    text = { Text(category.name) },
                                    onClick = { categoryUuid = category.uuid; menuOpen = false },
                                )
                            }
                        }
                    }
                }
                // The section gets depositValid from here, so it shows the same range rule that
                // blocks saving.
                PaymentPolicySection(paymentPolicy, { paymentPolicy = it }, depositText, { depositText = it }, depositValid, enabled = !isSaving)
                // basePriceText runs the price text through parse and format, so a newly linked
                // employee starts from normalized text.
                EmployeeAssignmentsSection(
                    employees = employees,
                    assignments = assignments,
                    onChange = { employeeUuid, draft -> assignmentEdits = assignmentEdits + (employeeUuid to draft) },
                    basePriceText = DecimalNumbers.formatHundredths(DecimalNumbers.parseOrZero(priceText)),
                    baseDuration = duration,
                    showPriceError = !assignmentsValid,
                    enabled = !isSaving,
                )
                // An existing treatment's add-ons, with the add-ons of other treatments to reuse.
                val current = treatments.firstOrNull { it.uuid == existing?.uuid }
                // current is looked up in the live list, so the add-on names follow refreshes,
                // such as after reusing add-ons. A new treatment has no existing and shows no
                // add-ons section.
                if (current != null) {
                    FormSection(
                        stringResource(Res.string.add_ons),
                        AppIcons.Add,
                        footer = reusedNames.takeIf { it.isNotEmpty() }?.let { stringResource(Res.string.hergebruikte_add_ons) + ": " + it.joinToString(", ") },
                    ) {
                        current.addOns.orEmpty().forEach { addOn ->
                            Text(addOn.name, Modifier.padding(horizontal = Sizing.medium, vertical = Sizing.small), color = colors.text, style = Typography.headlineStyle)
                            FormDivider()
                        }
                        TextButton(onClick = { pickAddOns = true }, enabled = !isSaving) {
                            Text(stringResource(Res.string.bestaande_add_on_hergebruiken), color = colors.accent)
                        }
                    }
                }
                // Deletion is offered only for a treatment that was loaded and is still in the
                // live list.
                if (existing != null && treatments.any { it.uuid == existing.uuid }) {
                    ZalrerixDestructiveButton(
                        text = stringResource(Res.string.behandeling_verwijderen),
                        onClick = { confirmDelete = true },
                        enabled = !isSaving,
                    )
                }
            }
        }
    }

    if (pickAddOns && existing != null) {
        // The dialog works on the treatment's uuid. Each batch of names it reports is appended to
        // reusedNames.
        TreatmentReuseAddOnsDialog(existing.uuid, onReused = { reusedNames = reusedNames + it }, onDismiss = { pickAddOns = false })
    }

    if (askApplyToAll) {
        // Both buttons close the dialog and then save, differing only in applyToAll. Dismissing
        // the dialog any other way saves nothing and leaves the sheet open.
        AlertDialog(
            onDismissRequest = { askApplyToAll = false },
            title = TreatmentDetailSheetSingletons.detailSheetLambda,
            confirmButton = {
                TextButton(onClick = { askApplyToAll = false; save(applyToAll = true) }) {
                    Text(stringResource(Res.string.beheer_toepassen_op_alle_medewerkers), color = colors.accent)
                }
            },
            dismissButton = {
                TextButton(onClick = { askApplyToAll = false; save(applyToAll = false) }) {
                    Text(stringResource(Res.string.beheer_niet_nu), color = colors.textSecondary)
                }
            },
        )
    }

    // Uses the treatment as first read, so the message shows the name it had when the sheet
    // opened.
    if (confirmDelete && existing != null) {
        ConfirmDialog(
            title = stringResource(Res.string.behandeling_verwijderen_5f3892),
            message = stringResource(Res.string.en_alle_bijbehorende_add_ons_worden_definitief_verwijderd, existing.name),
            confirmLabel = stringResource(Res.string.verwijderen),
            destructive = true,
            onConfirm = {
                confirmDelete = false
                run { manager.deleteTreatment(existing.uuid) }
            },
            onDismiss = { confirmDelete = false },
        )
    }
}

/**
 * One draft per employee: linked when the employee performs [treatment], at the price and duration
 * the team list gives that employee; otherwise unlinked at the treatment's own terms.
 */
private fun employeeAssignments(employees: List<EmployeeResource>, treatment: TreatmentResource?): Map<String, EmployeeAssignmentDraft> =
    employees.associate { employee ->
        val own = treatment?.let { t -> employee.treatments.orEmpty().firstOrNull { it.uuid == t.uuid } }
        // Price and duration fall back from the employee's own entry to the treatment's values,
        // then to 0 and 30. Example: an employee who performs the treatment at 4500 and 40 gets a
        // linked draft with those values. One who does not, for a treatment at 3000 and 30, gets
        // an unlinked draft at 3000 and 30, with each price formatted as text.
        employee.uuid to EmployeeAssignmentDraft(
            isLinked = own != null,
            priceText = DecimalNumbers.formatHundredths(own?.price ?: treatment?.price ?: 0),
            duration = own?.duration ?: treatment?.duration ?: 30,
        )
    }

/** The employees who perform the treatment; a linked one gets their own price and duration. */
@Composable
private fun EmployeeAssignmentsSection(
    employees: List<EmployeeResource>,
    assignments: Map<String, EmployeeAssignmentDraft>,
    onChange: (String, EmployeeAssignmentDraft) -> Unit,
    basePriceText: String,
    baseDuration: Int,
    showPriceError: Boolean,
    enabled: Boolean,
) {
    val colors = ZalrerixTheme.colors
    FormSection(
        stringResource(Res.string.medewerkers),
        AppIcons.People,
        footer = stringResource(Res.string.gekoppelde_medewerkers_kunnen_deze_behandeling_uitvoeren_pas_eventueel_de_prijs_),
    ) {
        if (employees.isEmpty()) {
            Text(
                stringResource(Res.string.geen_medewerkers),
                Modifier.padding(horizontal = Sizing.medium, vertical = Sizing.small),
                color = colors.textSecondary,
                style = Typography.headlineStyle,
            )
        }
        employees.forEachIndexed { index, employee ->
            val draft = assignments[employee.uuid] ?: return@forEachIndexed
            if (index > 0) FormDivider()
            Row(
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = MinTouchTargetSize)
                    .clickable(enabled = enabled) {
                        // A newly linked employee starts at the treatment's current terms.
                        onChange(employee.uuid, if (draft.isLinked) draft.copy(isLinked = false) else draft.copy(isLinked = true, priceText = basePriceText, duration = baseDuration))
                    }
                    .padding(horizontal = Sizing.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // onCheckedChange is null, so the box itself handles no taps and the row's
                // clickable toggles the link.
                Checkbox(checked = draft.isLinked, onCheckedChange = null, enabled = enabled)
                Text(employee.fullName, Modifier.weight(1f).padding(start = Sizing.small), color = colors.text, style = Typography.headlineStyle)
            }
            if (draft.isLinked) {
                // Each change to a linked employee's price or duration replaces that employee's
                // whole draft through onChange. Unlinking keeps these values in the draft.
                AddOnDurationField(draft.priceText, { onChange(employee.uuid, draft.copy(priceText = it)) }, enabled = enabled)
                PointsStepper(stringResource(Res.string.duur_min), draft.duration, { onChange(employee.uuid, draft.copy(duration = it)) }, enabled = enabled, minValue = 5)
            }
        }
        // Shown whenever any linked draft has an invalid price, without marking which one.
        if (showPriceError) {
            Text(
                stringResource(Res.string.vul_een_geldige_prijs_in_voor_alle_gekoppelde_medewerkers),
                Modifier.padding(horizontal = Sizing.medium),
                color = colors.error,
                style = Typography.captionStyle,
            )
        }
    }
}

/** The treatment's payment policy (null follows the company's) and, with a deposit, its percentage. */
@Composable
private fun PaymentPolicySection(
    policy: TreatmentPaymentPolicy?,
    onPolicyChange: (TreatmentPaymentPolicy?) -> Unit,
    depositText: String,
    onDepositChange: (String) -> Unit,
    depositValid: Boolean,
    enabled: Boolean,
) {
    val colors = ZalrerixTheme.colors
    // The null key stands for the company default. mapOf keeps insertion order, so the menu lists
    // the choices in the order written here.
    val labels = mapOf(
        null to stringResource(Res.string.bedrijfsstandaard),
        TreatmentPaymentPolicy.PayOnLocationAllowed to stringResource(Res.string.klanten_mogen_het_volledige_bedrag_in_de_salon_afrekenen),
        TreatmentPaymentPolicy.DepositRequired to stringResource(Res.string.aanbetaling_verplicht),
        TreatmentPaymentPolicy.FullPaymentRequired to stringResource(Res.string.alles_vooraf_betalen),
    )
    FormSection(
        stringResource(Res.string.betaalbeleid),
        AppIcons.wallet,
        footer = if (policy == TreatmentPaymentPolicy.DepositRequired) stringResource(Res.string.klanten_betalen_het_gekozen_percentage_vooraf_en_de_rest_op_locatie) else null,
    ) {
        var menuOpen by remember { mutableStateOf(false) }
        Box {
            Row(
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = MinTouchTargetSize)
                    .clickable(enabled = enabled) { menuOpen = true }
                    .padding(horizontal = Sizing.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label for the current policy is read from the same map that fills the menu.
                Text(labels.getValue(policy), Modifier.weight(1f), color = colors.text, style = Typography.headlineStyle)
                Icon(AppIcons.ChevronDown, contentDescription = null, tint = colors.textTertiary)
            }
            DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                labels.forEach { (option, label) ->
                    DropdownMenuItem(text = { Text(label) }, onClick = { onPolicyChange(option); menuOpen = false })
                }
            }
        }
        // The deposit field exists only under the deposit policy. Switching away keeps
        // depositText, but the sheet then ignores it.
        if (policy == TreatmentPaymentPolicy.DepositRequired) {
            FormDivider()
            FormTextField(
                depositText,
                { text -> onDepositChange(text.filter { it.isDigit() }.take(3)) },
                stringResource(Res.string.aanbetaling) + " (%)",
                enabled = enabled,
            )
            // A blank field is invalid but shows no message; the save button stays disabled
            // instead.
            if (!depositValid && depositText.isNotBlank()) {
                Text(
                    stringResource(Res.string.vul_een_percentage_van_1_tot_en_met_100_in),
                    Modifier.padding(horizontal = Sizing.medium),
                    color = colors.error,
                    style = Typography.captionStyle,
                )
            }
        }
    }
}
