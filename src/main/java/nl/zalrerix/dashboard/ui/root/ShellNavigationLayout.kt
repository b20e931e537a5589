/*
 * Splits a list of sidebar sections into primary entries and overflow entries. Both factories go
 * through build, which puts known sections into a fixed canonical order and keeps the first
 * primaryLimit of them as primary. The compact factory raises the limit to six and keeps
 * everything primary when only one section would spill over.
 */
package nl.zalrerix.dashboard.ui.root

data class ShellNavigationLayout(
    val primary: List<SidebarSection>,
    val overflow: List<SidebarSection>,
) {
    /**
     * A null destination is never reported as overflow.
     */
    fun isOverflow(destination: SidebarSection?): Boolean = destination != null && destination in overflow

    companion object LayoutFactory {
        fun getAllDestinations(): List<SidebarSection> = allDestinations

        fun create(destinations: List<SidebarSection>): ShellNavigationLayout =
            build(
                destinations = destinations,
                primaryLimit = 4,
                absorbSingle = false,
            )

        fun createCompact(destinations: List<SidebarSection>): ShellNavigationLayout =
            build(
                destinations = destinations,
                primaryLimit = 6,
                absorbSingle = true,
            )

        fun build(
            destinations: List<SidebarSection>,
            primaryLimit: Int,
            absorbSingle: Boolean,
        ): ShellNavigationLayout {
            // Known destinations in their canonical order, followed by any unknown ones
            val ordered = allDestinations.filter { it in destinations } +
                destinations.filterNot { it in allDestinations }

            // With absorbSingle set, a single spill-over item is kept in primary: seven sections
            // against a limit of six give seven primary and no overflow, while eight give six
            // primary and two overflow.
            if (absorbSingle && ordered.size <= primaryLimit + 1) {
                return ShellNavigationLayout(primary = ordered, overflow = emptyList())
            }

            // A negative limit is treated as zero, which leaves primary empty.
            val primary = ordered.take(primaryLimit.coerceAtLeast(0))
            // Overflow is filtered from the caller's list, so it keeps the caller's order rather
            // than the canonical order used for primary.
            return ShellNavigationLayout(
                primary = primary,
                overflow = destinations.filter { it !in primary },
            )
        }

        private val allDestinations = listOf(
            SidebarSection.Today,
            SidebarSection.Agenda,
            SidebarSection.Kassa,
            SidebarSection.Customers,
            SidebarSection.Bookings,
            SidebarSection.Analytics,
            SidebarSection.Holidays,
            SidebarSection.EmployeeProfile,
            SidebarSection.RecurringBookings,
            SidebarSection.Employees,
            SidebarSection.Treatments,
            SidebarSection.Portfolio,
            SidebarSection.Reviews,
            SidebarSection.CompanyDetails,
        )
    }
}
