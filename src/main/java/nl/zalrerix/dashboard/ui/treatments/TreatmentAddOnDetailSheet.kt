/*
 * Builds a sheet that edits one add-on, found by uuid among the add-ons nested in the treatments
 * list, and saves or deletes it through the treatments manager with the add-on's own uuid. The
 * starting values are read once from the manager's current list into a remembered form state and
 * separate remembered fields. The live entry is looked up again on every recomposition; it decides
 * whether the add-on still exists and supplies its parent's name. Save and delete both go through
 * the local run helper, which refuses to start while isSaving is set and hands onDismiss to
 * runSheetAction. The link sheet and the delete confirmation are composed after the main sheet,
 * each switched on by its own flag.
 */
package nl.zalrerix.dashboard.ui.treatments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import nl.zalrerix.dashboard.designsystem.ScreenContainer
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.ZalrerixDestructiveButton
import nl.zalrerix.dashboard.designsystem.ZalrerixSecondaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.form.CreateTreatmentForm
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.aan_andere_behandelingen_koppelen
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.add_on_bewerken
import nl.zalrerix.dashboard.strings.add_on_verwijderen
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.beschrijving_optioneel
import nl.zalrerix.dashboard.strings.delete_add_on_message
import nl.zalrerix.dashboard.strings.deze_add_on_bestaat_niet_meer
import nl.zalrerix.dashboard.strings.duur_min
import nl.zalrerix.dashboard.strings.naam_add_on
import nl.zalrerix.dashboard.strings.verwijderen
import nl.zalrerix.dashboard.ui.common.ConfirmDialog
import nl.zalrerix.dashboard.ui.components.FormDivider
import nl.zalrerix.dashboard.ui.components.FormSection
import nl.zalrerix.dashboard.ui.components.FormTextField
import nl.zalrerix.dashboard.ui.components.SaveTextButton
import nl.zalrerix.dashboard.ui.root.LocalTreatmentsManager
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import nl.zalrerix.dashboard.ui.shared.StateHolder
import nl.zalrerix.dashboard.ui.shared.rememberDiscardGuard
import org.jetbrains.compose.resources.stringResource

/**
 * Edits the add-on [addOnUuid] (name, description, price, duration), links it to other
 * treatments through [TreatmentAddOnLinkSheet], or deletes it.
 */
