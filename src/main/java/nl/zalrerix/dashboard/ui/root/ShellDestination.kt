/*
 * Closed set: the single MoreHub object, or a Section wrapping a SidebarSection.
 */
package nl.zalrerix.dashboard.ui.root

sealed interface ShellDestination {
    data object MoreHub : ShellDestination
    data class Section(val item: SidebarSection) : ShellDestination
}
