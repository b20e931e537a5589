package nl.zalrerix.dashboard.ui.treatments

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.ay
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
import nl.zalrerix.dashboard.designsystem.AppRadius
import nl.zalrerix.dashboard.designsystem.AppSpacing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.hoverHighlight
import nl.zalrerix.dashboard.models.api.TreatmentResource
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.platform.onSecondaryClick
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.create_add_on
import nl.zalrerix.dashboard.strings.delete
import nl.zalrerix.dashboard.strings.delete_add_on_message
import nl.zalrerix.dashboard.strings.delete_add_on_title
import nl.zalrerix.dashboard.strings.edit
import nl.zalrerix.dashboard.strings.no_add_ons_message
import nl.zalrerix.dashboard.strings.no_add_ons_title
import nl.zalrerix.dashboard.strings.no_add_ons_without_treatments
import nl.zalrerix.dashboard.strings.open_add_on
import nl.zalrerix.dashboard.strings.search_no_results_message
import nl.zalrerix.dashboard.strings.search_no_results_title
import nl.zalrerix.dashboard.ui.company.ConfirmationDialog
import nl.zalrerix.dashboard.ui.company.EmptyCategoryHint
import nl.zalrerix.dashboard.ui.company.IconTile
import nl.zalrerix.dashboard.ui.company.SectionHeader
import nl.zalrerix.dashboard.ui.company.emptyBodyStyle
import nl.zalrerix.dashboard.ui.company.emptyTitleStyle
import nl.zalrerix.dashboard.ui.company.itemMetaStyle
import nl.zalrerix.dashboard.ui.company.itemPriceStyle
import nl.zalrerix.dashboard.ui.company.itemTitleStyle
import nl.zalrerix.dashboard.ui.root.LocalTreatmentManager
import nl.zalrerix.dashboard.ui.root.treatmentIcon
import nl.zalrerix.dashboard.ui.treatments.TreatmentAddOnLinker.AddOnEntry
import org.jetbrains.compose.resources.stringResource

