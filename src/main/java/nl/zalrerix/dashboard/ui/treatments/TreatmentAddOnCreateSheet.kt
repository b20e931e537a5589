package nl.zalrerix.dashboard.ui.treatments

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.ay
import androidx.compose.c.a.c.d_2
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
import nl.zalrerix.dashboard.designsystem.StatusOverlay
import nl.zalrerix.dashboard.designsystem.TouchTarget
import nl.zalrerix.dashboard.designsystem.icons.CheckCircleIcon
import nl.zalrerix.dashboard.designsystem.icons.TreatmentsIcon
import nl.zalrerix.dashboard.managers.TreatmentManager
import nl.zalrerix.dashboard.models.api.TreatmentResource
import nl.zalrerix.dashboard.models.form.TreatmentForm
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.addAddOn
import nl.zalrerix.dashboard.resources.addOnDetailsLabel
import nl.zalrerix.dashboard.resources.annuleren
import nl.zalrerix.dashboard.resources.naamAddOnLabel
import nl.zalrerix.dashboard.resources.opslaan
import nl.zalrerix.dashboard.resources.pointsNeededLabel
import nl.zalrerix.dashboard.resources.toepassenOpHint
import nl.zalrerix.dashboard.resources.toepassenOpLabel
import nl.zalrerix.dashboard.ui.components.FormDivider
import nl.zalrerix.dashboard.ui.components.FormSection
import nl.zalrerix.dashboard.ui.components.FormTextField
import nl.zalrerix.dashboard.ui.components.SaveTextButton
import nl.zalrerix.dashboard.ui.components.rowTextStyle
import nl.zalrerix.dashboard.ui.components.sheetTitleTextStyle
import nl.zalrerix.dashboard.ui.root.LocalTreatmentManager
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

