/*
 * Shows a sheet that moves a set of treatments into a category: tapping an existing category row
 * or the no-category row calls the manager's assignCategory with that row's uuid or null, while a
 * typed name goes through assignNewCategory instead. Both paths share one busy flag, which blocks
 * new requests and disables the rows, text field, cancel button and sheet dismissal while a
 * request runs. They also share an error message, which ScreenContainer shows until it is
 * dismissed. On success the sheet signals success, calls onAssigned and then onDismiss; on failure
 * it stays open so the user can retry, and AssignTargetRow draws each tappable target.
 */
package nl.zalrerix.dashboard.ui.treatments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import nl.zalrerix.dashboard.designsystem.ScreenContainer
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixIcons
import nl.zalrerix.dashboard.managers.TreatmentManager
import nl.zalrerix.dashboard.models.api.TreatmentCategoryResource
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.de_nieuwe_categorie_wordt_aangemaakt_en_de_selectie_wordt_er_direct_aan_toegevoe
import nl.zalrerix.dashboard.strings.geen_categorie_overig
import nl.zalrerix.dashboard.strings.kies_categorie
import nl.zalrerix.dashboard.strings.lld_behandelingen
import nl.zalrerix.dashboard.strings.naam_nieuwe_categorie
import nl.zalrerix.dashboard.strings.new_category
import nl.zalrerix.dashboard.strings.no_categories
import nl.zalrerix.dashboard.strings.s_1_behandeling
import nl.zalrerix.dashboard.strings.voeg_toe_aan_categorie
import nl.zalrerix.dashboard.ui.company.IconTile
import nl.zalrerix.dashboard.ui.components.FormDivider
import nl.zalrerix.dashboard.ui.components.FormSection
import nl.zalrerix.dashboard.ui.components.FormTextField
import nl.zalrerix.dashboard.ui.root.LocalTreatmentsManager
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import nl.zalrerix.dashboard.ui.shared.rememberDiscardGuard
import org.jetbrains.compose.resources.stringResource

/**
 * Categorie-toewijzing voor de geselecteerde treatments: een bestaande category kiezen of een
 * nieuwe category-naam typen.
 */
