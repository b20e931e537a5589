/*
 * Builds the header of the price rule editor sheet and the save logic behind its buttons. The
 * header row shows a cancel button wired to onBack, a title that depends on whether an existing
 * rule is being edited, and a save button whose click goes through submitPriceRuleFormAlt into
 * submitPriceRuleForm. That save path sets the shared isSaving flag and runs the suspend submit in
 * the given scope. It then rebuilds an editor state from the same MutableState fields the form
 * edits, stores that state's snapshot as the new baseline and closes the sheet. On failure it
 * writes a message into the shared error state instead. runAction follows the same sequence for
 * any suspend action, without the form guard or the platform saved notification.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.models.api.PriceRuleResource
import nl.zalrerix.dashboard.models.form.PriceRuleForm
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.cancel
import nl.zalrerix.dashboard.resources.new_price_rule
import nl.zalrerix.dashboard.resources.price_rule_edit_title
import nl.zalrerix.dashboard.resources.price_rule_fixed_amount_hint
import nl.zalrerix.dashboard.resources.price_rule_percentage_hint
import nl.zalrerix.dashboard.resources.save
import nl.zalrerix.dashboard.ui.state.StateHolder
import org.jetbrains.compose.resources.stringResource

// Saves the form and, on success, refreshes the baseline and closes the sheet.
private fun submitPriceRuleForm(
    form: PriceRuleForm?,
    isEditing: Boolean,
    scope: CoroutineScope,
    isSaving: MutableState<Boolean>,
    onSubmit: suspend (PriceRuleForm) -> Unit,
    baseline: StateHolder<PriceRuleEditorDraft.Snapshot>,
    onBack: () -> Unit,
    kind: MutableState<PriceRuleResource.PriceRuleKind>,
    amountType: MutableState<PriceRuleResource.AmountType>,
    amountValue: MutableState<String>,
    timeStart: MutableState<kotlinx.b.y>,
    timeEnd: MutableState<kotlinx.b.y>,
    kassaDeps: MutableState<KassaDependencies>,
    selectedDays: MutableState<Set<Int>>,
    treatment: MutableState<TreatmentSelection>,
    dateStart: MutableState<kotlinx.b.p>,
    dateEnd: MutableState<kotlinx.b.p>,
    name: MutableState<String>,
    isActive: MutableState<Boolean>,
    ruleOption: MutableState<PriceRuleOption>,
    treatments: MutableState<Set<String>>,
    error: MutableState<String?>,
) {
    // Without a built form nothing happens: no flag is set and no coroutine starts.
    val body = form ?: return
    // The header in this file passes isRenderable into this parameter, so a save click while it is
    // false returns here before anything is launched.
    if (!isEditing) return
    // Set before launching so the back button, which reads this flag, stays disabled for the whole
    // request.
    isSaving.value = true
    scope.launch {
        try {
            // An exception thrown here skips the refresh, the saved notification and the close,
            // and falls through to the catch blocks below.
            onSubmit(body)
            // The refreshed state is built from the field values as they stand after the submit,
            // so the baseline records what was just saved.
            val refreshed = createEditorState(
                kind = kind,
                amountType = amountType,
                amountValue = amountValue,
                timeStart = timeStart,
                timeEnd = timeEnd,
                kassaDeps = kassaDeps,
                selectedDays = selectedDays,
                treatment = treatment,
                dateStart = dateStart,
                dateEnd = dateEnd,
                name = name,
                isActive = isActive,
                ruleOption = ruleOption,
                treatments = treatments,
            )
            baseline.value = refreshed.snapshot()
            // Only this save path notifies the platform; runAction leaves this call out.
            PlatformActions.onSaved()
            // The sheet is closed inside the coroutine, before isSaving is cleared below.
            onBack()
        } catch (cancellation: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating; in that case the isSaving
            // reset after the try block is not reached.
            throw cancellation
        } catch (apiError: ApiError) {
            // API failures surface their userMessage text.
            error.value = apiError.userMessage
        } catch (throwable: Throwable) {
            // Failures without a message fall back to toString, so this branch never leaves the
            // error state null.
            error.value = throwable.message ?: throwable.toString()
        }
        // Reached after a success and after either handled failure, which re-enables the back
        // button.
        isSaving.value = false
    }
}
/**
 * Runs any suspend action with the same saving flag, baseline refresh, close and error handling as
 * submitPriceRuleForm, but with no isEditing guard and no call to PlatformActions.onSaved.
 */
