/*
 * Renders the Treatments section and owns all of its screen state: the selected tab, the search
 * text, the ticked treatments and which sheet is open. Treatments, categories and errors come from
 * the treatments manager as flows. A launched effect loads them on entry and again whenever
 * TreatmentRefreshBus emits, and both share one loading flag that decides between spinner and
 * empty card. The filtered treatments are grouped by groupTreatmentsByCategory and drawn as a
 * LazyColumn of headers and rows. The sheets are drawn after the main column, each shown while its
 * flag or uuid is set and hidden again through its onDismiss callback.
 */
package nl.zalrerix.dashboard.ui.treatments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.MessageContainer
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.ZalrerixPrimaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixSecondaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.add_ons
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.behandelingen
import nl.zalrerix.dashboard.strings.categorieen_beheren
import nl.zalrerix.dashboard.strings.lld_geselecteerd
import nl.zalrerix.dashboard.strings.maak_je_eerste_behandeling_aan_koppel_medewerkers_en_voeg_add_ons_toe
import nl.zalrerix.dashboard.strings.nieuwe_add_on
import nl.zalrerix.dashboard.strings.nieuwe_behandeling
import nl.zalrerix.dashboard.strings.onboarding_no_treatments_title
import nl.zalrerix.dashboard.strings.overig
import nl.zalrerix.dashboard.strings.voeg_toe_aan_categorie
import nl.zalrerix.dashboard.strings.zoek_add_on
import nl.zalrerix.dashboard.strings.zoek_behandeling
import nl.zalrerix.dashboard.ui.company.emptyStateCard
import nl.zalrerix.dashboard.ui.components.SectionHeader
import nl.zalrerix.dashboard.ui.root.LocalOnboardingManager
import nl.zalrerix.dashboard.ui.root.LocalTreatmentsManager
import nl.zalrerix.dashboard.ui.shared.ZalrerixSegmentedControl
import org.jetbrains.compose.resources.stringResource

/**
 * The Treatments section: the treatments grouped by category or the add-ons grouped by their
 * treatment, a search, and the sheets to create, edit and delete them, to manage categories and to
 * move ticked treatments into a category.
 */
