/*
 * A Compose sheet for creating or editing a price rule. Each field lives in its own mutable state,
 * seeded from an initial draft built from the edited rule, or from no rule at all. On every
 * recomposition those states are gathered into a draft, which yields the parsed form, the validity
 * flag, a live price example and a snapshot for change tracking. Saving and deleting both run in
 * the composition's coroutine scope; on success they mark the current snapshot as saved and then
 * call onDismiss, and on failure they put the exception message into ScreenContainer. Treatments,
 * categories and the saving and error flags are collected from the local treatments manager.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.designsystem.ScreenContainer
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.PriceRuleResource.AmountType
import nl.zalrerix.dashboard.models.form.PriceRuleForm
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.bedrag
import nl.zalrerix.dashboard.strings.verwijderen
import nl.zalrerix.dashboard.strings.deze_actie_kan_niet_ongedaan_worden_gemaakt
import nl.zalrerix.dashboard.strings.deze_regel_verwijderen
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.de_eindtijd_moet_na_de_starttijd_liggen
import nl.zalrerix.dashboard.strings.procent
import nl.zalrerix.dashboard.strings.price_rule_example
import nl.zalrerix.dashboard.strings.price_rule_example_treatment
import nl.zalrerix.dashboard.calendar.NumberFormatter
import nl.zalrerix.dashboard.ui.common.ConfirmDialog
import nl.zalrerix.dashboard.ui.components.FormDivider
import nl.zalrerix.dashboard.ui.root.LocalTreatmentsManager
import nl.zalrerix.dashboard.ui.shared.ChangeTracker
import nl.zalrerix.dashboard.ui.shared.rememberDiscardGuard
import org.jetbrains.compose.resources.stringResource

/**
 * Any mode other than EditorMode.Edit opens an empty editor. onSave receives the parsed form and
 * may throw to report a failure. The delete button appears only when editing and onDelete is not
 * null.
 */