private fun runAction(
    form: (suspend () -> Unit)?,
    scope: CoroutineScope,
    isSaving: MutableState<Boolean>,
    baseline: StateHolder<PriceRuleEditorDraft.Snapshot>,
    onBack: () -> Unit,
    kind: MutableState<PriceRuleResource.PriceRuleKind>,
    amountType: MutableState<PriceRuleResource.AmountType>,
    amountValue: MutableState<String>,
    timeStart: MutableState<kotlinx.b.y>,
    timeEnd: MutableState<kotlinx.b.y>,
    kassaDeps: MutableState<KassaDependencies>,
    selectedDays: MutableState<Set<Int>>,
    treatment: MutableState<TreatmentSelection>,
    dateStart: MutableState<kotlinx.b.p>,
    dateEnd: MutableState<kotlinx.b.p>,
    name: MutableState<String>,
    isActive: MutableState<Boolean>,
    ruleOption: MutableState<PriceRuleOption>,
    treatments: MutableState<Set<String>>,
    error: MutableState<String?>,
) {
    // A null action returns before isSaving is touched.
    val action = form ?: return
    isSaving.value = true
    scope.launch {
        try {
            action()
            val refreshed = createEditorState(
                kind = kind,
                amountType = amountType,
                amountValue = amountValue,
                timeStart = timeStart,
                timeEnd = timeEnd,
                kassaDeps = kassaDeps,
                selectedDays = selectedDays,
                treatment = treatment,
                dateStart = dateStart,
                dateEnd = dateEnd,
                name = name,
                isActive = isActive,
                ruleOption = ruleOption,
                treatments = treatments,
            )
            baseline.value = refreshed.snapshot()
            // Here onBack runs straight after the baseline update, with no saved notification in
            // between.
            onBack()
        } catch (cancellation: CancellationException) {
            // Error handling matches submitPriceRuleForm: cancellation is rethrown, and any other
            // failure becomes a non-null message in the error state.
            throw cancellation
        } catch (apiError: ApiError) {
            error.value = apiError.userMessage
        } catch (throwable: Throwable) {
            error.value = throwable.message ?: throwable.toString()
        }
        isSaving.value = false
    }
}
/**
 * Sets the shared error state to null; the save paths in this file fill the same state on failure.
 */
private fun resetErrorMessage(state: MutableState<String?>) {
    state.value = null
}
/**
 * Forwards every argument unchanged to submitPriceRuleForm and adds no checks of its own.
 */
private fun submitPriceRuleFormWrapper(
    form: PriceRuleForm?,
    isEditing: Boolean,
    scope: CoroutineScope,
    isSaving: MutableState<Boolean>,
    onSubmit: suspend (PriceRuleForm) -> Unit,
    baseline: StateHolder<PriceRuleEditorDraft.Snapshot>,
    onBack: () -> Unit,
    kind: MutableState<PriceRuleResource.PriceRuleKind>,
    amountType: MutableState<PriceRuleResource.AmountType>,
    amountValue: MutableState<String>,
    timeStart: MutableState<kotlinx.b.y>,
    timeEnd: MutableState<kotlinx.b.y>,
    kassaDeps: MutableState<KassaDependencies>,
    selectedDays: MutableState<Set<Int>>,
    treatment: MutableState<TreatmentSelection>,
    dateStart: MutableState<kotlinx.b.p>,
    dateEnd: MutableState<kotlinx.b.p>,
    name: MutableState<String>,
    isActive: MutableState<Boolean>,
    ruleOption: MutableState<PriceRuleOption>,
    treatments: MutableState<Set<String>>,
    error: MutableState<String?>,
) {
    submitPriceRuleForm(
        form = form,
        isEditing = isEditing,
        scope = scope,
        isSaving = isSaving,
        onSubmit = onSubmit,
        baseline = baseline,
        onBack = onBack,
        kind = kind,
        amountType = amountType,
        amountValue = amountValue,
        timeStart = timeStart,
        timeEnd = timeEnd,
        kassaDeps = kassaDeps,
        selectedDays = selectedDays,
        treatment = treatment,
        dateStart = dateStart,
        dateEnd = dateEnd,
        name = name,
        isActive = isActive,
        ruleOption = ruleOption,
        treatments = treatments,
        error = error,
    )
}
/**
 * Label for the header's back button: the cancel string drawn in the theme's text color.
 */
@Composable
private fun sheetLabel(colors: ZalrerixColors) {
    Text(
        text = stringResource(Res.string.cancel),
        color = colors.text,
    )
}
/**
 * The same pass-through to submitPriceRuleForm as submitPriceRuleFormWrapper; the header's save
 * button calls this one.
 */
