package nl.zalrerix.dashboard.ui.kassa

/**
 * Both fields are nullable, so a placement may carry neither target nor route.
 */
internal data class KassaLayoutPlacement(
    val workspaceSelection: WorkspaceTarget?,
    val compactRoute: Route?,
)
