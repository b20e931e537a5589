/*
 * Shows company-wide search in an adaptive sheet bound to the search manager's state flows. Each
 * keystroke goes straight to onQueryChanged, and the query, results, loading, result and error
 * states flow back for display. The field takes focus when the sheet opens, and the manager is
 * reset when the sheet leaves composition, so each opening starts over. One status line is chosen
 * above the results. Each result row opens the section mapped from its group's kind, then
 * dismisses the sheet.
 */
package nl.zalrerix.dashboard.ui.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.GlobalSearchType
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.afspraken
import nl.zalrerix.dashboard.strings.behandelingen
import nl.zalrerix.dashboard.strings.geen_resultaten_voor_controleer_de_spelling_of_probeer_een_andere_zoekterm
import nl.zalrerix.dashboard.strings.klanten
import nl.zalrerix.dashboard.strings.medewerkers
import nl.zalrerix.dashboard.strings.sluiten
import nl.zalrerix.dashboard.strings.typ_minimaal_2_tekens_om_te_zoeken_in_klanten_afspraken_medewerkers_behandelinge
import nl.zalrerix.dashboard.strings.vaste_afspraken
import nl.zalrerix.dashboard.strings.verlof
import nl.zalrerix.dashboard.strings.zoek_in_je_hele_bedrijf
import nl.zalrerix.dashboard.strings.zoek_klanten_afspraken_behandelingen
import nl.zalrerix.dashboard.ui.root.LocalGlobalSearchManager
import nl.zalrerix.dashboard.ui.root.SidebarSection
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import org.jetbrains.compose.resources.stringResource

/**
 * Global search over the whole company (SearchManager): results grouped by kind; picking a result
 * opens the section of its kind. Closing resets the search.
 */
@Composable
fun GlobalSearchSheet(
    onOpenSection: (SidebarSection) -> Unit,
    onDismiss: () -> Unit,
) {
    val manager = LocalGlobalSearchManager.current
    val query by manager.query.collectAsState()
    val results by manager.results.collectAsState()
    val loading by manager.loading.collectAsState()
    val hasResults by manager.hasResults.collectAsState()
    val error by manager.error.collectAsState()
    val focus = remember { FocusRequester() }
    // Keyed on Unit, so focus is requested only once, when the sheet first composes.
    LaunchedEffect(Unit) { focus.requestFocus() }
    // onDispose runs when the sheet leaves composition or the manager instance changes, and it
    // resets that manager for the next opening.
    DisposableEffect(manager) { onDispose { manager.reset() } }
    val colors = ZalrerixTheme.colors

    AdaptiveSheet(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().padding(20.dp)) {
            Text(stringResource(Res.string.zoek_in_je_hele_bedrijf), fontWeight = FontWeight.SemiBold, color = colors.text)
            OutlinedTextField(
                value = query,
                onValueChange = manager::onQueryChanged,
                placeholder = { Text(stringResource(Res.string.zoek_klanten_afspraken_behandelingen)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp).focusRequester(focus),
            )
            // The first matching case wins. An invalid query shows the hint even when an error or
            // results exist, an error outranks loading, and the no-results text needs hasResults
            // with an empty list.
            when {
                !manager.isQueryValid -> Hint(stringResource(Res.string.typ_minimaal_2_tekens_om_te_zoeken_in_klanten_afspraken_medewerkers_behandelinge))
                // The !! is needed because error is a delegated property, so the null check above
                // cannot smart-cast it.
                error != null -> Hint(error!!.userMessage, colors.error)
                loading -> CircularProgressIndicator(Modifier.padding(16.dp).align(Alignment.CenterHorizontally))
                // The trimmed query is filled into the no-results message.
                hasResults && results.isEmpty() ->
                    Hint(stringResource(Res.string.geen_resultaten_voor_controleer_de_spelling_of_probeer_een_andere_zoekterm, manager.trimmedQuery))
            }
            // Result groups are drawn after the status line whichever case was chosen above.
            results.forEach { group ->
                Text(
                    stringResource(group.type.label()),
                    fontWeight = FontWeight.SemiBold,
                    color = colors.textSecondary,
                    modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
                )
                group.items.forEach { item ->
                    Column(
                        Modifier.fillMaxWidth().clickable {
                            // Only the kind's section is opened, not the item itself. The section
                            // is selected first, and then the sheet is closed.
                            onOpenSection(group.type.section())
                            onDismiss()
                        }.padding(vertical = 6.dp),
                    ) {
                        Text(item.title, color = colors.text)
                        item.subtitle?.let { Text(it, color = colors.textTertiary) }
                    }
                }
            }
            TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End).padding(top = 8.dp)) {
                Text(stringResource(Res.string.sluiten), color = colors.primary)
            }
        }
    }
}

/**
 * The default colour is read from the theme in the default argument, which works because the
 * function is composable.
 */
@Composable
private fun Hint(text: String, color: androidx.compose.ui.graphics.Color = ZalrerixTheme.colors.textTertiary) {
    Text(text, color = color, modifier = Modifier.padding(top = 12.dp))
}

/**
 * Because the when is exhaustive, a new GlobalSearchType will not compile until it has a label
 * here and a section below.
 */
private fun GlobalSearchType.label() = when (this) {
    GlobalSearchType.Customers -> Res.string.klanten
    GlobalSearchType.Bookings -> Res.string.afspraken
    GlobalSearchType.Employees -> Res.string.medewerkers
    GlobalSearchType.Treatments -> Res.string.behandelingen
    GlobalSearchType.Holidays -> Res.string.verlof
    GlobalSearchType.RecurringBookings -> Res.string.vaste_afspraken
}

/**
 * Each kind maps to the section of the same name, which is what the result row asks the shell to
 * open.
 */
private fun GlobalSearchType.section() = when (this) {
    GlobalSearchType.Customers -> SidebarSection.Customers
    GlobalSearchType.Bookings -> SidebarSection.Bookings
    GlobalSearchType.Employees -> SidebarSection.Employees
    GlobalSearchType.Treatments -> SidebarSection.Treatments
    GlobalSearchType.Holidays -> SidebarSection.Holidays
    GlobalSearchType.RecurringBookings -> SidebarSection.RecurringBookings
}
