package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.layout.Row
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
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.designsystem.AppTheme
import nl.zalrerix.dashboard.designsystem.EditorBottomSheet
import nl.zalrerix.dashboard.models.form.PriceRuleForm
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.cancel
import nl.zalrerix.dashboard.strings.delete
import nl.zalrerix.dashboard.strings.price_rule_delete_message
import nl.zalrerix.dashboard.strings.price_rule_delete_title
import nl.zalrerix.dashboard.strings.save
import nl.zalrerix.dashboard.strings.weekday_friday
import nl.zalrerix.dashboard.strings.weekday_monday
import nl.zalrerix.dashboard.strings.weekday_saturday
import nl.zalrerix.dashboard.strings.weekday_sunday
import nl.zalrerix.dashboard.strings.weekday_thursday
import nl.zalrerix.dashboard.strings.weekday_tuesday
import nl.zalrerix.dashboard.strings.weekday_wednesday
import nl.zalrerix.dashboard.ui.root.treatmentsManagerLocal
import nl.zalrerix.dashboard.ui.shared.DirtyTracker
import nl.zalrerix.dashboard.ui.shared.rememberDiscardGuard
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

// Day numbers paired with their labels; 0 is Sunday and comes last.
private val weekdayOptions: List<Pair<Int, StringResource>> = listOf(
    1 to Res.string.weekday_monday,
    2 to Res.string.weekday_tuesday,
    3 to Res.string.weekday_wednesday,
    4 to Res.string.weekday_thursday,
    5 to Res.string.weekday_friday,
    6 to Res.string.weekday_saturday,
    0 to Res.string.weekday_sunday,
)

