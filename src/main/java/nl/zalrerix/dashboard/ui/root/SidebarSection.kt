/*
 * Defines the dashboard's sidebar sections, each pairing a title and subtitle string resource with
 * an icon and an accent colour, and decides which sections an account may see. The companion saves
 * the chosen section under one fixed settings key using its storage key, and reads it back by
 * matching that key against the entries. resolveSection then checks the loaded value against
 * sectionsFor, so a saved section the account may no longer see falls back to a default.
 * Declaration order matters, because the company list is taken straight from entries without
 * sorting.
 */
package nl.zalrerix.dashboard.ui.root

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.EventNote
import androidx.compose.material.icons.automirrored.filled.TrendingUp
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.StarRate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.russhwolf.settings.Settings
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.BusinessPainters
import nl.zalrerix.dashboard.designsystem.ZalrerixLightColors
import nl.zalrerix.dashboard.models.api.AccountType
import nl.zalrerix.dashboard.strings.*
import org.jetbrains.compose.resources.StringResource

/**
 * The icon is private so callers must go through iconFor, which can swap the icon for one entry.
 */
enum class SidebarSection(
    val primaryRoute: StringResource,
    val secondaryRoute: StringResource,
    private val icon: ImageVector,
    val accentColor: Color,
) {
    /**
     * Today is declared first, and that is what makes it the first company section.
     */
    Today(
        primaryRoute = Res.string.vandaag,
        secondaryRoute = Res.string.dashboard_shell_vandaag_section_subtitle,
        icon = AppIcons.today,
        accentColor = ZalrerixLightColors.primary,
    ),
    Kassa(
        primaryRoute = Res.string.kassa,
        secondaryRoute = Res.string.dashboard_shell_kassa_section_subtitle,
        icon = AppIcons.checkout,
        accentColor = ZalrerixLightColors.success,
    ),
    Agenda(
        primaryRoute = Res.string.agenda,
        secondaryRoute = Res.string.dashboard_shell_agenda_section_subtitle,
        icon = AppIcons.calendar,
        accentColor = ZalrerixLightColors.accent,
    ),
    Bookings(
        primaryRoute = Res.string.afspraken,
        secondaryRoute = Res.string.dashboard_shell_afspraken_section_subtitle,
        icon = Icons.AutoMirrored.Filled.EventNote,
        accentColor = ZalrerixLightColors.tertiary,
    ),
    RecurringBookings(
        primaryRoute = Res.string.vaste_afspraken,
        secondaryRoute = Res.string.dashboard_shell_vaste_afspraken_section_subtitle,
        icon = AppIcons.repeat,
        accentColor = ZalrerixLightColors.action,
    ),
    Holidays(
        primaryRoute = Res.string.verlof,
        secondaryRoute = Res.string.dashboard_shell_verlof_section_subtitle,
        icon = AppIcons.holiday,
        accentColor = ZalrerixLightColors.warning,
    ),
    Customers(
        primaryRoute = Res.string.klanten,
        secondaryRoute = Res.string.dashboard_shell_klanten_section_subtitle,
        icon = Icons.Filled.Groups,
        accentColor = ZalrerixLightColors.info,
    ),
    Employees(
        primaryRoute = Res.string.medewerkers,
        secondaryRoute = Res.string.dashboard_shell_employees_section_subtitle,
        icon = AppIcons.People,
        accentColor = ZalrerixLightColors.secondaryText,
    ),
    Treatments(
        primaryRoute = Res.string.behandelingen,
        secondaryRoute = Res.string.dashboard_shell_behandelingen_section_subtitle,
        icon = AppIcons.treatments,
        accentColor = ZalrerixLightColors.primaryText,
    ),
    Portfolio(
        primaryRoute = Res.string.portfolio,
        secondaryRoute = Res.string.dashboard_shell_portfolio_section_subtitle,
        icon = AppIcons.portfolio,
        accentColor = ZalrerixLightColors.actionEnd,
    ),
    /**
     * CompanyDetails and EmployeeProfile share the textSecondary accent, so the colour alone does
     * not identify a section.
     */
    CompanyDetails(
        primaryRoute = Res.string.bedrijfsgegevens,
        secondaryRoute = Res.string.dashboard_shell_bedrijfsgegevens_section_subtitle,
        icon = Icons.Filled.Business,
        accentColor = ZalrerixLightColors.textSecondary,
    ),
    Analytics(
        primaryRoute = Res.string.analytics,
        secondaryRoute = Res.string.dashboard_shell_analytics_section_subtitle,
        icon = Icons.AutoMirrored.Filled.TrendingUp,
        accentColor = ZalrerixLightColors.link,
    ),
    Reviews(
        primaryRoute = Res.string.reviews,
        secondaryRoute = Res.string.dashboard_shell_reviews_section_subtitle,
        icon = Icons.Filled.StarRate,
        accentColor = ZalrerixLightColors.secondary,
    ),
    EmployeeProfile(
        primaryRoute = Res.string.profiel,
        secondaryRoute = Res.string.dashboard_shell_profiel_section_subtitle,
        icon = AppIcons.profile,
        accentColor = ZalrerixLightColors.textSecondary,
    ),
    /**
     * The semicolon ends the entry list; it is required because members and a companion follow.
     */
    ;

    // Persisted key: the enum name with a lowercase first letter.
    fun storageKey(): String = name.replaceFirstChar { it.lowercase() }

    /**
     * Only Treatments depends on the business type, which is passed on unchanged, null included,
     * to BusinessPainters.painterOrDefault. Every other entry returns its fixed icon.
     */
    fun iconFor(businessType: String?): ImageVector =
        when (this) {
            Treatments -> BusinessPainters.painterOrDefault(businessType)
            else -> icon
        }

    companion object {
        fun saveLastSection(
            section: SidebarSection?,
            settings: Settings
        ) {
            // A null section writes nothing, so the previously stored value stays in place rather
            // than being cleared.
            if (section == null) return
            settings.putString(
                "zalrerix.lastSidebarSection",
                section.storageKey()
            )
        }

        /**
         * Renaming an entry changes its storage key, so a value saved under the old name no longer
         * matches and this returns null.
         */
        fun loadLastSection(
            settings: Settings
        ): SidebarSection? {
            val stored = settings
                .getStringOrNull("zalrerix.lastSidebarSection") ?: return null
            // Matching by key rather than valueOf means an unknown string yields null instead of
            // throwing; for example, "recurringBookings" maps back to RecurringBookings.
            return entries.firstOrNull { it.storageKey() == stored }
        }

        /**
         * Sections available for the current user.
         *
         * - **Company:** alle secties behalve het medewerkersprofiel; eerste sectie is **Vandaag**.
         * - **Employee:** Kassa, Agenda, Afspraken, Klanten, Verlof, Profiel.
         *
         * **Kassa** alleen als [includeKassaCompanySection].
         */
        fun sectionsFor(
            accountType: AccountType,
            includeKassaCompanySection: Boolean,
        ): List<SidebarSection> {
            // The when is used as an expression, so it must cover every AccountType; a new account
            // type needs its own list here.
            val base = when (accountType) {
                AccountType.Employee -> listOf(
                    Kassa,
                    Agenda,
                    Bookings,
                    Customers,
                    Holidays,
                    EmployeeProfile,
                )
                // There are 14 entries, so a company gets 13 sections here in declaration order,
                // or 12 once Kassa is removed below.
                AccountType.Company -> entries.filter { it != EmployeeProfile }
            }
            // The Kassa filter applies to both branches, so an employee also loses Kassa when the
            // flag is false, leaving 5 sections.
            return if (includeKassaCompanySection) base else base.filter { it != Kassa }
        }

        /**
         * Laatste opgeslagen sectie indien toegestaan voor dit account; anders standaard.
         * Medewerkers starten op **Agenda**, bedrijven op **Vandaag**.
         */
        fun resolveSection(
            saved: SidebarSection?,
            accountType: AccountType,
            includeKassaCompanySection: Boolean,
        ): SidebarSection {
            // The allowed list is rebuilt on each call, so a change to the Kassa flag takes effect
            // immediately.
            val allowed = sectionsFor(accountType, includeKassaCompanySection)
            return when {
                // For example, an employee with Analytics saved gets Agenda, and a company with
                // Kassa saved and the flag false gets Today. Both defaults are always in their own
                // account's list.
                saved != null && saved in allowed -> saved
                accountType == AccountType.Employee -> Agenda
                else -> Today
            }
        }
    }
}
