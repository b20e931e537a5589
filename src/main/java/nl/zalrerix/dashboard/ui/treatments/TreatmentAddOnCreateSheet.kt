/*
 * Shows a sheet with a form that creates an add-on and links it to one or more existing treatments
 * from the manager's list. All form state lives in remembered Compose state inside
 * TreatmentAddOnCreateSheet. The save button hands a copy of that state to submitAddOn, which
 * orders the chosen parent ids and runs the create call on the sheet's coroutine scope, toggling a
 * saving flag that locks the inputs and the sheet. The cancel button goes through a discard guard
 * fed by comparing the current form snapshot with the one taken on first composition.
 */
package nl.zalrerix.dashboard.ui.treatments

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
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
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.calendar.DecimalNumbers
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.MinTouchTargetSize
import nl.zalrerix.dashboard.designsystem.ScreenContainer
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.managers.TreatmentManager
import nl.zalrerix.dashboard.models.api.TreatmentResource
import nl.zalrerix.dashboard.models.form.CreateTreatmentForm
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.add_on_toevoegen
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.details
import nl.zalrerix.dashboard.strings.duur_min
import nl.zalrerix.dashboard.strings.kies_bij_welke_behandelingen_klanten_deze_add_on_kunnen_boeken
import nl.zalrerix.dashboard.strings.naam_add_on
import nl.zalrerix.dashboard.strings.prijs_in_euro
import nl.zalrerix.dashboard.strings.toepassenOpLabel
import nl.zalrerix.dashboard.ui.components.FormDivider
import nl.zalrerix.dashboard.ui.components.FormSection
import nl.zalrerix.dashboard.ui.components.FormTextField
import nl.zalrerix.dashboard.ui.components.SaveTextButton
import nl.zalrerix.dashboard.ui.root.LocalTreatmentsManager
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import nl.zalrerix.dashboard.ui.shared.StateHolder
import nl.zalrerix.dashboard.ui.shared.rememberDiscardGuard
import org.jetbrains.compose.resources.stringResource

// Preselects the only parent treatment when exactly one exists.
fun initialParentSelection(parents: List<TreatmentResource>): Set<String> =
    parents.singleOrNull()?.let { setOf(it.uuid) } ?: emptySet()

// Selected parent ids in the order of the parent list.
fun orderedParentIds(parents: List<TreatmentResource>, selected: Set<String>): List<String> =
    parents.map { it.uuid }.filter { it in selected }

/**
 * Hosts the whole form. It re-reads the treatment list on each emission, so parent rows appear or
 * disappear as the manager's list changes, while the selection keeps its ids.
 */