@Composable
fun TreatmentAddOnCreateSheet(onDismiss: () -> Unit) {
    val manager = LocalTreatmentManager.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    val parents by manager.treatments.collectAsState()

    var name by remember { mutableStateOf("") }
    var durationText by remember { mutableStateOf("") }
    var points by remember { mutableStateOf(15) }
    var selectedParentId by remember {
        // This reads the list once, at first composition. Parents that load later are not
        // preselected.
        mutableStateOf(initialParentSelection(manager.treatments.value))
    }
    var isSaving by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }

    // Compared against the first snapshot to decide whether dismissing would discard edits.
    val currentForm = AddOnFormSnapshot(
        name,
        if (durationText.isEmpty()) null else DecimalNumbers.parse(durationText),
        points,
        selectedParentId,
    )
    // This holds the form as it was at first composition. Later edits are compared against it, so
    // typing a value and then clearing it again counts as no change.
    val initialForm = remember { StateHolder(currentForm) }
    // The name must be non-blank after trimming, the duration must pass the decimal check, and at
    // least one parent must be ticked.
    val canSubmit = name.trim().isNotEmpty() &&
        DecimalNumbers.isValid(durationText) &&
        selectedParentId.isNotEmpty()

    AdaptiveSheet(
        onDismiss = onDismiss,
        isDismissAllowed = !isSaving,
    ) {
        // While a save is running the guard receives isSaving. The sheet itself also refuses to
        // dismiss until the save finishes.
        val guardedDismiss = rememberDiscardGuard(initialForm.hasChanges(currentForm), isSaving, onDismiss)
        StatusOverlay(
            errorMessage = errorMessage,
            onErrorDismiss = { errorMessage = null },
            modifier = Modifier.fillMaxWidth(),
            isLoading = isSaving,
        ) {
            Column(
                Modifier.fillMaxWidth().padding(Sizing.contentPadding),
                verticalArrangement = Arrangement.spacedBy(Sizing.contentPadding),
            ) {
                // Header
                Row(
                    Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TextButton(onClick = guardedDismiss, enabled = !isSaving) {
                        Text(stringResource(Res.string.annuleren), color = colors.accentBrand)
                    }
                    Text(
                        stringResource(Res.string.addAddOn),
                        Modifier.weight(1f),
                        color = colors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = sheetTitleTextStyle,
                    )
                    SaveTextButton(
                        text = stringResource(Res.string.opslaan),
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

                FormSection(stringResource(Res.string.addOnDetailsLabel), ay.a(a_2.b.a)) {
                    FormTextField(
                        name,
                        { name = it },
                        stringResource(Res.string.naamAddOnLabel),
                        enabled = !isSaving,
                    )
                    FormDivider()
                    AddOnDurationField(
                        durationText,
                        { durationText = it },
                        enabled = !isSaving,
                    )
                    FormDivider()
                    // Points start at 15 and the stepper cannot go below zero.
                    PointsStepper(
                        stringResource(Res.string.pointsNeededLabel),
                        points,
                        { points = it },
                        enabled = !isSaving,
                        minValue = 0,
                    )
                }

                FormSection(
                    stringResource(Res.string.toepassenOpLabel),
                    TreatmentsIcon,
                    footer = stringResource(Res.string.toepassenOpHint),
                ) {
                    parents.forEachIndexed { index, parent ->
                        if (index > 0) {
                            // The divider goes only between rows, so none appears above the first
                            // row.
                            FormDivider()
                        }
                        val selected = parent.uuid in selectedParentId
                        ParentRow(parent, selected, !isSaving) {
                            PlatformActions.hapticSelection()
                            // A tap removes the parent if it is ticked and adds it otherwise.
                            // Unticking the last parent disables saving.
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

@Composable
private fun ParentRow(
    treatment: TreatmentResource,
    isSelected: Boolean,
    enabled: Boolean,
    onToggle: () -> Unit,
) {
    val colors = ZalrerixTheme.colors
    Row(
        Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = TouchTarget)
            .toggleable(
                value = isSelected,
                enabled = enabled,
                role = Role.Checkbox,
                onValueChange = { onToggle() },
            )
            .padding(horizontal = Sizing.itemSpacing, vertical = Sizing.compactPadding),
        horizontalArrangement = Arrangement.spacedBy(Sizing.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no description because the row's toggle state already carries the
        // selection.
        Icon(
            imageVector = if (isSelected) CheckCircleIcon else d_2.a(a_2.c_2.a),
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = if (isSelected) colors.accentBrand else colors.textTertiary,
        )
        Text(
            treatment.name,
            Modifier.weight(1f),
            color = colors.textPrimary,
            style = rowTextStyle,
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
    // The isSaving and canSubmit values are those captured when the click lambda was built, so
    // this repeats the button's enabled check in case the tap arrives before recomposition.
    if (isSaving || !canSubmit) return
    // Parent ids follow the order of the current treatment list, not the order in which they were
    // ticked. Selected ids that are no longer in the list are dropped.
    val parentIds = orderedParentIds(manager.treatments.value, selectedParentId)
    // If none of the selected parents remain in the list, nothing is saved and no error is shown.
    val parentTreatmentId = parentIds.firstOrNull() ?: return
    // The name is trimmed, so surrounding spaces are never saved. The second field is always null
    // for an add-on.
    val form = TreatmentForm(name.trim(), null, DecimalNumbers.parse(durationText), points)
    scope.launch {
        setSaving(true)
        try {
            // The first ordered id is the primary parent and the rest are passed as extras. With a
            // single selection the extras list is empty.
            manager.createAddOn(form, parentTreatmentId, parentIds.drop(1))
            PlatformActions.hapticSuccess()
            onDismiss()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiError) {
            // An ApiError shows its user-facing message. Any other failure falls back to its
            // message, or to its string form when the message is null.
            setError(e.userMessage)
            PlatformActions.hapticError()
        } catch (e: Throwable) {
            setError(e.message ?: e.toString())
            PlatformActions.hapticError()
        }
        // This runs after a success as well as after a handled failure, so the form becomes
        // editable again when an error is shown.
        setSaving(false)
    }
}