@Composable
fun TreatmentManagementScreen(modifier: Modifier = Modifier) {
    val manager = LocalTreatmentsManager.current
    // Only handed on to TreatmentLoadAction, which loads the employees alongside the catalogue.
    val dataManager = LocalOnboardingManager.current
    val colors = ZalrerixTheme.colors
    val treatments by manager.treatments.collectAsState()
    val categories by manager.categories.collectAsState()
    val error by manager.error.collectAsState()
    // Kept as a MutableState object rather than a delegated var, so TreatmentLoadAction can
    // receive and set the same state that the empty-list branch reads.
    val loading = remember { mutableStateOf(false) }

    // Tab and search survive recreation through rememberSaveable, while the ticks and sheet flags
    // below use plain remember and are lost when the screen leaves composition.
    var selection by rememberSaveable { mutableStateOf(TreatmentType.Treatments) }
    var searchText by rememberSaveable { mutableStateOf("") }
    // Holds treatment uuids, not objects, so ticks outlive a reload that replaces the treatment
    // instances.
    var ticked by remember { mutableStateOf(emptySet<String>()) }
    var creatingTreatment by remember { mutableStateOf(false) }
    var openTreatmentUuid by remember { mutableStateOf<String?>(null) }
    var creatingAddOn by remember { mutableStateOf(false) }
    var managingCategories by remember { mutableStateOf(false) }
    var assigning by remember { mutableStateOf(false) }

    // Loads the catalogue (and the employees, who carry their treatments) each time the section opens.
    LaunchedEffect(manager) { TreatmentLoadAction(manager, dataManager, loading) }
    // Loads again on request, e.g. after a sheet changed who performs a treatment.
    LaunchedEffect(manager) { TreatmentRefreshBus.refreshFlow.collect { TreatmentLoadAction(manager, dataManager, loading) } }

    // Read outside remember because stringResource is composable and remember's block may not call
    // composables; as a key it regroups the list when the language changes.
    val otherTitle = stringResource(Res.string.overig)
    // Filtering and grouping rerun only when one of the four keys changes, not on every
    // recomposition.
    val groups = remember(treatments, categories, searchText, otherTitle) {
        // The query is trimmed and passed through the same foldDiacritics call as the names it is
        // compared with; a query of only spaces trims to empty and shows every treatment.
        val query = searchText.trim().foldDiacritics()
        val matching = if (query.isEmpty()) treatments else treatments.filter {
            // A treatment matches on its own name or its category's name; the "== true" turns a
            // missing category into no match.
            it.name.foldDiacritics().contains(query) || it.category?.name?.foldDiacritics()?.contains(query) == true
        }
        // Grouping runs on the filtered list, so categories left without matches drop out instead
        // of showing empty headers.
        groupTreatmentsByCategory(matching, categories, otherTitle)
    }
    // Ticks of treatments that no longer exist are dropped.
    val liveTicked = ticked.filterTo(LinkedHashSet()) { uuid -> treatments.any { it.uuid == uuid } }

    Column(
        modifier = modifier.fillMaxSize().padding(horizontal = Sizing.xl, vertical = Sizing.large),
        verticalArrangement = Arrangement.spacedBy(Sizing.medium),
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Sizing.small)) {
            Text(
                stringResource(Res.string.behandelingen),
                Modifier.weight(1f),
                color = colors.text,
                style = Typography.bodyLarge.copy(fontSize = Typography.bodyLarge.fontSize * 1.5f),
            )
            // Category management and new-treatment buttons belong to the Treatments tab only; the
            // add-on button is disabled while there are no treatments.
            if (selection == TreatmentType.Treatments) {
                ZalrerixSecondaryButton(
                    text = stringResource(Res.string.categorieen_beheren),
                    onClick = { managingCategories = true },
                    modifier = Modifier.widthIn(max = 220.dp),
                )
                ZalrerixPrimaryButton(
                    text = stringResource(Res.string.nieuwe_behandeling),
                    onClick = { creatingTreatment = true },
                    modifier = Modifier.widthIn(max = 220.dp),
                )
            } else {
                ZalrerixPrimaryButton(
                    text = stringResource(Res.string.nieuwe_add_on),
                    onClick = { creatingAddOn = true },
                    modifier = Modifier.widthIn(max = 220.dp),
                    enabled = treatments.isNotEmpty(),
                )
            }
        }
        // The label lambda maps Treatments to its own label and every other entry to the add-ons
        // label.
        ZalrerixSegmentedControl(
            items = TreatmentType.entries,
            selected = selection,
            onSelect = { selection = it },
            modifier = Modifier.widthIn(max = 420.dp),
        ) { type ->
            stringResource(if (type == TreatmentType.Treatments) Res.string.behandelingen else Res.string.add_ons)
        }
        // One search text serves both tabs, so it is kept when switching; only the placeholder
        // follows the tab.
        OutlinedTextField(
            value = searchText,
            onValueChange = { searchText = it },
            modifier = Modifier.fillMaxWidth().widthIn(max = 560.dp),
            singleLine = true,
            leadingIcon = { Icon(AppIcons.Search, contentDescription = null) },
            placeholder = {
                Text(stringResource(if (selection == TreatmentType.Treatments) Res.string.zoek_behandeling else Res.string.zoek_add_on))
            },
        )
        // The selection bar counts liveTicked, so ticks of deleted treatments never show.
        // Switching to add-ons hides the bar but keeps the ticks.
        if (selection == TreatmentType.Treatments && liveTicked.isNotEmpty()) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Sizing.small)) {
                Text(stringResource(Res.string.lld_geselecteerd, liveTicked.size), color = colors.textSecondary, style = Typography.headlineStyle)
                TextButton(onClick = { assigning = true }) {
                    Text(stringResource(Res.string.voeg_toe_aan_categorie), color = colors.accent)
                }
                // Cancel clears every tick at once.
                TextButton(onClick = { ticked = emptySet() }) {
                    Text(stringResource(Res.string.annuleren), color = colors.textSecondary)
                }
            }
        }
        // The error and manager.clearError are handed to MessageContainer; weight(1f) gives the
        // content the height left below the header, search and selection bar.
        MessageContainer(error, { manager.clearError() }, Modifier.fillMaxWidth().weight(1f)) {
            // The add-ons tab gets the raw search text and does its own filtering.
            if (selection == TreatmentType.AddOns) {
                TreatmentAddOnsOverview(treatments, searchText, onCreate = { creatingAddOn = true })
            } else if (treatments.isEmpty()) {
                Box(Modifier.fillMaxSize().padding(Sizing.xl), contentAlignment = Alignment.TopCenter) {
                    // Spinner while a load is running, so the empty card does not flash before the
                    // first result arrives.
                    if (loading.value) {
                        CircularProgressIndicator(color = colors.primary)
                    } else {
                        // The card's action opens the same create sheet as the header button.
                        emptyStateCard(
                            AppIcons.treatments,
                            stringResource(Res.string.onboarding_no_treatments_title),
                            stringResource(Res.string.maak_je_eerste_behandeling_aan_koppel_medewerkers_en_voeg_add_ons_toe),
                            stringResource(Res.string.nieuwe_behandeling),
                            Modifier.widthIn(max = 480.dp),
                        ) { creatingTreatment = true }
                    }
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(vertical = Sizing.small),
                    verticalArrangement = Arrangement.spacedBy(Sizing.xs),
                ) {
                    // Header keys get a "header-" prefix so they cannot clash with row keys, which
                    // are treatment uuids.
                    groups.forEach { group ->
                        item(key = "header-${group.id}") {
                            SectionHeader(
                                group.title,
                                AppIcons.Category,
                                Modifier.padding(start = Sizing.small, top = Sizing.medium, bottom = Sizing.xs),
                            )
                        }
                        items(group.treatments, key = { it.uuid }) { treatment ->
                            TreatmentRow(
                                treatment,
                                Modifier.clickable { openTreatmentUuid = treatment.uuid },
                            ) {
                                // Toggles are built from liveTicked, not ticked, so each change
                                // also drops stale uuids: with ticked {a, b} and b deleted,
                                // ticking c stores {a, c}.
                                Checkbox(
                                    checked = treatment.uuid in liveTicked,
                                    onCheckedChange = { checked ->
                                        ticked = if (checked) liveTicked + treatment.uuid else liveTicked - treatment.uuid
                                    },
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // A null uuid asks the detail sheet for a new treatment.
    if (creatingTreatment) TreatmentDetailSheet(null, onDismiss = { creatingTreatment = false })
    // The same detail sheet edits the treatment whose row was clicked, and clearing the uuid hides
    // it.
    openTreatmentUuid?.let { uuid -> TreatmentDetailSheet(uuid, onDismiss = { openTreatmentUuid = null }) }
    if (creatingAddOn) TreatmentAddOnCreateSheet(onDismiss = { creatingAddOn = false })
    if (managingCategories) TreatmentCategoryManagerSheet(onDismiss = { managingCategories = false })
    // The assign sheet gets the live ticks as a list; clearing the ticks after an assignment and
    // closing the sheet are separate callbacks.
    if (assigning) {
        TreatmentCategoryAssignSheet(
            treatmentUuids = liveTicked.toList(),
            onAssigned = { ticked = emptySet() },
            onDismiss = { assigning = false },
        )
    }
}
