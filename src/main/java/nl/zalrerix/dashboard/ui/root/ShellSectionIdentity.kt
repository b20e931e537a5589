package nl.zalrerix.dashboard.ui.root

/** Retained presentation identity for one visible shell destination section. */
data class ShellSectionIdentity(
    val destination: ShellDestination,
    val generation: Int,
)