private fun submitPriceRuleFormAlt(
    form: PriceRuleForm?,
    isEditing: Boolean,
    scope: CoroutineScope,
    isSaving: MutableState<Boolean>,
    onSubmit: suspend (PriceRuleForm) -> Unit,
    baseline: StateHolder<PriceRuleEditorDraft.Snapshot>,
    onBack: () -> Unit,
    kind: MutableState<PriceRuleResource.PriceRuleKind>,
    amountType: MutableState<PriceRuleResource.AmountType>,
    amountValue: MutableState<String>,
    timeStart: MutableState<kotlinx.b.y>,
    timeEnd: MutableState<kotlinx.b.y>,
    kassaDeps: MutableState<KassaDependencies>,
    selectedDays: MutableState<Set<Int>>,
    treatment: MutableState<TreatmentSelection>,
    dateStart: MutableState<kotlinx.b.p>,
    dateEnd: MutableState<kotlinx.b.p>,
    name: MutableState<String>,
    isActive: MutableState<Boolean>,
    ruleOption: MutableState<PriceRuleOption>,
    treatments: MutableState<Set<String>>,
    error: MutableState<String?>,
) {
    submitPriceRuleForm(
        form = form,
        isEditing = isEditing,
        scope = scope,
        isSaving = isSaving,
        onSubmit = onSubmit,
        baseline = baseline,
        onBack = onBack,
        kind = kind,
        amountType = amountType,
        amountValue = amountValue,
        timeStart = timeStart,
        timeEnd = timeEnd,
        kassaDeps = kassaDeps,
        selectedDays = selectedDays,
        treatment = treatment,
        dateStart = dateStart,
        dateEnd = dateEnd,
        name = name,
        isActive = isActive,
        ruleOption = ruleOption,
        treatments = treatments,
        error = error,
    )
}
// Header row: back button, title and save button.
@Composable
private fun renderPriceRuleEditor(
    onBack: () -> Unit,
    isEditing: Boolean,
    persistedName: String,
    colors: ZalrerixColors,
    isRenderable: Boolean,
    form: PriceRuleForm?,
    scope: CoroutineScope,
    onSubmit: suspend (PriceRuleForm) -> Unit,
    baseline: StateHolder<PriceRuleEditorDraft.Snapshot>,
    kind: MutableState<PriceRuleResource.PriceRuleKind>,
    amountType: MutableState<PriceRuleResource.AmountType>,
    amountValue: MutableState<String>,
    timeStart: MutableState<kotlinx.b.y>,
    timeEnd: MutableState<kotlinx.b.y>,
    kassaDeps: MutableState<KassaDependencies>,
    selectedDays: MutableState<Set<Int>>,
    treatment: MutableState<TreatmentSelection>,
    dateStart: MutableState<kotlinx.b.p>,
    dateEnd: MutableState<kotlinx.b.p>,
    name: MutableState<String>,
    isActive: MutableState<Boolean>,
    ruleOption: MutableState<PriceRuleOption>,
    treatments: MutableState<Set<String>>,
    onDismiss: () -> Unit,
    isSaving: MutableState<Boolean>,
    error: MutableState<String?>,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Calls onBack directly and is disabled while isSaving is true, so this button can't close
        // the sheet mid-save.
        TextButton(
            onClick = onBack,
            enabled = !isSaving.value,
        ) {
            sheetLabel(colors)
        }
        // When editing, the edit title is formatted with persistedName; otherwise the new price
        // rule title is shown.
        val title = if (isEditing) {
            stringResource(Res.string.price_rule_edit_title, persistedName)
        } else {
            stringResource(Res.string.new_price_rule)
        }
        // weight(1f) gives the title all the width the two buttons leave, so the centered text
        // sits between them.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = colors.primary,
            textAlign = TextAlign.Center,
            style = SheetTitleTextStyle,
        )
        val saveLabel = stringResource(Res.string.save)
        // The click lambda is rebuilt only when one of these keys changes. isSaving and error are
        // not keys, but they are passed as state objects, so their values are read at click time.
        val onSave = remember(
            form, isRenderable, scope, onSubmit, baseline, kind, amountType, amountValue, timeStart, timeEnd,
            kassaDeps, selectedDays, treatment, dateStart, dateEnd, name, isActive, ruleOption, treatments, onDismiss,
        ) {
            {
                // The arguments are positional: isRenderable lands in isEditing and onDismiss in
                // onBack. A successful save therefore closes the sheet through onDismiss, while
                // the cancel button uses onBack.
                submitPriceRuleFormAlt(form, isRenderable, scope, isSaving, onSubmit, baseline, onDismiss, kind, amountType, amountValue, timeStart, timeEnd, kassaDeps, selectedDays, treatment, dateStart, dateEnd, name, isActive, ruleOption, treatments, error)
            }
        }
        // PrimaryButton receives the same isRenderable flag that gates the save call inside
        // onSave.
        PrimaryButton(saveLabel, isRenderable, onSave)
    }
}
/**
 * Picks the hint by amount type: PERCENTAGE gets the percentage hint, and every other amount type
 * gets the fixed amount hint.
 */
@Composable
private fun renderValueHint(colors: ZalrerixColors, amountType: MutableState<PriceRuleResource.AmountType>) {
    Text(
        text = stringResource(
            if (amountType.value == PriceRuleResource.AmountType.PERCENTAGE) {
                Res.string.price_rule_percentage_hint
            } else {
                Res.string.price_rule_fixed_amount_hint
            },
        ),
        color = colors.secondary,
        style = HintTextStyle,
    )
}
