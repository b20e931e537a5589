/*
 * Presents a sheet where the user picks other treatments to link to one add-on treatment, then
 * performs the link. The sheet collects the manager's treatment list, asks TreatmentAddOnLinker
 * for the add-on entry and its link targets, and draws one toggleable row per target; rows already
 * linked show as checked but cannot be toggled. The chosen uuids live in local Compose state, and
 * the footer button calls save(), which runs manager.linkAddOnsTo in the composition's coroutine
 * scope. On success the sheet dismisses; on failure the selection is trimmed with
 * excludeLinkedAddOns and the error is shown. While isSaving is true, the rows, both buttons and
 * sheet dismissal are disabled.
 */
package nl.zalrerix.dashboard.ui.treatments

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.MessageContainer
import nl.zalrerix.dashboard.designsystem.ZalrerixIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixRadius
import nl.zalrerix.dashboard.designsystem.Sizing as ZalrerixSpacing
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.MinTouchTargetSize
import nl.zalrerix.dashboard.designsystem.ZalrerixPrimaryButton
import nl.zalrerix.dashboard.models.api.TreatmentResource
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.aan_andere_behandelingen_koppelen
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.heeft_deze_add_on_al
import nl.zalrerix.dashboard.strings.kies_bij_welke_behandelingen_klanten_ook_kunnen_boeken
import nl.zalrerix.dashboard.strings.koppelen
import nl.zalrerix.dashboard.strings.koppelen_lld
import nl.zalrerix.dashboard.ui.components.GroupedSection
import nl.zalrerix.dashboard.ui.root.LocalTreatmentsManager
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import nl.zalrerix.dashboard.ui.shared.NestedScrollMode
import nl.zalrerix.dashboard.ui.shared.SizeClassLocal
import nl.zalrerix.dashboard.ui.shared.isCompact
import nl.zalrerix.dashboard.ui.shared.rememberDiscardGuard
import org.jetbrains.compose.resources.stringResource

/**
 * Removes from [selected] the uuids of the targets that are already linked to the add-on [addOnUuid].
 */
fun excludeLinkedAddOns(selected: Set<String>, addOnUuid: String, treatments: List<TreatmentResource>): Set<String> {
    // If the add-on is not in the list, the selection is returned unchanged.
    val addOn = TreatmentAddOnLinker.findAddOnEntry(addOnUuid, treatments) ?: return selected
    val linkedUuids = TreatmentAddOnLinker.linkTargets(addOn, treatments)
        .filter { it.isAlreadyLinked }
        .mapTo(LinkedHashSet()) { it.treatment.uuid }
    // Set difference keeps the order of selected. For example, selected {a, b, c} with a already
    // linked gives {b, c}; uuids that are not in selected have no effect.
    return selected - linkedUuids
}

/**
 * Multi-select sheet for linking other treatments to the add-on [addOnUuid].
 */
