/*
 * Shows add-ons as a list grouped under their parent treatment, where each row can be opened,
 * edited or deleted. TreatmentAddOnsOverview picks one of three layouts: an empty state when no
 * add-ons exist, a no-results message when the search leaves no groups, or a LazyColumn of section
 * headers and AddOnOverviewRow items. Rows only report taps upward. The overview holds the uuid of
 * the open detail sheet, the entry waiting for delete confirmation and the uuid being deleted. A
 * delete starts only after ConfirmDialog is confirmed, and while it runs every row is disabled and
 * the matching row shows a spinner.
 */
package nl.zalrerix.dashboard.ui.treatments

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import nl.zalrerix.dashboard.calendar.NumberFormatter
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.ZalrerixRadius
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.hoverHighlight
import nl.zalrerix.dashboard.models.api.TreatmentResource
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.platform.onSecondaryClick
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.add_on_toevoegen
import nl.zalrerix.dashboard.strings.add_on_verwijderen
import nl.zalrerix.dashboard.strings.add_ons_zijn_optionele_extra_s_die_klanten_bij_een_behandeling_kunnen_boeken
import nl.zalrerix.dashboard.strings.delete_add_on_message
import nl.zalrerix.dashboard.strings.een_add_on_hoort_bij_een_behandeling_maak_eerst_een_behandeling_aan
import nl.zalrerix.dashboard.strings.geen_resultaten
import nl.zalrerix.dashboard.strings.geen_resultaten_voor_controleer_de_spelling_of_probeer_een_andere_zoekterm
import nl.zalrerix.dashboard.strings.no_add_ons_title
import nl.zalrerix.dashboard.strings.open_add_on
import nl.zalrerix.dashboard.strings.verwijderen
import nl.zalrerix.dashboard.ui.common.ConfirmDialog
import nl.zalrerix.dashboard.ui.company.IconTile
import nl.zalrerix.dashboard.ui.company.emptyStateCard
import nl.zalrerix.dashboard.ui.components.SectionHeader
import nl.zalrerix.dashboard.ui.root.LocalTreatmentsManager
import nl.zalrerix.dashboard.ui.root.currentTreatmentIcon
import nl.zalrerix.dashboard.ui.treatments.TreatmentAddOnLinker.Entry as AddOnEntry
import org.jetbrains.compose.resources.stringResource

