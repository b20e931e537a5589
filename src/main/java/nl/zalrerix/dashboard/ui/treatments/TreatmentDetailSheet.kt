package nl.zalrerix.dashboard.ui.treatments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import nl.zalrerix.dashboard.models.form.CreateTreatmentForm
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.behandeling
import nl.zalrerix.dashboard.strings.behandeling_bewerken
import nl.zalrerix.dashboard.strings.behandeling_verwijderen
import nl.zalrerix.dashboard.strings.behandeling_verwijderen_5f3892
import nl.zalrerix.dashboard.strings.beschrijving_optioneel
import nl.zalrerix.dashboard.strings.categorie_optioneel
import nl.zalrerix.dashboard.strings.duur_min
import nl.zalrerix.dashboard.strings.en_alle_bijbehorende_add_ons_worden_definitief_verwijderd
import nl.zalrerix.dashboard.strings.geen_categorie
import nl.zalrerix.dashboard.strings.naam
import nl.zalrerix.dashboard.strings.nieuwe_behandeling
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
 * Creates a treatment ([treatmentUuid] null) or edits and deletes the treatment with that uuid:
 * name, description, price, duration and category.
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

    var name by remember { mutableStateOf(existing?.name ?: "") }
    var description by remember { mutableStateOf(existing?.description ?: "") }
    var priceText by remember { mutableStateOf(existing?.let { DecimalNumbers.formatHundredths(it.price) } ?: "") }
    var duration by remember { mutableStateOf(existing?.duration ?: 30) }
    var categoryUuid by remember { mutableStateOf(existing?.category?.uuid) }
    var isSaving by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    var confirmDelete by remember { mutableStateOf(false) }

    val current = DetailsSnapshot(
        name, description, DecimalNumbers.parseOrZero(priceText), duration, categoryUuid,
        existing?.paymentPolicy, existing?.depositPercentage,
    )
    val initial = remember { StateHolder(current) }
    val canSubmit = name.trim().isNotEmpty() && DecimalNumbers.isNonNegative(priceText) && duration > 0

    fun run(action: suspend () -> Unit) {
        if (isSaving) return
        scope.runSheetAction({ isSaving = it }, { errorMessage = it }, onDismiss, action)
    }

    fun save() {
        if (!canSubmit) return
        val trimmedDescription = description.trim().ifEmpty { null }
        val price = DecimalNumbers.parseOrZero(priceText)
        run {
            if (treatmentUuid == null) {
                manager.addTreatment(
                    CreateTreatmentForm(
                        name = name.trim(), description = trimmedDescription, price = price,
                        duration = duration, treatmentCategoryUuid = categoryUuid,
                    )
                )
            } else {
                // The flags send a cleared description or category as null, so clearing is saved.
                manager.updateTreatment(
                    treatmentUuid,
                    CreateTreatmentForm(
                        name = name.trim(), description = trimmedDescription, price = price,
                        duration = duration, treatmentCategoryUuid = categoryUuid,
                        includeDescription = true, includeTreatmentCategory = true,
                    ),
                )
            }
        }
    }

    AdaptiveSheet(onDismissRequest = onDismiss, dismissEnabled = !isSaving) {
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
                        stringResource(if (treatmentUuid == null) Res.string.nieuwe_behandeling else Res.string.behandeling_bewerken),
                        Modifier.weight(1f),
                        color = colors.text,
                        textAlign = TextAlign.Center,
                        style = Typography.subtitleStyle,
                    )
                    SaveTextButton(
                        text = stringResource(Res.string.action_save),
                        enabled = canSubmit && !isSaving,
                        onClick = { save() },
                    )
                }
                FormSection(stringResource(Res.string.behandeling), AppIcons.treatments) {
                    FormTextField(name, { name = it }, stringResource(Res.string.naam), enabled = !isSaving)
                    FormDivider()
                    FormTextField(description, { description = it }, stringResource(Res.string.beschrijving_optioneel), enabled = !isSaving)
                    FormDivider()
                    AddOnDurationField(priceText, { priceText = it }, enabled = !isSaving)
                    FormDivider()
                    PointsStepper(stringResource(Res.string.duur_min), duration, { duration = it }, enabled = !isSaving, minValue = 5)
                }
                FormSection(stringResource(Res.string.categorie_optioneel), AppIcons.Category) {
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
                            Text(
                                categories.firstOrNull { it.uuid == categoryUuid }?.name ?: noCategory,
                                Modifier.weight(1f),
                                color = colors.text,
                                style = Typography.headlineStyle,
                            )
                            Icon(AppIcons.ChevronDown, contentDescription = null, tint = colors.textTertiary)
                        }
                        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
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
