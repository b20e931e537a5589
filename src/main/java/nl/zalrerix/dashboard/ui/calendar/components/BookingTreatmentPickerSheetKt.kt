/*
 * Shows a searchable bottom sheet for choosing one treatment for a booking, plus a host that opens
 * it for one slot of a multi-treatment selection. The sheet merges the given treatments with the
 * treatment manager's catalogue and categories into titled sections, and filters them by the typed
 * query. It renders the sections as grouped rows in a lazy list. A tap reports the treatment and
 * then dismisses the sheet. The host shows the sheet only while a route is set, and writes the new
 * list of treatment uuids back through onSelectionChange.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.models.api.AccountType
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.forms_geen_behandelingen_gevonden
import nl.zalrerix.dashboard.strings.forms_behandeling_kiezen
import nl.zalrerix.dashboard.strings.forms_zoek_behandeling
import nl.zalrerix.dashboard.strings.forms_geselecteerd
import nl.zalrerix.dashboard.strings.overig
import nl.zalrerix.dashboard.models.api.formatPrice
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.root.LocalTreatmentsManager
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import nl.zalrerix.dashboard.ui.shared.ListItemPosition
import nl.zalrerix.dashboard.ui.shared.ZalrerixGroupedRow
import nl.zalrerix.dashboard.ui.shared.NestedScrollMode
import nl.zalrerix.dashboard.ui.treatments.TreatmentDurationFormat

/**
 * Stateless towards its caller: selection and closing are reported only through onSelect and
 * onDismiss, while search text and section building live inside the sheet.
 */
