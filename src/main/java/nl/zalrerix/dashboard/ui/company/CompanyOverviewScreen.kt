/*
 * Presents the company settings hub: a list of every settings section in enum order, with the
 * price-rule row showing its rule status, followed by the keep-screen-awake section. Choosing a
 * row stores that section in saveable state. The next composition then shows only that section's
 * page, with a back action and a system back handler that both return to the list. SettingsPage,
 * title and icon each map every section with an exhaustive when, so a new section needs a branch
 * in all three.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import nl.zalrerix.dashboard.calendar.PriceRuleCalculator
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import nl.zalrerix.dashboard.ui.root.LocalTreatmentsManager
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.account
import nl.zalrerix.dashboard.strings.bedrijf
import nl.zalrerix.dashboard.strings.instellingen
import nl.zalrerix.dashboard.strings.agenda_instellingen
import nl.zalrerix.dashboard.strings.bedrijfsprofiel
import nl.zalrerix.dashboard.strings.locatie
import nl.zalrerix.dashboard.strings.logo_header
import nl.zalrerix.dashboard.strings.online_betalingen
import nl.zalrerix.dashboard.strings.openingstijden
import nl.zalrerix.dashboard.strings.tap_to_pay
import nl.zalrerix.dashboard.strings.prijsregels
import nl.zalrerix.dashboard.strings.pushmeldingen
import nl.zalrerix.dashboard.strings.socials
import nl.zalrerix.dashboard.strings.taal
import nl.zalrerix.dashboard.ui.components.FormDivider
import nl.zalrerix.dashboard.ui.components.FormSection
import nl.zalrerix.dashboard.ui.shared.AppBackHandler
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The company settings hub (SidebarSection.CompanyDetails): a list of the settings pages
 * ([SettingsSection], in declaration order); choosing one shows that page with a back action.
 */
@Composable
fun CompanyOverviewScreen() {
    // Null shows the hub. rememberSaveable keeps the chosen page when the saved state is restored,
    // such as after a configuration change.
    var selected by rememberSaveable { mutableStateOf<SettingsSection?>(null) }
    val colors = ZalrerixTheme.colors
    // Copied to a local value because a delegated var cannot be smart-cast to non-null.
    val current = selected
    if (current != null) {
        // Enabled only while a page is shown, so system back returns to the hub, the same as the
        // page's own back action.
        AppBackHandler(true) { selected = null }
        Box(Modifier.fillMaxSize().background(colors.background)) {
            // The page fills the whole area on the theme background in place of the hub.
            SettingsPage(current, onBack = { selected = null })
        }
        // Returning early means the hub list is not composed while a page is open.
        return
    }
    Box(Modifier.fillMaxSize().background(colors.background), contentAlignment = Alignment.TopCenter) {
        // The list is capped at 720 dp and centred at the top on wide windows; this outer column
        // provides the hub's scrolling.
        Column(
            Modifier.widthIn(max = 720.dp).fillMaxWidth().verticalScroll(rememberScrollState()),
        ) {
            SettingsScaffold(title = stringResource(Res.string.bedrijf), onBack = null) {
                Column(
                    Modifier.fillMaxWidth().padding(horizontal = Sizing.large).padding(bottom = Sizing.xl),
                    verticalArrangement = Arrangement.spacedBy(Sizing.xl),
                ) {
                    FormSection(title = stringResource(Res.string.instellingen), icon = AppIcons.business) {
                        // entries follows declaration order, so the enum order is the row order.
                        val sections = SettingsSection.entries
                        // Price rules show their status: the first active rule and how many more.
                        val rules = collectPriceRules(LocalCompanyManager.current)
                        // The price-rule row needs treatment names. The index is rebuilt only when
                        // the treatments list changes, because remember is keyed on it.
                        val treatments = LocalTreatmentsManager.current.treatments.collectAsState().value
                        val treatmentNames = remember(treatments) { PriceRuleCalculator.indexTreatmentNames(treatments) }
                        sections.forEachIndexed { index, section ->
                            if (index > 0) FormDivider()
                            // Price rules get their own status row; every other section is a plain
                            // row with its title and icon.
                            if (section == SettingsSection.PriceRules) {
                                PriceRulesStatusRow(rules, treatmentNames, onClick = { selected = section })
                            } else SettingsActionRow(
                                title = stringResource(section.title),
                                onClick = { selected = section },
                                icon = section.icon,
                                tint = colors.text,
                            )
                        }
                    }
                    // Sits below the settings list as a separate section, on the hub only.
                    KeepScreenAwakeSection()
                }
            }
        }
    }
}