@Composable
fun TreatmentAddOnDetailSheet(addOnUuid: String, onDismiss: () -> Unit) {
    val manager = LocalTreatmentsManager.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    val treatments by manager.treatments.collectAsState()
    // Looked up again on every recomposition from the collected list. When the add-on is no longer
    // in that list, entry becomes null: the save button disables, the fields are replaced by a
    // notice and the delete dialog can no longer show.
    val entry = TreatmentAddOnLinker.findAddOnEntry(addOnUuid, treatments)
    // Read once, so a refresh of the list does not overwrite what is being typed.
    val context = remember { AddOnEditorContext(addOnUuid, TreatmentAddOnLinker.findAddOnEntry(addOnUuid, manager.treatments.value)?.addOn) }
    val start = context.addOn
    // Name, description and price in cents live in this remembered form state and are edited in
    // place. An add-on that was not found at first read starts with empty texts and a price of 0.
    val form = remember {
        AddOnFormState().apply {
            name = start?.name ?: ""
            description = start?.description ?: ""
            priceCents = start?.price ?: 0
        }
    }
    // The price is kept twice: this text is what the field shows, and form.priceCents is the
    // parsed value that is saved. The field's callback updates both together.
    var priceText by remember { mutableStateOf(start?.let { DecimalNumbers.formatHundredths(it.price) } ?: "") }
    // Falls back to 15 minutes only when no add-on was found at first read.
    var duration by remember { mutableStateOf(start?.duration ?: 15) }
    var isSaving by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    var confirmDelete by remember { mutableStateOf(false) }
    var linking by remember { mutableStateOf(false) }

    // Rebuilt on every recomposition from the current values. initial keeps the first one, and the
    // discard guard compares the two to tell whether anything was edited.
    val current = AddOnDetailsSnapshot(form.name, form.description, form.priceCents, duration)
    val initial = remember { StateHolder(current) }
    // priceCents comes from parseOrZero, so the raw text is checked here as well. A null entry
    // blocks saving once the add-on has gone from the list.
    val canSubmit = entry != null && form.name.trim().isNotEmpty() && DecimalNumbers.isNonNegative(priceText)

    fun run(action: suspend () -> Unit) {
        // Returns while isSaving is set, so a second tap cannot start another save or delete while
        // one is marked as running.
        if (isSaving) return
        scope.runSheetAction({ isSaving = it }, { errorMessage = it }, onDismiss, action)
    }

    AdaptiveSheet(onDismissRequest = onDismiss, dismissEnabled = !isSaving) {
        // Cancel goes through this guard rather than straight to onDismiss. It passes whether the
        // values differ from the first snapshot and whether a save is running.
        val guardedDismiss = rememberDiscardGuard(initial.isDifferent(current), isSaving, onDismiss)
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
                    TextButton(onClick = guardedDismiss, enabled = !isSaving) {
                        Text(stringResource(Res.string.annuleren), color = colors.accent)
                    }
                    Text(
                        stringResource(Res.string.add_on_bewerken),
                        Modifier.weight(1f),
                        color = colors.text,
                        textAlign = TextAlign.Center,
                        style = Typography.subtitleStyle,
                    )
                    SaveTextButton(
                        text = stringResource(Res.string.action_save),
                        enabled = canSubmit && !isSaving,
                        onClick = {
                            val uuid = entry?.addOn?.uuid ?: return@SaveTextButton
                            run {
                                // A blank description becomes null, and includeDescription is set,
                                // so a cleared description is sent too. Name and description are
                                // trimmed only here, not in the form.
                                manager.updateTreatment(
                                    uuid,
                                    CreateTreatmentForm(
                                        name = form.name.trim(),
                                        description = form.description.trim().ifEmpty { null },
                                        price = form.priceCents,
                                        duration = duration,
                                        includeDescription = true,
                                    ),
                                )
                            }
                        },
                    )
                }
                // Shown instead of the fields once the add-on is no longer in the collected
                // treatments list.
                if (entry == null) {
                    Text(stringResource(Res.string.deze_add_on_bestaat_niet_meer), color = colors.textSecondary)
                } else {
                    // The section is titled with the parent treatment's name, taken from the live
                    // entry, so it follows list refreshes.
                    FormSection(entry.parent.name, AppIcons.Add) {
                        FormTextField(form.name, { form.name = it }, stringResource(Res.string.naam_add_on), enabled = !isSaving)
                        FormDivider()
                        FormTextField(form.description, { form.description = it }, stringResource(Res.string.beschrijving_optioneel), enabled = !isSaving)
                        FormDivider()
                        // Each keystroke stores the raw text and its parsed cents, so
                        // form.priceCents never lags behind the visible price.
                        AddOnDurationField(priceText, { priceText = it; form.priceCents = DecimalNumbers.parseOrZero(it) }, enabled = !isSaving)
                        FormDivider()
                        // An add-on may take 0 minutes, while the treatment sheet's stepper stops
                        // at 5.
                        PointsStepper(stringResource(Res.string.duur_min), duration, { duration = it }, enabled = !isSaving, minValue = 0)
                    }
                    ZalrerixSecondaryButton(
                        text = stringResource(Res.string.aan_andere_behandelingen_koppelen),
                        onClick = { linking = true },
                        enabled = !isSaving,
                    )
                    ZalrerixDestructiveButton(
                        text = stringResource(Res.string.verwijderen),
                        onClick = { confirmDelete = true },
                        enabled = !isSaving,
                    )
                }
            }
        }
    }

    if (linking) {
        // The link sheet gets only the uuid and closes by clearing the flag. This sheet stays
        // composed underneath with its edits intact.
        TreatmentAddOnLinkSheet(addOnUuid, onDismiss = { linking = false })
    }

    // The dialog needs the live entry as well as the flag, so it drops if the add-on vanishes
    // while open. Confirming clears the flag before deleting, so the dialog closes at once.
    if (confirmDelete && entry != null) {
        ConfirmDialog(
            title = stringResource(Res.string.add_on_verwijderen),
            message = stringResource(Res.string.delete_add_on_message, entry.addOn.name, entry.parent.name),
            confirmLabel = stringResource(Res.string.verwijderen),
            destructive = true,
            onConfirm = {
                confirmDelete = false
                run { manager.deleteTreatment(entry.addOn.uuid) }
            },
            onDismiss = { confirmDelete = false },
        )
    }
}