@Composable
public fun BookingTreatmentPickerSheet(
    treatments: List<CalendarBookingEditMetadataResource.Treatment>,
    selectedTreatmentUuid: String?,
    onSelect: (CalendarBookingEditMetadataResource.Treatment) -> Unit,
    onDismiss: () -> Unit,
): Unit {
    val colors = ZalrerixTheme.colors
    val treatmentManager = LocalTreatmentsManager.current
    val authRepository = LocalAuthManager.current
    // Collecting these flows as state makes the sheet recompose, and the sections rebuild,
    // whenever the manager's catalogue, categories or account type change.
    val allTreatments by treatmentManager.treatments.collectAsState()
    val categories by treatmentManager.categories.collectAsState()
    val accountType by authRepository.accountType.collectAsState()
    // Held with remember, so the search text resets each time the sheet leaves composition and is
    // shown again.
    var query by remember { mutableStateOf("") }
    // Resolved outside remember because stringResource is composable and cannot run inside
    // remember's calculation block; it is still passed as a key so a locale change rebuilds the
    // sections.
    val uncategorizedLabel = stringResource(Res.string.overig)
    // Any change to one of these five keys, including each keystroke in the search field,
    // recomputes the sections. Otherwise the cached list is reused across recompositions.
    val sections = remember(treatments, allTreatments, categories, query, uncategorizedLabel) {
        TreatmentSections.buildSections(
            treatments,
            BookingTreatmentCategoryIndex.create(treatments, allTreatments, categories),
            query,
            uncategorizedLabel,
        )
    }

    // Loads the treatment catalogue once when the sheet opens, if the logic says it is needed.
    LaunchedEffect(Unit) {
        // Reads the catalogue's current value directly rather than the collected state, and takes
        // the account type as it is when the effect starts. A later change to either does not
        // re-run this check.
        val shouldLoad = TreatmentSections.shouldLoadCatalogue(
            treatments,
            accountType == AccountType.Employee,
            treatmentManager.treatments.value.isNotEmpty(),
        )
        if (shouldLoad) {
            // When refresh updates the manager's treatments flow, allTreatments changes and the
            // remember keys above rebuild the sections with the loaded catalogue.
            treatmentManager.refresh()
        }
    }

    AdaptiveSheet(
        onDismissRequest = onDismiss,
        skipPartiallyExpanded = false,
        presentationRole = NestedScrollMode.Nested,
    ) {
        // The list below is capped at 520dp inside this 700dp column, so the header and search
        // field keep their place above the scrolling rows.
        Column(modifier = Modifier.fillMaxWidth().heightIn(max = 700.dp)) {
            CalendarSheetHeader(stringResource(Res.string.forms_behandeling_kiezen), onDismiss)
            OutlinedTextField(
                value = query,
                onValueChange = { query = it },
                modifier = Modifier.fillMaxWidth().padding(horizontal = Sizing.spacingLg, vertical = Sizing.spacingSm),
                placeholder = {
                    Text(stringResource(Res.string.forms_zoek_behandeling), color = colors.textSecondary)
                },
                leadingIcon = {
                    Icon(AppIcons.Search, contentDescription = null, tint = colors.textSecondary)
                },
                singleLine = true,
            )
            LazyColumn(
                modifier = Modifier.fillMaxWidth().heightIn(max = 520.dp),
                contentPadding = PaddingValues(start = Sizing.spacingLg, end = Sizing.spacingLg, bottom = Sizing.spacingMd),
            ) {
                // Shown whenever buildSections returns no sections, whether from an empty
                // treatment list or a query that leaves nothing.
                if (sections.isEmpty()) {
                    item(key = "empty") {
                        ZalrerixGroupedRow(position = ListItemPosition.Single) {
                            Text(stringResource(Res.string.forms_geen_behandelingen_gevonden), color = colors.textSecondary)
                        }
                    }
                } else {
                    for (section in sections) {
                        val title = section.title
                        // A section with a null title gets no header item, so its rows follow the
                        // previous section's rows directly.
                        if (title != null) {
                            // Lazy list keys must be unique. The header prefix keeps header keys
                            // apart from row keys, and row keys include the section id so the same
                            // treatment uuid can appear in two sections.
                            item(key = "header:${section.id}") {
                                Text(
                                    title,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = Sizing.spacingLg)
                                        .padding(top = Sizing.spacingLg, bottom = Sizing.spacingSm)
                                        .semantics { heading() },
                                    color = colors.textSecondary,
                                    style = Typography.sectionHeader,
                                )
                            }
                        }
                        // Index and size are per section, so each section's rows get their own
                        // first, middle and last positions for grouping.
                        itemsIndexed(
                            section.treatments,
                            key = { _, treatment -> "${section.id}:${treatment.uuid}" },
                        ) { index, treatment ->
                            BookingTreatmentPickerRow(
                                treatment = treatment,
                                isSelected = treatment.uuid == selectedTreatmentUuid,
                                position = ListItemPosition.positionOf(index, section.treatments.size),
                                onClick = {
                                    onSelect(treatment)
                                    onDismiss()
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * One tappable row showing the name and duration on the left, the price, and a check mark when
 * selected.
 */
@Composable
private fun BookingTreatmentPickerRow(
    treatment: CalendarBookingEditMetadataResource.Treatment,
    isSelected: Boolean,
    position: ListItemPosition,
    onClick: () -> Unit,
): Unit {
    val colors = ZalrerixTheme.colors
    ZalrerixGroupedRow(
        position = position,
        modifier = Modifier.clickable(role = Role.Button, onClick = onClick),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Sizing.spacingMd),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the name and duration the leftover width, pushing the price and
            // check icon to the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(Sizing.spacingXs),
            ) {
                Text(treatment.name, color = colors.textPrimary, style = MaterialTheme.typography.bodyMedium)
                Text(
                    TreatmentDurationFormat.label(treatment.duration),
                    color = colors.textSecondary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Kept to one line and clipped, so a long price cannot wrap the row.
            Text(
                formatPrice(treatment.price),
                color = colors.textPrimary,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Clip,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Only the selected row gets the icon. Its content description gives screen readers
            // the selected state, which is otherwise shown only by the check mark.
            if (isSelected) {
                Icon(
                    AppIcons.Check,
                    contentDescription = stringResource(Res.string.forms_geselecteerd),
                    modifier = Modifier.size(18.dp),
                    tint = colors.primary,
                )
            }
        }
    }
}

/**
 * Connects the sheet to one indexed slot in a list of selected treatment uuids, using the route
 * both as the open flag and as the slot index.
 */
@Composable
public fun BookingTreatmentPickerSheetHost(
    route: BookingTreatmentPickerRoute?,
    onRouteChange: (BookingTreatmentPickerRoute?) -> Unit,
    treatments: List<CalendarBookingEditMetadataResource.Treatment>,
    selectedTreatmentUuids: List<String>,
    onSelectionChange: (List<String>) -> Unit,
): Unit {
    // A null route means the sheet is closed. Returning early removes the sheet from composition,
    // which also drops its search text.
    if (route == null) {
        return
    }
    // The route's index and the current selection go to TreatmentSections, which decides which
    // treatments this slot may offer.
    val options = TreatmentSections.filterExcludingIndex(route.index, treatments, selectedTreatmentUuids)
    // getOrNull yields null for an index past the list. For example, with two selected uuids and
    // index 2, no row is marked, which fits adding a new slot.
    val selectedUuid = selectedTreatmentUuids.getOrNull(route.index)
    // A pick sends the list returned by replaceOrAppend for this index to onSelectionChange. The
    // row's following onDismiss call then clears the route, closing the sheet.
    BookingTreatmentPickerSheet(
        treatments = options,
        selectedTreatmentUuid = selectedUuid,
        onSelect = { treatment ->
            onSelectionChange(
                TreatmentSections.replaceOrAppend(treatment.uuid, route.index, selectedTreatmentUuids)
            )
        },
        onDismiss = { onRouteChange(null) },
    )
}