/** The page of one settings section, scrolling itself, with [onBack] back to the hub. */
@Composable
private fun SettingsPage(section: SettingsSection, onBack: () -> Unit) {
    // The pages shown here are given only onBack, so their selfScrolling defaults to true and they
    // scroll themselves inside the plain Box that hosts them.
    when (section) {
        SettingsSection.Profile -> CompanyProfileFormView(onBack = onBack)
        SettingsSection.Images -> CompanyImagesView(onBack = onBack)
        SettingsSection.Location -> LocationEditorView(onBack = onBack)
        SettingsSection.OpeningHours -> OpeningHoursEditorView(onBack = onBack)
        SettingsSection.Socials -> SocialsEditorView(onBack = onBack)
        SettingsSection.AgendaSettings -> AgendaSettingsView(onBack = onBack)
        SettingsSection.PriceRules -> PriceRulesView(onBack = onBack)
        SettingsSection.PushSettings -> PushNotificationSettingsView(onBack = onBack)
        SettingsSection.Language -> LanguageSettingsView(onBack = onBack)
        SettingsSection.Account -> AccountSettingsView(onBack = onBack)
        SettingsSection.OnlinePayments -> OnlinePaymentsSettingsView(onBack = onBack)
        SettingsSection.TapToPay -> TapToPaySettingsView(onBack = onBack)
    }
}

/**
 * Row label for each section. The when is exhaustive, so adding a section fails to compile until
 * it is mapped here.
 */
private val SettingsSection.title: StringResource
    get() = when (this) {
        SettingsSection.Profile -> Res.string.bedrijfsprofiel
        SettingsSection.Images -> Res.string.logo_header
        SettingsSection.Location -> Res.string.locatie
        SettingsSection.OpeningHours -> Res.string.openingstijden
        SettingsSection.Socials -> Res.string.socials
        SettingsSection.AgendaSettings -> Res.string.agenda_instellingen
        SettingsSection.PriceRules -> Res.string.prijsregels
        SettingsSection.PushSettings -> Res.string.pushmeldingen
        SettingsSection.Language -> Res.string.taal
        SettingsSection.Account -> Res.string.account
        SettingsSection.OnlinePayments -> Res.string.online_betalingen
        SettingsSection.TapToPay -> Res.string.tap_to_pay
    }

/**
 * Row icon for each section, also exhaustive; Profile and Images reuse the icons of the matching
 * form sections.
 */
private val SettingsSection.icon: ImageVector
    get() = when (this) {
        SettingsSection.Profile -> AppIcons.business
        SettingsSection.Images -> AppIcons.portfolio
        SettingsSection.Location -> AppIcons.location
        SettingsSection.OpeningHours -> AppIcons.clock
        SettingsSection.Socials -> AppIcons.Link
        SettingsSection.AgendaSettings -> AppIcons.calendar
        SettingsSection.PriceRules -> AppIcons.tag
        SettingsSection.PushSettings -> AppIcons.Bell
        SettingsSection.Language -> AppIcons.language
        SettingsSection.Account -> AppIcons.Lock
        SettingsSection.OnlinePayments -> AppIcons.wallet
        SettingsSection.TapToPay -> AppIcons.euro
    }