@Composable
fun TreatmentAddOnsOverview(
    treatments: List<TreatmentResource>,
    searchText: String,
    onCreate: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val treatmentManager = LocalTreatmentManager.current
    val colors = ZalrerixTheme.colors
    // Saveable, so an open dialog survives recreation. Pending and running deletes are plain
    // remember and are lost.
    var openTreatmentUuid by rememberSaveable { mutableStateOf<String?>(null) }
    var pendingDelete by remember { mutableStateOf<AddOnEntry?>(null) }
    var deletingUuid by remember { mutableStateOf<String?>(null) }

    // Regrouped whenever the list or the search text changes.
    val groups = remember(treatments, searchText) {
        TreatmentAddOnLinker.groupMatching(treatments, searchText)
    }
    // Keyed only on treatments because the total ignores the search text.
    val totalAddOns = remember(treatments) { TreatmentAddOnLinker.countAddOns(treatments) }

    // Only one delete runs at a time; further requests are ignored until it finishes.
    fun scheduleDelete(entry: AddOnEntry) {
        if (deletingUuid != null) return
        // Set before launching so that a second confirm arriving before the coroutine starts is
        // already rejected. While it is non-null, every row is disabled and this row shows a
        // spinner.
        deletingUuid = entry.addOn.uuid
        treatmentManager.launch {
            try {
                treatmentManager.deleteTreatment(entry.addOn.uuid)
                PlatformActions.notifySuccess()
            } catch (error: CancellationException) {
                // Rethrow cancellation so the coroutine actually stops. This catch must stay above
                // the Throwable catch, or cancellation would be reported to the user as a failed
                // delete.
                throw error
            } catch (error: ApiError) {
                treatmentManager.postError(error.displayMessage)
                PlatformActions.notifyError()
            } catch (error: Throwable) {
                // Falls back to toString when the throwable has no message, so the posted error is
                // never null.
                treatmentManager.postError(error.message ?: error.toString())
                PlatformActions.notifyError()
            }
            // Reached after success and after any reported error, which re-enables all rows. A
            // cancelled delete rethrows before this line, so the uuid stays set.
            deletingUuid = null
        }
    }

    when {
        // The total is checked before the filtered groups so that an empty catalog shows the empty
        // state, not "no search results", even while search text is entered.
        totalAddOns == 0 -> EmptyState(hasTreatments = treatments.isNotEmpty(), onCreate = onCreate, modifier = modifier)
        groups.isEmpty() -> Box(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(AppSpacing.xl),
        ) {
            // Trimmed so stray spaces around the query do not appear in the message.
            NoSearchResults(
                AppIcons.SearchEmpty,
                stringResource(Res.string.search_no_results_title),
                stringResource(Res.string.search_no_results_message, searchText.trim()),
                Modifier.align(Alignment.Center),
            )
        }
        else -> LazyColumn(
            modifier = modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = AppSpacing.xl, vertical = AppSpacing.sm),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.sm),
        ) {
            groups.forEach { group ->
                item(key = "header-${group.id}") {
                    SectionHeader(
                        group.parent.name,
                        treatmentIcon,
                        Modifier.padding(start = AppSpacing.sm, top = AppSpacing.md, bottom = AppSpacing.xs),
                        colors.textMuted,
                    )
                }
                items(group.addOns.size, key = { index -> group.addOns[index].uuid }) { index ->
                    val addOn = group.addOns[index]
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

    openTreatmentUuid?.let { uuid ->
        TreatmentDialog(uuid, { openTreatmentUuid = null })
    }

    pendingDelete?.let { entry ->
        ConfirmationDialog(
            title = stringResource(Res.string.delete_add_on_title),
            message = stringResource(Res.string.delete_add_on_message, entry.addOn.name, entry.parent.name),
            onConfirm = {
                pendingDelete = null
                scheduleDelete(entry)
            },
            onDismiss = { pendingDelete = null },
        )
    }
}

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
    var menuExpanded by remember { mutableStateOf(false) }
    val openLabel = stringResource(Res.string.open_add_on)
    val openMenu = {
        PlatformActions.notifyTap()
        menuExpanded = true
    }
    Box {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .hoverHighlight(0.dp)
                .clip(RoundedCornerShape(AppRadius.md))
                .onSecondaryClick(enabled, openMenu)
                .combinedClickable(
                    enabled = enabled,
                    onClickLabel = openLabel,
                    onLongClick = openMenu,
                    onClick = onOpen,
                )
                .padding(AppSpacing.lg * 2),
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.md),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconTile(ay.a(a_2.b.a), size = 44.dp)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(3.dp),
            ) {
                Text(
                    addOn.name,
                    color = colors.text,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = itemTitleStyle,
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(AppSpacing.sm),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(NumberFormatter.formatCents(addOn.price), color = colors.textSecondary, style = itemPriceStyle)
                    // A middle dot separates price and duration.
                    Text("\u00b7", color = colors.textFaint)
                    Text(DurationFormatter.format(addOn.duration), color = colors.textMuted, style = itemMetaStyle)
                }
            }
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
        // Declared inside the Box next to the Row so the menu is positioned against this row.
        DropdownMenu(
            expanded = menuExpanded,
            onDismissRequest = { menuExpanded = false },
        ) {
            DropdownMenuItem(
                text = { Text(stringResource(Res.string.edit)) },
                leadingIcon = {
                    Icon(AppIcons.Edit, contentDescription = null, tint = colors.textSecondary)
                },
                onClick = {
                    menuExpanded = false
                    onEdit()
                },
            )
            DropdownMenuItem(
                text = { Text(stringResource(Res.string.delete), color = colors.danger) },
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
            .padding(AppSpacing.xl),
    ) {
        // With treatments present, the user can create an add-on. Without any, only an explanation
        // is shown and no create action is offered.
        if (hasTreatments) {
            EmptyCategoryHint(
                ay.a(a_2.b.a),
                stringResource(Res.string.no_add_ons_title),
                stringResource(Res.string.no_add_ons_message),
                stringResource(Res.string.create_add_on),
            ) {
                PlatformActions.notifyTap()
                onCreate()
            }
        } else {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = AppSpacing.xxl),
                verticalArrangement = Arrangement.spacedBy(AppSpacing.lg),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    ay.a(a_2.b.a),
                    contentDescription = null,
                    modifier = Modifier.size(44.dp),
                    tint = colors.iconMuted,
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(AppSpacing.xs),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        stringResource(Res.string.no_add_ons_title),
                        color = colors.textMuted,
                        style = emptyTitleStyle,
                    )
                    Text(
                        stringResource(Res.string.no_add_ons_without_treatments),
                        color = colors.textFaint,
                        textAlign = TextAlign.Center,
                        style = emptyBodyStyle,
                    )
                }
            }
        }
    }
}