@Composable
fun TreatmentAddOnLinkSheet(
    addOnUuid: String,
    onDismiss: () -> Unit
) {
    val manager = LocalTreatmentsManager.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    val treatments by manager.treatments.collectAsState()
    var selected by remember { mutableStateOf(emptySet<String>()) }
    var isSaving by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    // Recomputed on every recomposition; it is null when the list has no entry for addOnUuid, and
    // then targets is empty and the sheet shows no rows.
    val addOn = TreatmentAddOnLinker.findAddOnEntry(addOnUuid, treatments)
    // Keyed on both values, so the targets are rebuilt whenever the collected treatment list emits
    // a new value.
    val targets = remember(addOn, treatments) {
        addOn?.let { TreatmentAddOnLinker.linkTargets(it, treatments) } ?: emptyList()
    }
    val selectedCount = selected.size
    val fullScreen = SizeClassLocal.current.isCompact

    // Links the selected targets; on failure drops already linked ones from the selection and shows the error.
    fun save() {
        // The button is also disabled in these cases; this check covers any other caller while a
        // save runs or nothing is chosen.
        if (!isSaving && selected.isNotEmpty()) {
            // Sends the uuids in the order the targets are listed, not in set order, and drops any
            // selected uuid that is no longer a current target.
            val uuids = targets.map { it.treatment.uuid }.filter { it in selected }
            scope.launch {
                isSaving = true
                try {
                    manager.linkAddOnsTo(addOnUuid, uuids)
                    PlatformActions.track()
                    onDismiss()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // Reads the flow's current value rather than the collected snapshot, so
                    // targets linked before the failure leave the selection. After a partial
                    // failure, a retry then only resends the remaining uuids.
                    selected = excludeLinkedAddOns(selected, addOnUuid, manager.treatments.value)
                    // Prefers the API's user-facing text, then the exception message, and falls
                    // back to toString when both are null.
                    errorMessage = (e as? ApiError)?.userMessage ?: e.message ?: e.toString()
                    PlatformActions.error()
                }
                // Reached after success (the sheet is already dismissed) and after a handled
                // failure, so the controls are enabled again for a retry.
                isSaving = false
            }
        }
    }

    // Blocks closing the sheet by gesture or scrim while a request is in flight.
    AdaptiveSheet(
        onDismissRequest = onDismiss,
        scrollable = false,
        dismissEnabled = !isSaving,
        presentationRole = NestedScrollMode.Nested
    ) {
        // The Cancel button uses this returned callback instead of onDismiss directly; it receives
        // whether there is an unsaved selection and whether a save is running.
        val guardedDismiss = rememberDiscardGuard(selected.isNotEmpty(), isSaving, onDismiss)
        // Shows errorMessage around the content; the second argument clears it, so a dismissed
        // error disappears until the next failure.
        MessageContainer(
            errorMessage,
            { errorMessage = null },
            Modifier.fillMaxWidth().then(if (fullScreen) Modifier.fillMaxHeight() else Modifier)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(if (fullScreen) Modifier.fillMaxHeight() else Modifier.heightIn(max = 760.dp))
            ) {
                // Header content
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ZalrerixSpacing.md, vertical = ZalrerixSpacing.xs),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextButton(onClick = guardedDismiss, enabled = !isSaving) {
                        Text(stringResource(Res.string.annuleren), color = colors.accent)
                    }
                    Text(
                        stringResource(Res.string.aan_andere_behandelingen_koppelen),
                        modifier = Modifier.weight(1f),
                        color = colors.text,
                        textAlign = TextAlign.Center,
                        style = Typography.subtitleStyle
                    )
                    // This trailing space offsets the leading Cancel button, so the weighted title
                    // sits roughly centred.
                    Spacer(modifier = Modifier.size(ZalrerixSpacing.xl))
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f, fill = fullScreen)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = ZalrerixSpacing.md, vertical = ZalrerixSpacing.xs),
                    verticalArrangement = Arrangement.spacedBy(ZalrerixSpacing.sm)
                ) {
                    if (addOn != null) {
                        Text(
                            stringResource(Res.string.kies_bij_welke_behandelingen_klanten_ook_kunnen_boeken, addOn.addOn.name),
                            modifier = Modifier.padding(horizontal = ZalrerixSpacing.xs),
                            color = colors.textSecondary,
                            style = Typography.headlineStyle
                        )
                    }

                    if (targets.isNotEmpty()) {
                        GroupedSection {
                            Column(
                                verticalArrangement = Arrangement.spacedBy(ZalrerixSpacing.xxs)
                            ) {
                                for (target in targets) {
                                    val uuid = target.treatment.uuid
                                    LinkTargetRow(
                                        target = target,
                                        isSelected = uuid in selected,
                                        enabled = !isSaving,
                                        onToggle = {
                                            PlatformActions.select()
                                            selected = if (uuid in selected) selected - uuid else selected + uuid
                                        }
                                    )
                                }
                            }
                        }
                    }
                }

                HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colors.surface)
                        .padding(horizontal = ZalrerixSpacing.lg, vertical = ZalrerixSpacing.sm)
                ) {
                    // The label with the count is used only when at least one treatment is chosen,
                    // for example three selected gives the counted form with 3.
                    val label = if (selectedCount > 0) {
                        stringResource(Res.string.koppelen_lld, selectedCount)
                    } else {
                        stringResource(Res.string.koppelen)
                    }
                    ZalrerixPrimaryButton(
                        label,
                        { save() },
                        enabled = selectedCount > 0 && !isSaving
                    ) {
                        // The spinner goes into the button's trailing slot only while the request
                        // runs.
                        if (isSaving) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(14.dp),
                                color = ZalrerixTheme.colors.onPrimary,
                                strokeWidth = 2.dp
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun LinkTargetRow(
    target: TreatmentAddOnLinker.LinkTarget,
    isSelected: Boolean,
    enabled: Boolean,
    onToggle: () -> Unit
) {
    val colors = ZalrerixTheme.colors
    // An already-linked target shows as checked without being in selected, so the selection only
    // ever holds new links.
    val isChecked = isSelected || target.isAlreadyLinked

    // The highlight follows the user's own selection only, so already-linked rows stay
    // transparent; the colour change is animated.
    val backgroundColor by animateColorAsState(
        if (isSelected) colors.primary.copy(alpha = 0.08f) else Color.Transparent,
        label = "linkRowBackground"
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = MinTouchTargetSize)
            .clip(RoundedCornerShape(ZalrerixRadius.medium))
            .background(backgroundColor)
            .toggleable(
                value = isChecked,
                enabled = enabled && !target.isAlreadyLinked,
                role = Role.Checkbox,
                onValueChange = { onToggle() }
            )
            .padding(horizontal = ZalrerixSpacing.sm, vertical = ZalrerixSpacing.xs),
        horizontalArrangement = Arrangement.spacedBy(ZalrerixSpacing.sm),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            if (isChecked) ZalrerixIcons.CheckCircle else Icons.Outlined.Circle,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = if (isSelected) colors.accent else colors.textSecondary
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            Text(target.treatment.name, color = colors.text, style = Typography.headlineStyle)
            val categoryName = target.treatment.category?.name
            // The already-linked note takes precedence over the category. A category appears only
            // when it is non-null, on one line and ellipsized.
            if (target.isAlreadyLinked) {
                Text(
                    stringResource(Res.string.heeft_deze_add_on_al),
                    color = colors.textSecondary,
                    style = Typography.labelStyle
                )
            } else if (categoryName != null) {
                Text(
                    categoryName,
                    color = colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Typography.labelStyle
                )
            }
        }
    }
}
