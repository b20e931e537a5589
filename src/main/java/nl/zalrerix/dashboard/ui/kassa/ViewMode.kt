package nl.zalrerix.dashboard.ui.kassa

/** Welke kassa-view actief is. */
internal enum class ViewMode {
    Workspace,
    CompactList,
    /**
     * None is an explicit value, so the view mode itself is never nullable.
     */
    None,
}