@Composable
fun PriceRuleEditorSheet(
    mode: EditorMode,
    onDismiss: () -> Unit,
    onSave: suspend (PriceRuleForm) -> Unit,
    onDelete: (suspend () -> Unit)? = null,
) {
    val colors = AppTheme.colors
    // Only Edit carries a rule; Create leaves it null, which makes the draft start from defaults
    // and hides Delete.
    val rule = (mode as? EditorMode.Edit)?.rule
    val isEditing = rule != null
    val scope = rememberCoroutineScope()

    // Built once per mode, so the clock read for new-rule defaults is not refreshed on
    // recomposition.
    val initial = remember(mode) {
        PriceRuleEditorDraft.from(
            rule = rule,
            currentDateTime = LocaleDates.currentDateTime(),
        )
    }

    // Every field is keyed on mode, so switching to another rule or to Create discards edits and
    // reloads from the new initial draft.
    var ruleType by remember(mode) { mutableStateOf(initial.kind) }
    var amountType by remember(mode) { mutableStateOf(initial.amountType) }
    var amountText by remember(mode) { mutableStateOf(initial.amountText) }
    var startTime by remember(mode) { mutableStateOf(initial.startTime) }
    var endTime by remember(mode) { mutableStateOf(initial.endTime) }
    var repeatMode by remember(mode) { mutableStateOf(initial.repeatMode) }
    var weekdays by remember(mode) { mutableStateOf(initial.weekdays) }
    var period by remember(mode) { mutableStateOf(initial.period) }
    var dateFrom by remember(mode) { mutableStateOf(initial.dateFrom) }
    var dateTo by remember(mode) { mutableStateOf(initial.dateTo) }
    var externalName by remember(mode) { mutableStateOf(initial.name) }
    var externalIsActive by remember(mode) { mutableStateOf(initial.isActive) }
    var treatmentScope by remember(mode) { mutableStateOf(initial.treatmentScope) }
    var selectedTreatmentUuids by remember(mode) { mutableStateOf(initial.selectedTreatmentUuids) }

    val treatmentsManager = treatmentsManagerLocal.current
    val treatments by treatmentsManager.treatments.collectAsState()
    val existingCategories by treatmentsManager.categories.collectAsState()
    val mutating by treatmentsManager.saving.collectAsState()
    val mutationError by treatmentsManager.error.collectAsState()

    // Runs once per sheet opening; it loads treatments only when none are cached and no save is in
    // flight.
    LaunchedEffect(Unit) {
        if (treatmentsManager.treatments.value.isEmpty() && !treatmentsManager.saving.value) {
            treatmentsManager.refresh()
        }
    }

    // Not keyed on mode, so an in-flight submit keeps the sheet busy even if mode changes
    // meanwhile.
    var isSubmitting by remember { mutableStateOf(false) }
    var submitError by remember { mutableStateOf<String?>(null) }
    var showDeleteConfirmation by remember { mutableStateOf(false) }

    fun currentDraft() = PriceRuleEditorDraft(
        kind = ruleType,
        amountType = amountType,
        amountText = amountText,
        startTime = startTime,
        endTime = endTime,
        repeatMode = repeatMode,
        weekdays = weekdays,
        period = period,
        dateFrom = dateFrom,
        dateTo = dateTo,
        name = externalName,
        isActive = externalIsActive,
        treatmentScope = treatmentScope,
        selectedTreatmentUuids = selectedTreatmentUuids,
    )

    // The draft is rebuilt on every recomposition; a null form means the input does not parse and
    // Save stays disabled.
    val draft = currentDraft()
    val parsedForm = draft.toForm()
    val parsedAmount = draft.parsedAmount
    val isValid = draft.isValid

    // The baseline is the initial snapshot, so reverting every field by hand makes the sheet clean
    // again.
    val dirtyTracker = remember(mode) { DirtyTracker(initial.snapshot) }
    val isDirty = dirtyTracker.isDirty(draft.snapshot)
    // A new rule may be saved unchanged, while an edit needs at least one change.
    val canSave = !isSubmitting && parsedForm != null && (!isEditing || isDirty)

    // Passing isSaving lets the guard treat dismissal differently while a request runs.
    val requestDismiss = rememberDiscardGuard(
        isDirty = isDirty,
        isSaving = isSubmitting,
        onDismiss = onDismiss,
    )

    val sheetTitle = priceRuleTitle(ruleType)

    EditorBottomSheet(
        errorMessage = submitError,
        onErrorDismiss = { submitError = null },
        isLoading = isSubmitting,
        modifier = Modifier.editorSheet(true),
    ) {
        Text(text = sheetTitle, color = colors.textPrimary)
        Row {
            TextButton(onClick = requestDismiss) {
                Text(stringResource(Res.string.cancel))
            }
            if (isEditing && onDelete != null) {
                TextButton(onClick = { showDeleteConfirmation = true }) {
                    Text(stringResource(Res.string.delete))
                }
            }
            Button(
                onClick = {
                    val form = parsedForm
                    if (form != null) {
                        // The click uses the form parsed in the last composition, which matches
                        // the enabled state of the button.
                        scope.launch {
                            isSubmitting = true
                            submitError = null
                            try {
                                onSave(form)
                                // Re-baseline before closing, so the saved values no longer count
                                // as unsaved changes.
                                dirtyTracker.reset(currentDraft().snapshot)
                                onDismiss()
                            } catch (e: Exception) {
                                // The sheet stays open on failure; an exception without a message
                                // leaves submitError null.
                                submitError = e.message
                            } finally {
                                isSubmitting = false
                            }
                        }
                    }
                },
                enabled = canSave,
            ) {
                Text(stringResource(Res.string.save))
            }
        }
    }

    // The dialog closes before the delete starts, and failures show in the sheet's error area.
    if (showDeleteConfirmation) {
        ConfirmationDialog(
            title = stringResource(Res.string.price_rule_delete_title),
            message = stringResource(Res.string.price_rule_delete_message),
            onConfirm = {
                showDeleteConfirmation = false
                val delete = onDelete
                if (delete != null) {
                    // Same flow as save: busy flag on, previous error cleared, clean baseline,
                    // then close.
                    scope.launch {
                        isSubmitting = true
                        submitError = null
                        try {
                            delete()
                            dirtyTracker.reset(currentDraft().snapshot)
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
