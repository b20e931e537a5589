/*
 * Derives, once at construction, the sidebar sections allowed for an account type and payments
 * flag, and splits them into primary and overflow entries according to the compact flag.
 */
package nl.zalrerix.dashboard.ui.root

import nl.zalrerix.dashboard.models.api.AccountType

data class ShellNavigationContext(
    val accountType: AccountType,
    private val paymentsEnabled: Boolean,
    val isCompact: Boolean,
) {
    val destinations: List<SidebarSection> = SidebarSection.sectionsFor(
        accountType,
        paymentsEnabled,
    )

    val layout: ShellNavigationLayout = if (isCompact) {
        ShellNavigationLayout.create(destinations)
    } else {
        ShellNavigationLayout.createCompact(destinations)
    }

    /**
     * Resolves against the same account type and payments flag that produced the visible sections.
     */
    fun resolveDestination(destination: SidebarSection): SidebarSection {
        return SidebarSection.resolveSection(
            destination,
            accountType,
            paymentsEnabled,
        )
    }
}
