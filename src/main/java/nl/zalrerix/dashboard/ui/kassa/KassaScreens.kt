package nl.zalrerix.dashboard.ui.kassa

/**
 * How a checkout target and a kassa route stand for each other, and where a selection goes when
 * the layout switches between the workspace (list and checkout side by side) and the compact list
 * (the checkout as a route over the list).
 */
internal object KassaScreens {
    /**
     * To the workspace, a checkout route becomes the workspace selection and any other route stays
     * on top; to the compact list, the selection opens as a route only while its checkout is in
     * progress ([pendingTarget]).
     */
    fun resolveSelection(
        toWorkspace: Boolean,
        workspaceTarget: SelectionTarget?,
        compactRoute: Route?,
        pendingTarget: SelectionTarget?,
    ): KassaLayoutPlacement {
        val routeTarget = compactRoute?.let(::targetOf)
        val otherRoute = compactRoute?.takeIf { routeTarget == null }
        return if (toWorkspace) {
            KassaLayoutPlacement(routeTarget ?: workspaceTarget, otherRoute)
        } else {
            KassaLayoutPlacement(workspaceTarget, otherRoute ?: workspaceTarget?.takeIf { it == pendingTarget }?.let(::routeOf))
        }
    }

    fun toWorkspaceTarget(route: Route): SelectionTarget? = targetOf(route)
}

/** The checkout target a route opens, or null for the other kassa screens. */
internal fun targetOf(route: Route): SelectionTarget? = when (route) {
    is Route.Checkout -> route.candidateUuid?.let { SelectionTarget.Candidate(it) } ?: route.orderUuid?.let { SelectionTarget.Order(it) }
    Route.WalkIn -> SelectionTarget.WalkIn
    else -> null
}

internal fun routeOf(target: SelectionTarget): Route = when (target) {
    is SelectionTarget.Candidate -> Route.Checkout(target.uuid, null)
    is SelectionTarget.Order -> Route.Checkout(null, target.uuid)
    SelectionTarget.WalkIn -> Route.WalkIn
}

/**
 * The screen's layers: the workspace or the compact list below, and the route drawn over it. In
 * the workspace a checkout route is drawn in the detail pane, not over the list.
 */
internal fun detailPaneState(workspace: Boolean?, route: Route?): KassaScreenLayers = KassaScreenLayers(
    base = when (workspace) { true -> ViewMode.Workspace; false -> ViewMode.CompactList; null -> ViewMode.None },
    route = route?.takeUnless { workspace == true && targetOf(it) != null },
)