@Composable
fun TreatmentAddOnsOverview(
    treatments: List<TreatmentResource>,
    searchText: String,
    onCreate: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val treatmentManager = LocalTreatmentsManager.current
    val colors = ZalrerixTheme.colors
    // Uses rememberSaveable so the open sheet comes back after saved state is restored.
    // pendingDelete and deletingUuid use plain remember and start again as null.
    var openTreatmentUuid by rememberSaveable { mutableStateOf<String?>(null) }
    // Set by a row's delete menu item. While it is non-null, the ConfirmDialog at the bottom is
    // shown.
    var pendingDelete by remember { mutableStateOf<AddOnEntry?>(null) }
    // Holds the uuid of the add-on whose delete is in flight. While it is non-null, every row is
    // disabled and only the row with this uuid shows a spinner.
    var deletingUuid by remember { mutableStateOf<String?>(null) }

    // Recomputed only when the treatment list or the search text changes. An empty result while
    // add-ons exist means the search matched nothing.
    val groups = remember(treatments, searchText) {
        TreatmentAddOnLinker.groupMatching(treatments, searchText)
    }
    // Keyed on treatments only, so typing a search never moves the screen into the empty state.
    // That state is kept for the case where no add-on exists at all.
    val totalAddOns = remember(treatments) { TreatmentAddOnLinker.countAddOns(treatments) }

    // Only one delete runs at a time; further requests are ignored until it finishes.
    fun scheduleDelete(entry: AddOnEntry) {
        if (deletingUuid != null) return
        // Set before the coroutine is launched, so a second confirmation arriving before the
        // delete starts already hits the guard above.
        deletingUuid = entry.addOn.uuid
        treatmentManager.launch {
            try {
                // The add-on is removed through the general treatment delete, using the add-on's
                // own uuid.
                treatmentManager.deleteTreatment(entry.addOn.uuid)
                PlatformActions.notifySuccess()
            } catch (error: CancellationException) {
                // Cancellation is rethrown so that a cancelled scope is not reported to the user
                // as a failed delete.
                throw error
            } catch (error: ApiError) {
                // API failures show their user-facing message and play error feedback.
                treatmentManager.postError(error.userMessage)
                PlatformActions.notifyError()
            } catch (error: Throwable) {
                // Any other failure shows its message, or its toString when the message is null.
                treatmentManager.postError(error.message ?: error.toString())
                PlatformActions.notifyError()
            }
            // Reached after success or a reported failure. It re-enables all rows and swaps the
            // spinner back for the chevron.
            deletingUuid = null
        }
    }

    when {
        // hasTreatments decides whether the empty state offers to create an add-on or tells the
        // user to create a treatment first.
        totalAddOns == 0 -> EmptyState(hasTreatments = treatments.isNotEmpty(), onCreate = onCreate, modifier = modifier)
        groups.isEmpty() -> Box(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(Sizing.xl),
        ) {
            // The search text is trimmed, so a query like "  foo " appears in the message as
            // "foo".
            NoSearchResults(
                AppIcons.SearchEmpty,
                stringResource(Res.string.geen_resultaten),
                stringResource(Res.string.geen_resultaten_voor_controleer_de_spelling_of_probeer_een_andere_zoekterm, searchText.trim()),
                Modifier.align(Alignment.Center),
            )
        }
        else -> LazyColumn(
            modifier = modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = Sizing.xl, vertical = Sizing.sm),
            verticalArrangement = Arrangement.spacedBy(Sizing.sm),
        ) {
            // Each group adds one header item and then its add-ons. The "header-" prefix keeps
            // header keys apart from the uuid keys of the rows in the same list.
            groups.forEach { group ->
                item(key = "header-${group.parentKey}") {
                    SectionHeader(
                        group.parent.name,
                        currentTreatmentIcon(),
                        Modifier.padding(start = Sizing.sm, top = Sizing.md, bottom = Sizing.xs),
                        colors.textMuted,
                    )
                }
                // Rows are keyed by add-on uuid, so per-row state such as the open menu stays with
                // the same add-on when filtering removes or reorders items.
                items(group.addOns.size, key = { index -> group.addOns[index].uuid }) { index ->
                    val addOn = group.addOns[index]
                    // onOpen and onEdit both open the detail sheet for this add-on. Only onOpen
                    // plays tap feedback, because the edit path already played it when openMenu
                    // opened the menu.
                    AddOnOverviewRow(
                        addOn = addOn,
                        isDeleting = deletingUuid == addOn.uuid,
                        enabled = deletingUuid == null,
                        onOpen = {
                            PlatformActions.notifyTap()
                            openTreatmentUuid = addOn.uuid
                        },
                        onEdit = { openTreatmentUuid = addOn.uuid },
                        onDelete = {
                            pendingDelete = AddOnEntry(addOn, group.parent)
                        },
                    )
                }
            }
        }
    }

    // The sheet stays composed while a uuid is set, and its dismiss callback clears the uuid.
    openTreatmentUuid?.let { uuid ->
        TreatmentAddOnDetailSheet(uuid, { openTreatmentUuid = null })
    }

    // The message names both the add-on and its parent treatment. Confirming clears pendingDelete
    // before scheduling, so the dialog closes even when the guard in scheduleDelete ignores the
    // request.
    pendingDelete?.let { entry ->
        ConfirmDialog(
            title = stringResource(Res.string.add_on_verwijderen),
            message = stringResource(Res.string.delete_add_on_message, entry.addOn.name, entry.parent.name),
            confirmLabel = stringResource(Res.string.verwijderen),
            destructive = true,
            onConfirm = {
                pendingDelete = null
                scheduleDelete(entry)
            },
            onDismiss = { pendingDelete = null },
        )
    }
}

/**
 * A plain click calls onOpen, while a long press or secondary click opens a context menu with edit
 * and delete. With enabled false, all three gestures are switched off. While isDeleting is true, a
 * spinner replaces the trailing chevron.
 */
