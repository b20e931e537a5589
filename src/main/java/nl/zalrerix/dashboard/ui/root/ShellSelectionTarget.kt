/*
 * Tab highlight: either a primary sidebar section or the shared More entry.
 */
package nl.zalrerix.dashboard.ui.root

sealed interface ShellSelectionTarget {
    data class Section(val item: SidebarSection) : ShellSelectionTarget
    data object More : ShellSelectionTarget
}
