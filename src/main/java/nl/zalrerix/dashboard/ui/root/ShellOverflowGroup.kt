/*
 * Sorts overflow sidebar sections into labelled groups for display. groupByKind walks a fixed
 * table of group kinds in order and gives each kind the input sections it lists, skipping kinds
 * that match nothing. Whatever no kind claims is collected under Other, which is added last. Each
 * kind carries a string resource used as its label.
 */
package nl.zalrerix.dashboard.ui.root

import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.aanbod
import nl.zalrerix.dashboard.strings.account
import nl.zalrerix.dashboard.strings.afspraken
import nl.zalrerix.dashboard.strings.bedrijf
import nl.zalrerix.dashboard.strings.inzicht
import nl.zalrerix.dashboard.strings.overig
import nl.zalrerix.dashboard.strings.te_doen
import org.jetbrains.compose.resources.StringResource

data class ShellOverflowGroup(
    val kind: OverflowGroupKind,
    val items: List<SidebarSection>,
) {
    enum class OverflowGroupKind(val label: StringResource) {
        Appointments(Res.string.afspraken),
        Team(Res.string.te_doen),
        Offer(Res.string.aanbod),
        Insight(Res.string.inzicht),
        Company(Res.string.bedrijf),
        Account(Res.string.account),
        Other(Res.string.overig),
    }

    companion object OverflowGroupFactory {
        /**
         * Example: [Reviews, Employees, Agenda] yields Appointments [Agenda], Team [Employees] and
         * Insight [Reviews]. Items follow the table's order, not the input's, and an empty input
         * yields an empty list.
         */
        fun groupByKind(kinds: List<SidebarSection>): List<ShellOverflowGroup> {
            // Works on a copy, so the caller's list is left unchanged.
            val remaining = kinds.toMutableList()
            val groups = arrayListOf<ShellOverflowGroup>()
            for ((kind, candidates) in groupDefinitions) {
                val items = candidates.filter { it in remaining }
                if (items.isNotEmpty()) {
                    groups.add(ShellOverflowGroup(kind = kind, items = items))
                    // removeAll drops every copy of a claimed section, so a section repeated in
                    // the input appears only once, and no section is ever placed in two groups.
                    remaining.removeAll(items)
                }
            }
            // Anything not covered by a known group ends up under "Other"
            if (remaining.isNotEmpty()) {
                groups.add(ShellOverflowGroup(kind = OverflowGroupKind.Other, items = remaining.toList()))
            }
            return groups
        }

        /**
         * The order of these pairs sets the order of the resulting groups.
         */
        private val groupDefinitions = listOf(
            OverflowGroupKind.Appointments to listOf(
                SidebarSection.Today,
                SidebarSection.Agenda,
                SidebarSection.Kassa,
                SidebarSection.Bookings,
                SidebarSection.RecurringBookings,
                SidebarSection.Customers,
            ),
            OverflowGroupKind.Team to listOf(
                SidebarSection.Employees,
                SidebarSection.Holidays,
            ),
            OverflowGroupKind.Offer to listOf(
                SidebarSection.Treatments,
                SidebarSection.Portfolio,
            ),
            OverflowGroupKind.Insight to listOf(
                SidebarSection.Analytics,
                SidebarSection.Reviews,
            ),
            OverflowGroupKind.Company to listOf(SidebarSection.CompanyDetails),
            OverflowGroupKind.Account to listOf(SidebarSection.EmployeeProfile),
        )
    }
}