@Composable
private fun AddOnOverviewRow(
    addOn: TreatmentResource,
    isDeleting: Boolean,
    enabled: Boolean,
    onOpen: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) {
    val colors = ZalrerixTheme.colors
    // Menu visibility belongs to this row alone and follows the row's item key.
    var menuExpanded by remember { mutableStateOf(false) }
    val openLabel = stringResource(Res.string.open_add_on)
    // Shared by the long press and the secondary click, so both play the same tap feedback before
    // the menu opens.
    val openMenu = {
        PlatformActions.notifyTap()
        menuExpanded = true
    }
    Box {
        // clip comes before combinedClickable, so the click indication keeps the rounded corners.
        // padding comes last, so the whole padded area responds to clicks.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .hoverHighlight(0.dp)
                .clip(RoundedCornerShape(ZalrerixRadius.md))
                .onSecondaryClick(enabled, openMenu)
                .combinedClickable(
                    enabled = enabled,
                    onClickLabel = openLabel,
                    onLongClick = openMenu,
                    onClick = onOpen,
                )
                .padding(Sizing.lg * 2),
            horizontalArrangement = Arrangement.spacedBy(Sizing.md),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconTile(AppIcons.Add, size = 44.dp)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(3.dp),
            ) {
                Text(
                    addOn.name,
                    color = colors.text,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Typography.bodyLarge,
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Sizing.sm),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The price is passed to NumberFormatter.formatCents. The duration label comes
                    // from TreatmentDurationFormat, with a faint middle dot between the two.
                    Text(NumberFormatter.formatCents(addOn.price), color = colors.textSecondary, style = Typography.headlineStyle)
                    Text("\u00b7", color = colors.textFaint)
                    Text(TreatmentDurationFormat.label(addOn.duration), color = colors.textMuted, style = Typography.headlineStyle)
                }
            }
            // Shown only on the row whose uuid matches deletingUuid. The other disabled rows keep
            // their chevron.
            if (isDeleting) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = colors.accent,
                    strokeWidth = 2.dp,
                )
            } else {
                Icon(
                    AppIcons.ChevronRight,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = colors.textFaint,
                )
            }
        }
        // Declared inside the same Box as the row, so the menu opens anchored to this row.
        DropdownMenu(
            expanded = menuExpanded,
            onDismissRequest = { menuExpanded = false },
        ) {
            // Each item closes the menu before calling back, so the menu is gone by the time the
            // sheet or the confirmation dialog appears.
            DropdownMenuItem(
                text = TreatmentAddOnsOverviewSingletons.editLabel,
                leadingIcon = {
                    Icon(AppIcons.Edit, contentDescription = null, tint = colors.textSecondary)
                },
                onClick = {
                    menuExpanded = false
                    onEdit()
                },
            )
            // Delete only asks the parent to confirm. Nothing is removed until ConfirmDialog's
            // confirm button is pressed.
            DropdownMenuItem(
                text = { Text(stringResource(Res.string.verwijderen), color = colors.danger) },
                leadingIcon = {
                    Icon(AppIcons.Delete, contentDescription = null, tint = colors.danger)
                },
                onClick = {
                    menuExpanded = false
                    onDelete()
                },
            )
        }
    }
}

/**
 * Shown when no add-on exists. The Box scrolls vertically so the content stays reachable on short
 * screens.
 */
@Composable
private fun EmptyState(
    hasTreatments: Boolean,
    onCreate: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    Box(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(Sizing.xl),
    ) {
        // When treatments exist, the card offers a create button. Without treatments there is no
        // button, only a hint to create a treatment first.
        if (hasTreatments) {
            emptyStateCard(
                AppIcons.Add,
                stringResource(Res.string.no_add_ons_title),
                stringResource(Res.string.add_ons_zijn_optionele_extra_s_die_klanten_bij_een_behandeling_kunnen_boeken),
                stringResource(Res.string.add_on_toevoegen),
            ) {
                // Tap feedback plays before the parent's create callback runs.
                PlatformActions.notifyTap()
                onCreate()
            }
        } else {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Sizing.xxl),
                verticalArrangement = Arrangement.spacedBy(Sizing.lg),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    AppIcons.Add,
                    contentDescription = null,
                    modifier = Modifier.size(44.dp),
                    tint = colors.iconMuted,
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(Sizing.xs),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        stringResource(Res.string.no_add_ons_title),
                        color = colors.textMuted,
                        style = Typography.subtitleStyle,
                    )
                    Text(
                        stringResource(Res.string.een_add_on_hoort_bij_een_behandeling_maak_eerst_een_behandeling_aan),
                        color = colors.textFaint,
                        textAlign = TextAlign.Center,
                        style = Typography.headlineStyle,
                    )
                }
            }
        }
    }
}

// The centred "no results" message for a search that matches nothing.
@Composable
private fun NoSearchResults(
    icon: androidx.compose.ui.graphics.vector.ImageVector,
    title: String,
    message: String,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    Column(
        modifier = modifier.padding(vertical = Sizing.xxl),
        verticalArrangement = Arrangement.spacedBy(Sizing.sm),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has no content description, because the title and message below carry the
        // meaning.
        Icon(icon, contentDescription = null, modifier = Modifier.size(44.dp), tint = colors.iconMuted)
        Text(title, color = colors.textMuted, style = Typography.subtitleStyle)
        Text(message, color = colors.textFaint, textAlign = TextAlign.Center, style = Typography.headlineStyle)
    }
}
