/*
 * Holds an optional workspace selection and an optional compact route for Kassa layout.
 */
package nl.zalrerix.dashboard.ui.kassa

data class KassaLayoutPlacement(
    val workspaceSelection: SelectionTarget?,
    val compactRoute: Route?,
)
