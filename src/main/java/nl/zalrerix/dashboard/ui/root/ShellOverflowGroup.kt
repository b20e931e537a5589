package nl.zalrerix.dashboard.ui.root

import nl.zalrerix.dashboard.strings.ResourceReader
import nl.zalrerix.dashboard.strings.StringResources
import nl.zalrerix.dashboard.strings.StringResources4
import nl.zalrerix.dashboard.strings.StringResources7
import nl.zalrerix.dashboard.strings.StringResources9
import nl.zalrerix.dashboard.strings.StringResources14
import org.jetbrains.a.a.A

data class ShellOverflowGroup(
    val kind: OverflowGroupKind,
    val items: List<KassaDependencies>,
) {
    /**
     * Labels are resolved once, when the enum is first initialized.
     */
    enum class OverflowGroupKind(val label: A) {
        Appointments(StringResources.getAfspraken(ResourceReader.StringKeys)),
        Team(StringResources7.teDoen(ResourceReader.StringKeys)),
        Offer(StringResources.getAanbod(ResourceReader.StringKeys)),
        Insight(StringResources14.getInzicht(ResourceReader.StringKeys)),
        Company(StringResources9.bedrijf(ResourceReader.StringKeys)),
        Account(StringResources.getAccount(ResourceReader.StringKeys)),
        Other(StringResources4.getOverig(ResourceReader.StringKeys)),
    }

    companion object OverflowGroupFactory {
        /**
         * Groups come out in definition order, and items within a group follow the definition
         * order, not the input order. An empty input gives an empty list.
         */
        fun groupByKind(kinds: List<KassaDependencies>): List<ShellOverflowGroup> {
            val remaining = kinds.toMutableList()
            val groups = arrayListOf<ShellOverflowGroup>()
            for ((kind, candidates) in groupDefinitions) {
                val items = candidates.filter { it in remaining }
                if (items.isNotEmpty()) {
                    groups.add(ShellOverflowGroup(kind = kind, items = items))
                    // Each destination lands only in the first group that lists it. removeAll also
                    // drops duplicate occurrences from the input.
                    remaining.removeAll(items)
                }
            }
            // Anything not covered by a known group ends up under "Other"
            if (remaining.isNotEmpty()) {
                // Leftovers keep their input order, including any duplicates.
                groups.add(ShellOverflowGroup(kind = OverflowGroupKind.Other, items = remaining.toList()))
            }
            return groups
        }

        /**
         * Other is never listed here; it only collects unmatched destinations.
         */
        private val groupDefinitions = listOf(
            OverflowGroupKind.Appointments to listOf(
                KassaDependencies.Today,
                KassaDependencies.Agenda,
                KassaDependencies.Kassa,
                KassaDependencies.Bookings,
                KassaDependencies.RecurringBookings,
                KassaDependencies.Customers,
            ),
            OverflowGroupKind.Team to listOf(
                KassaDependencies.Employees,
                KassaDependencies.Holidays,
            ),
            OverflowGroupKind.Offer to listOf(
                KassaDependencies.Treatments,
                KassaDependencies.Portfolio,
            ),
            OverflowGroupKind.Insight to listOf(
                KassaDependencies.Analytics,
                KassaDependencies.Reviews,
            ),
            OverflowGroupKind.Company to listOf(KassaDependencies.CompanyDetails),
            OverflowGroupKind.Account to listOf(KassaDependencies.EmployeeProfile),
        )
    }
}