@Composable
fun PriceRuleEditorSheet(
    mode: EditorMode,
    onDismiss: () -> Unit,
    onSave: suspend (PriceRuleForm) -> Unit,
    onDelete: (suspend () -> Unit)? = null,
) {
    val colors = ZalrerixTheme.colors
    // The rule is null for every mode except Edit, which makes isEditing false.
    val rule = (mode as? EditorMode.Edit)?.rule
    val isEditing = rule != null
    val scope = rememberCoroutineScope()

    // The initial draft is keyed on mode, so today's date is read once per mode and does not shift
    // on recomposition.
    val initial = remember(mode) {
        PriceRuleEditorDraft.fromRule(
            rule = rule,
            today = LocaleDates.today(),
        )
    }

    // Every field is keyed on mode, so switching to another rule or to Create discards edits and
    // reloads from the new initial draft.
    // The field sections edit these states directly.
    val ruleType = remember(mode) { mutableStateOf(initial.kind) }
    val amountType = remember(mode) { mutableStateOf(initial.amountType) }
    val amountText = remember(mode) { mutableStateOf(initial.amountText) }
    val startTime = remember(mode) { mutableStateOf(initial.startTime) }
    val endTime = remember(mode) { mutableStateOf(initial.endTime) }
    val repeatMode = remember(mode) { mutableStateOf(initial.repeatMode) }
    val weekdays = remember(mode) { mutableStateOf(initial.weekdays) }
    val period = remember(mode) { mutableStateOf(initial.period) }
    val dateFrom = remember(mode) { mutableStateOf(initial.dateFrom) }
    val dateTo = remember(mode) { mutableStateOf(initial.dateTo) }
    val externalName = remember(mode) { mutableStateOf(initial.name) }
    val externalIsActive = remember(mode) { mutableStateOf(initial.isActive) }
    val treatmentScope = remember(mode) { mutableStateOf(initial.treatmentScope) }
    val selectedTreatmentUuids = remember(mode) { mutableStateOf(initial.selectedTreatmentUuids) }

    val treatmentsManager = LocalTreatmentsManager.current
    // Collecting these as state makes the sheet recompose whenever the list, the categories, the
    // saving flag or the error changes.
    val treatments = treatmentsManager.treatments.collectAsState()
    val existingCategories = treatmentsManager.categories.collectAsState()
    val mutating = treatmentsManager.saving.collectAsState()
    val mutationError = treatmentsManager.error.collectAsState()

    // Keyed on Unit, this runs once when the sheet enters composition, not again when mode
    // changes. It reads the flows' current values directly and refreshes only when no treatments
    // are loaded and nothing is being saved.
    LaunchedEffect(Unit) {
        if (treatmentsManager.treatments.value.isEmpty() && !treatmentsManager.saving.value) {
            rememberRefreshLambda(treatmentsManager)(this)
        }
    }

    // These three flags are not keyed on mode, so they keep their values when the sheet switches
    // to another rule.
    var isSubmitting by remember { mutableStateOf(false) }
    var submitError by remember { mutableStateOf<String?>(null) }
    var showDeleteConfirmation by remember { mutableStateOf(false) }

    // This reads the field states at the moment it is called. The save and delete coroutines call
    // it again after awaiting, so the snapshot they mark reflects the fields at completion rather
    // than at the click.
    fun currentDraft() = createState(
        ruleType, amountType, amountText, startTime, endTime, repeatMode, weekdays, period,
        dateFrom, dateTo, externalName, externalIsActive, treatmentScope, selectedTreatmentUuids,
    )

    // The draft is rebuilt on every recomposition, so everything derived from it below follows
    // each keystroke.
    val draft = currentDraft()
    val parsedForm = draft.toForm()
    val parsedAmount = draft.parsedAmount
    val isValid = draft.isValid

    // The tracker is recreated per mode with the initial snapshot as its saved baseline, so a
    // freshly opened editor starts out not dirty.
    val dirtyTracker = remember(mode) { ChangeTracker<PriceRuleEditorDraft.Snapshot>().apply { markSaved(initial.snapshot()) } }
    val isDirty = dirtyTracker.isDirty(draft.snapshot())
    // In create mode dirtiness is ignored, so a new rule with a parsable amount can be saved
    // untouched. An edited rule can be saved only after a change. Both modes need a non-null
    // parsed form and no submission in progress.
    val canSave = !isSubmitting && parsedForm != null && (!isEditing || isDirty)

    // Cancel goes through the guard returned here, which receives the dirty and busy flags,
    // instead of calling onDismiss directly.
    val requestDismiss = rememberDiscardGuard(
        isDirty = isDirty,
        isBusy = isSubmitting,
        onDiscard = onDismiss,
    )

    // The title follows the currently selected kind, so it changes as the user picks another kind.
    val sheetTitle = priceRuleKindLabel(ruleType.value)

    ScreenContainer(
        errorMessage = submitError,
        onErrorDismiss = { submitError = null },
        isBusy = isSubmitting,
    ) {
      Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Sizing.xs)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = Sizing.sm), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            TextButton(onClick = requestDismiss) {
                Text(stringResource(Res.string.annuleren))
            }
            Text(text = sheetTitle, color = colors.textPrimary, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
            if (isEditing && onDelete != null) {
                TextButton(onClick = { showDeleteConfirmation = true }) {
                    Text(stringResource(Res.string.verwijderen), color = colors.error)
                }
            }
            // The form is the one parsed at the time of the click. The null check repeats what
            // canSave already enforces through enabled.
            Button(
                onClick = {
                    val form = parsedForm
                    if (form != null) {
                        scope.launch {
                            // Setting isSubmitting disables Save through canSave and passes the
                            // busy state to ScreenContainer and the discard guard until the
                            // finally block clears it.
                            isSubmitting = true
                            submitError = null
                            try {
                                onSave(form)
                                // The current snapshot is marked as saved before dismissing, so
                                // the draft counts as clean when onDismiss runs.
                                dirtyTracker.markSaved(currentDraft().snapshot())
                                onDismiss()
                            } catch (e: Exception) {
                                // A failure keeps the sheet open with the edits intact. If
                                // e.message is null, submitError stays null.
                                submitError = e.message
                            } finally {
                                isSubmitting = false
                            }
                        }
                    }
                },
                enabled = canSave,
            ) {
                Text(stringResource(Res.string.action_save))
            }
        }
        // The field sections, top to bottom: name and active, kind and amount, time, repeat,
        // validity period, treatments.
        PriceRuleEditorBody(
            name = externalName.value,
            onNameChange = { externalName.value = it },
            enabled = externalIsActive.value,
            onEnabledChange = { externalIsActive.value = it },
            colors = colors,
        )
        FormDivider()
        // The amount label depends on the amount type: FIXED uses the bedrag string, and every
        // other type uses the procent string.
        PriceRuleFields(
            ruleType,
            amountType,
            colors,
            stringResource(if (amountType.value == AmountType.FIXED) Res.string.bedrag else Res.string.procent),
            amountText,
        )
        // The live example: the draft applied to the first chosen treatment or an example price.
        draft.computeExample(treatments.value)?.let { example ->
            val base = NumberFormatter.formatCents(example.basePrice)
            val total = NumberFormatter.formatCents(example.total)
            // When the example names a treatment, the treatment-specific string gets the name,
            // base price and total. Otherwise the generic string gets only the two prices.
            Text(
                example.treatmentName?.let { stringResource(Res.string.price_rule_example_treatment, it, base, total) }
                    ?: stringResource(Res.string.price_rule_example, base, total),
                color = colors.textSecondary,
                style = settingsCaptionStyle,
                modifier = Modifier.padding(horizontal = Sizing.medium),
            )
        }
        FormDivider()
        renderTimeSectionTitle(colors)
        renderTimeSection(startTime, endTime)
        // This message appears whenever draft.isValid is false; Save itself is gated by
        // parsedForm, not by this flag.
        if (!isValid) {
            Text(stringResource(Res.string.de_eindtijd_moet_na_de_starttijd_liggen), color = colors.error, style = settingsCaptionStyle, modifier = Modifier.padding(horizontal = Sizing.medium))
        }
        FormDivider()
        renderScheduleSectionTitle(colors)
        // Weekdays are assigned directly, but repeat-mode changes go through selectRepeatMode.
        WeekdaySelection(
            selectedIds = weekdays.value,
            onSelectedIdsChange = { weekdays.value = it },
            colors = colors,
            category = repeatMode.value,
            onCategoryChange = { selectRepeatMode(repeatMode, it) },
        )
        FormDivider()
        DateRangeFields(
            option = period.value,
            onOptionChange = { period.value = it },
            startDate = dateFrom.value,
            onStartChange = { dateFrom.value = it },
            endDate = dateTo.value,
            onEndChange = { dateTo.value = it },
        )
        FormDivider()
        renderSheetContent(treatmentScope, colors, treatments, mutating, mutationError, existingCategories, selectedTreatmentUuids)
        // The hint appears only when the scope is Chosen and no treatment has been picked yet.
        if (treatmentScope.value == TreatmentScope.Chosen && selectedTreatmentUuids.value.isEmpty()) {
            PriceRuleHint(colors)
        }
      }
    }

    // The dialog is drawn outside ScreenContainer. Confirming closes it first and then runs the
    // same busy, error and dismiss sequence as saving.
    if (showDeleteConfirmation) {
        ConfirmDialog(
            title = stringResource(Res.string.deze_regel_verwijderen),
            message = stringResource(Res.string.deze_actie_kan_niet_ongedaan_worden_gemaakt),
            confirmLabel = stringResource(Res.string.verwijderen),
            destructive = true,
            onConfirm = {
                showDeleteConfirmation = false
                val delete = onDelete
                if (delete != null) {
                    scope.launch {
                        isSubmitting = true
                        submitError = null
                        try {
                            delete()
                            // Marking the snapshot as saved before onDismiss keeps the
                            // just-deleted rule's draft from counting as unsaved edits.
                            dirtyTracker.markSaved(currentDraft().snapshot())
                            onDismiss()
                        } catch (e: Exception) {
                            submitError = e.message
                        } finally {
                            isSubmitting = false
                        }
                    }
                }
            },
            onDismiss = { showDeleteConfirmation = false },
        )
    }
}