@Composable
fun TreatmentAddOnCreateSheet(onDismiss: () -> Unit) {
    val manager = LocalTreatmentsManager.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    // Collected as state so the parent rows recompose when the manager publishes a new list.
    val parents by manager.treatments.collectAsState()

    var name by remember { mutableStateOf("") }
    var durationText by remember { mutableStateOf("") }
    // The stepper value, starting at 15; submitAddOn sends it as the duration.
    var points by remember { mutableStateOf(15) }
    // Seeded once from the list as it is at first composition. If the list is still empty then and
    // fills later, nothing is preselected.
    var selectedParentId by remember {
        mutableStateOf(initialParentSelection(manager.treatments.value))
    }
    var isSaving by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }

    // Compared against the first snapshot to decide whether dismissing would discard edits.
    val currentForm = AddOnCreateSnapshot(
        name,
        if (durationText.isEmpty()) null else DecimalNumbers.parseOrZero(durationText),
        points,
        selectedParentId,
    )
    // Remembered without keys, so it holds the snapshot from the first composition for the sheet's
    // lifetime rather than following later edits.
    val initialForm = remember { StateHolder(currentForm) }
    // Saving needs three things: a name that is not blank after trimming, price text that passes
    // DecimalNumbers.isNonNegative, and at least one parent. A name of "   " keeps the button
    // disabled.
    val canSubmit = name.trim().isNotEmpty() &&
        DecimalNumbers.isNonNegative(durationText) &&
        selectedParentId.isNotEmpty()

    // While saving, the sheet itself refuses dismissal, so the create call cannot be orphaned by a
    // swipe or outside tap.
    AdaptiveSheet(
        onDismissRequest = onDismiss,
        dismissEnabled = !isSaving,
    ) {
        // Only the cancel button uses the guarded dismiss. The sheet's own dismiss request calls
        // onDismiss directly.
        val guardedDismiss = rememberDiscardGuard(initialForm.isDifferent(currentForm), isSaving, onDismiss)
        ScreenContainer(
            errorMessage = errorMessage,
            onErrorDismiss = { errorMessage = null },
            modifier = Modifier.fillMaxWidth(),
            isBusy = isSaving,
        ) {
            Column(
                Modifier.fillMaxWidth().padding(Sizing.contentSpacing),
                verticalArrangement = Arrangement.spacedBy(Sizing.contentSpacing),
            ) {
                // Header
                Row(
                    Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TextButton(onClick = guardedDismiss, enabled = !isSaving) {
                        Text(stringResource(Res.string.annuleren), color = colors.accent)
                    }
                    Text(
                        stringResource(Res.string.add_on_toevoegen),
                        Modifier.weight(1f),
                        color = colors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = Typography.subtitleStyle,
                    )
                    // The submitAddOn call receives the current values as plain arguments, and
                    // writes back only through the setError and setSaving callbacks.
                    SaveTextButton(
                        text = stringResource(Res.string.action_save),
                        enabled = canSubmit && !isSaving,
                        onClick = {
                            submitAddOn(
                                canSubmit = canSubmit,
                                manager = manager,
                                scope = scope,
                                isSaving = isSaving,
                                name = name,
                                durationText = durationText,
                                points = points,
                                selectedParentId = selectedParentId,
                                onDismiss = onDismiss,
                                setError = { errorMessage = it },
                                setSaving = { isSaving = it },
                            )
                        },
                    )
                }

                FormSection(stringResource(Res.string.details), AppIcons.Add) {
                    FormTextField(
                        name,
                        { name = it },
                        stringResource(Res.string.naam_add_on),
                        enabled = !isSaving,
                    )
                    FormDivider()
                    AddOnDurationField(
                        durationText,
                        { durationText = it },
                        enabled = !isSaving,
                    )
                    FormDivider()
                    PointsStepper(
                        stringResource(Res.string.duur_min),
                        points,
                        { points = it },
                        enabled = !isSaving,
                        minValue = 0,
                    )
                }

                FormSection(
                    stringResource(Res.string.toepassenOpLabel),
                    AppIcons.treatments,
                    footer = stringResource(Res.string.kies_bij_welke_behandelingen_klanten_deze_add_on_kunnen_boeken),
                ) {
                    // A divider goes before every row except the first, so n parents give n - 1
                    // dividers.
                    parents.forEachIndexed { index, parent ->
                        if (index > 0) {
                            FormDivider()
                        }
                        val selected = parent.uuid in selectedParentId
                        ParentRow(parent, selected, !isSaving) {
                            PlatformActions.hapticSelection()
                            // Set minus and plus build a new set, which is what lets the mutable
                            // state register the change and recompose the rows.
                            selectedParentId = if (selected) {
                                selectedParentId - parent.uuid
                            } else {
                                selectedParentId + parent.uuid
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one parent treatment as a checkbox-like row. The whole row is the tap target, at least
 * MinTouchTargetSize high.
 */
@Composable
private fun ParentRow(
    treatment: TreatmentResource,
    isSelected: Boolean,
    enabled: Boolean,
    onToggle: () -> Unit,
) {
    val colors = ZalrerixTheme.colors
    // The toggleable modifier ignores the new value it is handed. The caller flips membership
    // based on its own selected flag, so the row never keeps its own state.
    Row(
        Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = MinTouchTargetSize)
            .toggleable(
                value = isSelected,
                enabled = enabled,
                role = Role.Checkbox,
                onValueChange = { onToggle() },
            )
            .padding(horizontal = Sizing.itemSpacing, vertical = Sizing.xSmall),
        horizontalArrangement = Arrangement.spacedBy(Sizing.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description because the row's toggleable semantics with
        // Role.Checkbox already announce the checked state.
        Icon(
            imageVector = if (isSelected) AppIcons.CheckCircle else Icons.Outlined.Circle,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = if (isSelected) colors.accent else colors.textTertiary,
        )
        Text(
            treatment.name,
            Modifier.weight(1f),
            color = colors.textPrimary,
            style = Typography.headlineStyle,
        )
    }
}

// The first selected parent is the primary link; the remaining selected parents are passed along.
private fun submitAddOn(
    canSubmit: Boolean,
    manager: TreatmentManager,
    scope: CoroutineScope,
    isSaving: Boolean,
    name: String,
    durationText: String,
    points: Int,
    selectedParentId: Set<String>,
    onDismiss: () -> Unit,
    setError: (String?) -> Unit,
    setSaving: (Boolean) -> Unit,
) {
    // The checks are repeated here because the lambda can still fire with stale values. An invalid
    // form or a save in progress returns without side effects.
    if (isSaving || !canSubmit) return
    // Ids are re-derived against the current list. For example, parents [a, b, c] with selection
    // {c, a, x} give [a, c]: x is dropped because it is no longer listed.
    val parentIds = orderedParentIds(manager.treatments.value, selectedParentId)
    // If none of the selected ids are still in the list, the method returns silently, without an
    // error and without setting the saving flag.
    val parentTreatmentId = parentIds.firstOrNull() ?: return
    // The name is trimmed, so surrounding spaces are never saved. The description is always null
    // for an add-on; the price field's text gives the price, the stepper the duration.
    val form = CreateTreatmentForm(name = name.trim(), description = null, price = DecimalNumbers.parseOrZero(durationText), duration = points)
    // setSaving(true) runs inside the launched coroutine, so the saving flag flips on only once
    // the coroutine starts.
    scope.launch {
        setSaving(true)
        try {
            // With [a, c], a is the primary parent and [c] is passed as the extra parents. A
            // single selection passes an empty list.
            manager.createAddOn(form, parentTreatmentId, parentIds.drop(1))
            PlatformActions.hapticSuccess()
            onDismiss()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiError) {
            // API errors show their userMessage. Any other throwable falls through to the next
            // branch.
            setError(e.userMessage)
            PlatformActions.hapticError()
        } catch (e: Throwable) {
            // Falls back to toString when the exception has no message, so the error banner is
            // never given null for a real failure.
            setError(e.message ?: e.toString())
            PlatformActions.hapticError()
        }
        // Reached after success (following onDismiss) or after a handled failure, which re-enables
        // the form so the user can retry.
        setSaving(false)
    }
}

// The add-on's price in euros; the typed text is kept with one decimal separator.
@Composable
internal fun AddOnDurationField(
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
) {
    // Each keystroke is passed through DecimalNumbers.normalizeDecimal before it reaches the
    // caller, so the stored text is always the normalized form, not the raw input.
    FormTextField(
        value,
        { onValueChange(DecimalNumbers.normalizeDecimal(it)) },
        stringResource(Res.string.prijs_in_euro),
        enabled = enabled,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
    )
}

// A minus/plus stepper in steps of 5; the value never goes below [minValue].
@Composable
internal fun PointsStepper(
    label: String,
    value: Int,
    onValueChange: (Int) -> Unit,
    enabled: Boolean,
    minValue: Int,
) {
    val colors = ZalrerixTheme.colors
    Row(
        Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = MinTouchTargetSize)
            .padding(horizontal = Sizing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, Modifier.weight(1f), color = colors.textPrimary, style = Typography.headlineStyle)
        // Example: at value 3 with minValue 0, minus gives -2, which is coerced to 0. At value 0
        // the button is disabled because value > minValue fails.
        IconButton(onClick = { onValueChange((value - 5).coerceAtLeast(minValue)) }, enabled = enabled && value > minValue) {
            Text("\u2212", color = colors.accent, style = Typography.subtitleStyle)
        }
        Text(value.toString(), color = colors.textPrimary, style = Typography.subtitleStyle)
        // Plus has no upper bound, so repeated taps keep adding 5 (15, 20, 25, ...).
        IconButton(onClick = { onValueChange(value + 5) }, enabled = enabled) {
            Icon(AppIcons.Add, contentDescription = null, tint = colors.accent)
        }
    }
}