@Composable
public fun TreatmentCategoryAssignSheet(treatmentUuids: List<String>, onAssigned: () -> Unit, onDismiss: () -> Unit): Unit {

    // The manager comes from a composition local, so a provider must supply LocalTreatmentsManager
    // higher in the tree.
    val treatmentManager: TreatmentManager = LocalTreatmentsManager.current
    val scope: CoroutineScope = rememberCoroutineScope()
    val colors: ZalrerixColors = ZalrerixTheme.colors
    // collectAsState without an initial value reads a StateFlow, so the rows recompose whenever
    // the manager publishes a new category list.
    val resources: List<TreatmentCategoryResource> by treatmentManager.categories.collectAsState()
    // rememberSaveable keeps the typed name across recreation, while busy and errorMessage use
    // plain remember and start fresh.
    var name: String by rememberSaveable { mutableStateOf("") }
    var busy: Boolean by remember { mutableStateOf(false) }
    var errorMessage: String? by remember {
      mutableStateOf<String?>(null)
    }

    // Assigns an existing category; a null id removes the category.
    fun launchAssign(categoryId: String?) {
        // This check runs synchronously before launch, so a second tap in the same frame cannot
        // start a parallel request even before the disabled rows recompose.
        if (busy) {
            return
        }
        busy = true
        scope.launch {
            try {
                // The calls run in order: the server call first, then the success signal, then
                // onAssigned before onDismiss, so the caller hears about the change before the
                // sheet closes.
                treatmentManager.assignCategory(treatmentUuids, categoryId)
                PlatformActions.notifySuccess()
                onAssigned()
                onDismiss()
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiError) {
                errorMessage = e.userMessage
                PlatformActions.notifyError()
            } catch (e: Throwable) {
                // Falls back to toString when the throwable has no message, so the error banner
                // never gets a null text.
                errorMessage = e.message ?: e.toString()
                PlatformActions.notifyError()
            }
            // Reached only after a caught failure or after success, so on an error the controls
            // become usable again for a retry.
            busy = false
        }
    }

    // Assigns the typed category name.
    fun assignToNewCategory() {
        // Trimming means "  Spa  " is sent as "Spa", while "   " becomes empty and the request is
        // skipped.
        val trimmedName: String = name.trim()
        // Both the keyboard Done action and the save text call this, so the blank-name and busy
        // checks live here rather than only on the button.
        if (trimmedName.isNotEmpty() && !busy) {
            busy = true
            scope.launch {
                try {
                    treatmentManager.assignNewCategory(treatmentUuids, trimmedName)
                    PlatformActions.notifySuccess()
                    onAssigned()
                    onDismiss()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: ApiError) {
                    errorMessage = e.userMessage
                    PlatformActions.notifyError()
                } catch (e: Throwable) {
                    errorMessage = e.message ?: e.toString()
                    PlatformActions.notifyError()
                }
                busy = false
            }
        }
    }

    // Feeds the discard guard so that typed but unsaved text is known when the user tries to
    // close.
    val hasName: Boolean = name.trim().isNotEmpty()
    // dismissEnabled is false while a request runs, so the sheet cannot be swiped or tapped away
    // mid-assignment.
    AdaptiveSheet(onDismissRequest = onDismiss, dismissEnabled = !busy) {
        // The guard receives whether a name was typed and whether a request is running, along with
        // the real dismiss callback.
        val guardedDismiss: () -> Unit = rememberDiscardGuard(hasName, busy, onDismiss)
        // Clearing errorMessage through onDismissError is the only way the banner goes away apart
        // from a new failure overwriting it.
        ScreenContainer(errorMessage, Modifier.fillMaxWidth(), onDismissError = { errorMessage = null }, isBusy = busy) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(Sizing.large),
                verticalArrangement = Arrangement.spacedBy(Sizing.large),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Uses the guarded dismiss rather than onDismiss directly, so cancelling goes
                    // through the same check as other dismissals.
                    TextButton(onClick = guardedDismiss, enabled = !busy) {
                        Text(stringResource(Res.string.annuleren), color = colors.accent)
                    }
                    Text(
                        text = stringResource(Res.string.voeg_toe_aan_categorie),
                        modifier = Modifier.weight(1f),
                        color = colors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = Typography.subtitleStyle,
                    )
                    Spacer(Modifier.size(Sizing.extraLarge))
                }
                // The subtitle picks the singular string only for exactly one treatment; for three
                // uuids the plural string is formatted with 3.
                FormSection(
                    stringResource(Res.string.kies_categorie),
                    ZalrerixIcons.Category,
                    subtitle = if (treatmentUuids.size == 1) {
                        stringResource(Res.string.s_1_behandeling)
                    } else {
                        stringResource(Res.string.lld_behandelingen, treatmentUuids.size)
                    },
                ) {
                    // When there are no categories a hint is shown, but the no-category row below
                    // is still offered.
                    if (resources.isEmpty()) {
                        Text(
                            text = stringResource(Res.string.no_categories),
                            modifier = Modifier.padding(horizontal = Sizing.medium, vertical = Sizing.small),
                            color = colors.textSecondary,
                            style = Typography.headlineStyle,
                        )
                    } else {
                        // A divider goes before every row except the first, so n categories get n
                        // minus 1 dividers between them.
                        resources.forEachIndexed { index, resource ->
                            if (index > 0) {
                                FormDivider()
                            }
                            AssignTargetRow(resource.name, ZalrerixIcons.Category, !busy) {
                                launchAssign(resource.uuid)
                            }
                        }
                    }
                    // This divider always separates the last category, or the empty hint, from the
                    // no-category row.
                    FormDivider()
                    // Passing null asks the manager to clear the category of the selected
                    // treatments.
                    AssignTargetRow(stringResource(Res.string.geen_categorie_overig), Icons.Filled.Clear, !busy) {
                        launchAssign(null)
                    }
                }
                FormSection(
                    stringResource(Res.string.new_category),
                    ZalrerixIcons.Add,
                    subtitle = stringResource(Res.string.de_nieuwe_categorie_wordt_aangemaakt_en_de_selectie_wordt_er_direct_aan_toegevoe),
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Sizing.medium, vertical = Sizing.extraSmall),
                        horizontalArrangement = Arrangement.spacedBy(Sizing.small),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The field is disabled while busy; the Done action calls
                        // assignToNewCategory, which repeats the blank-name check.
                        FormTextField(
                            name,
                            { name = it },
                            stringResource(Res.string.naam_nieuwe_categorie),
                            Modifier.weight(1f),
                            !busy,
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                            keyboardActions = KeyboardActions(onDone = { assignToNewCategory() }),
                        )
                        // The spinner takes the place of the save text during any request,
                        // including one started from a category row.
                        if (busy) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(16.dp),
                                color = colors.primary,
                                strokeWidth = 2.dp,
                            )
                        } else {
                            // The text is clickable only for a non-blank trimmed name and is drawn
                            // in the disabled colour otherwise, so a name of only spaces cannot be
                            // saved.
                            Text(
                                text = stringResource(Res.string.action_save),
                                modifier = Modifier
                                    .clip(RoundedCornerShape(Sizing.small))
                                    .clickable(
                                        enabled = name.trim().isNotEmpty() && !busy,
                                        onClick = { assignToNewCategory() },
                                    )
                                    .padding(Sizing.extraSmall),
                                color = if (name.trim().isEmpty()) colors.textDisabled else colors.accent,
                                style = Typography.subtitleStyle,
                            )
                        }
                    }
                }
            }
        }
    }

  }

/**
 * Draws one tappable target row: an icon tile, a single-line title taking the remaining width, and
 * a trailing chevron.
 */
@Composable
private fun AssignTargetRow(title: String, icon: ImageVector, enabled: Boolean, onClick: () -> Unit): Unit {

    val colors: ZalrerixColors = ZalrerixTheme.colors
    // The row is clipped before clickable so the press ripple has rounded corners, and padding
    // comes after clickable so the padded area also takes touches.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Sizing.small))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = Sizing.medium, vertical = Sizing.small),
        horizontalArrangement = Arrangement.spacedBy(Sizing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon tile is a fixed 32 dp, so rows line up whatever icon is passed.
        IconTile(icon, size = 32.dp)
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = colors.textPrimary,
            maxLines = 1,
            style = Typography.headlineStyle,
        )
        // The chevron is decorative, so its null contentDescription keeps it out of accessibility
        // announcements.
        Icon(
            ZalrerixIcons.ChevronRight,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = colors.textTertiary,
        )
    }

  }
