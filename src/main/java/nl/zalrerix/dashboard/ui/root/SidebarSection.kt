package nl.zalrerix.dashboard.ui.root

import androidx.compose.c.a.b.be
import androidx.compose.c.a.b.bu
import androidx.compose.e.k.b.b.a
import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import com.b.a.d_2
import nl.zalrerix.dashboard.designsystem.BusinessPainters
import nl.zalrerix.dashboard.models.api.AccountType
import nl.zalrerix.dashboard.strings.*
import org.jetbrains.compose.resources.StringResource

/**
 * Declaration order is the Company sidebar order, because sectionsFor filters entries without
 * sorting; moving a constant moves its row, and Today must stay first.
 */
enum class SidebarSection(
    val primaryRoute: StringResource,
    val secondaryRoute: StringResource,
    private val icon: ImageVector,
    val accentColor: Long,
) {
    Today(
        primaryRoute = Res.string.dashboard_shell_vandaag,
        secondaryRoute = Res.string.dashboard_shell_vandaag_section_subtitle,
        icon = BusinessPainters.beautySalon,
        accentColor = a.f(),
    ),
    Kassa(
        primaryRoute = Res.string.dashboard_shell_kassa,
        secondaryRoute = Res.string.dashboard_shell_kassa_section_subtitle,
        icon = BusinessPainters.kidsShop,
        accentColor = a.B(),
    ),
    Agenda(
        primaryRoute = Res.string.dashboard_shell_agenda,
        secondaryRoute = Res.string.dashboard_shell_agenda_section_subtitle,
        icon = BusinessPainters.bakery,
        accentColor = a.g(),
    ),
    Bookings(
        primaryRoute = Res.string.dashboard_shell_afspraken,
        secondaryRoute = Res.string.dashboard_shell_afspraken_section_subtitle,
        icon = androidx.compose.c.a.a.a.m.a(Icons.AutoMirrored.Filled),
        accentColor = a.h(),
    ),
    RecurringBookings(
        primaryRoute = Res.string.dashboard_shell_vaste_afspraken,
        secondaryRoute = Res.string.dashboard_shell_vaste_afspraken_section_subtitle,
        icon = BusinessPainters.gym,
        accentColor = a.i(),
    ),
    Holidays(
        primaryRoute = Res.string.dashboard_shell_verlof,
        secondaryRoute = Res.string.dashboard_shell_verlof_section_subtitle,
        icon = BusinessPainters.optician,
        accentColor = a.j(),
    ),
    Customers(
        primaryRoute = Res.string.dashboard_shell_klanten,
        secondaryRoute = Res.string.dashboard_shell_klanten_section_subtitle,
        icon = be.a(Icons.Filled),
        accentColor = a.k(),
    ),
    Employees(
        primaryRoute = Res.string.dashboard_shell_employees,
        secondaryRoute = Res.string.dashboard_shell_employees_section_subtitle,
        icon = BusinessPainters.library,
        accentColor = a.l(),
    ),
    Treatments(
        primaryRoute = Res.string.dashboard_shell_behandelingen,
        secondaryRoute = Res.string.dashboard_shell_behandelingen_section_subtitle,
        icon = BusinessPainters.furnitureShop,
        accentColor = a.m(),
    ),
    Portfolio(
        primaryRoute = Res.string.dashboard_shell_portfolio,
        secondaryRoute = Res.string.dashboard_shell_portfolio_section_subtitle,
        icon = BusinessPainters.laundry,
        accentColor = a.n(),
    ),
    CompanyDetails(
        primaryRoute = Res.string.dashboard_shell_bedrijfsgegevens,
        secondaryRoute = Res.string.dashboard_shell_bedrijfsgegevens_section_subtitle,
        icon = androidx.compose.c.a.b.t.a(Icons.Filled),
        accentColor = a.e(),
    ),
    Analytics(
        primaryRoute = Res.string.dashboard_shell_analytics,
        secondaryRoute = Res.string.dashboard_shell_analytics_section_subtitle,
        icon = androidx.compose.c.a.a.a.t.a(Icons.AutoMirrored.Filled),
        accentColor = a.o(),
    ),
    Reviews(
        primaryRoute = Res.string.dashboard_shell_reviews,
        secondaryRoute = Res.string.dashboard_shell_reviews_section_subtitle,
        icon = bu.a(Icons.Filled),
        accentColor = a.p(),
    ),
    EmployeeProfile(
        primaryRoute = Res.string.dashboard_shell_profiel,
        secondaryRoute = Res.string.dashboard_shell_profiel_section_subtitle,
        icon = BusinessPainters.hotel,
        accentColor = a.e(),
    ),
    ;

    // Persisted key: the enum name with a lowercase first letter.
    fun storageKey(): String = name.replaceFirstChar { it.lowercase() }

    fun iconFor(businessType: String): ImageVector =
        when (this) {
            // Treatments takes its icon from the business type, so the icon given to its
            // constructor is never returned here.
            Treatments -> BusinessPainters.painterOrDefault(businessType)
            else -> icon
        }

    companion object {
        fun saveLastSection(
            section: SidebarSection?,
            settings: d_2
        ) {
            // A null section leaves the previously stored value in place rather than clearing it.
            if (section == null) return
            // This key string must match the one in loadLastSection, and the value is
            // storageKey(), so renaming a constant makes an earlier saved choice unrecognisable.
            settings.a(
                "zalrerix.lastSidebarSection",
                section.storageKey()
            )
        }

        fun loadLastSection(
            settings: d_2
        ): SidebarSection? {
            val stored = settings
                .c("zalrerix.lastSidebarSection") ?: return null
            // A stored value that matches no entry, such as one from a renamed or removed
            // constant, gives null, and resolveSection then falls back to the default.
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
            val base = when (accountType) {
                AccountType.Employee -> listOf(
                    Kassa,
                    Agenda,
                    Bookings,
                    Customers,
                    Holidays,
                    EmployeeProfile,
                )
                // Keeps enum declaration order, so Today comes first and EmployeeProfile is the
                // only section a company never gets.
                AccountType.Company -> entries.filter { it != EmployeeProfile }
            }
            // The Kassa filter applies to both account types; an employee without the flag gets
            // Agenda, Bookings, Customers, Holidays and EmployeeProfile.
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
            val allowed = sectionsFor(accountType, includeKassaCompanySection)
            return when {
                // A saved section outside the allowed list is ignored, for example Kassa once the
                // flag is off or EmployeeProfile on a company account.
                saved != null && saved in allowed -> saved
                // Both defaults survive every filter: Agenda is always in the employee list and
                // Today in the company list, so the result is always an allowed section.
                accountType == AccountType.Employee -> Agenda
                else -> Today
            }
        }
    }
}
