/*
 * Immutable shell-navigation selection that derives, against a ShellNavigationContext, the
 * highlighted target, the shown destination, back behavior and which destinations stay visible.
 * selectItem, backToMoreStack, popIfMoreHub and selectSection return copies that end in
 * updateVisited, so visited matches visibleDestinations exactly. Counters in generations feed
 * identityOf, so bumping one gives that destination a fresh ShellSectionIdentity.
 */
package nl.zalrerix.dashboard.ui.root

/** Pure shell-selection model. */
data class ShellSelection(
    val selectedItem: SidebarSection = SidebarSection.Today,
    val showsMoreHub: Boolean = false,
    val moreStackItem: SidebarSection? = null,
    val visited: Set<ShellDestination> = emptySet(),
    val generations: Map<ShellDestination, Int> = emptyMap(),
) {
    fun resolveSelectedItem(context: ShellNavigationContext): SidebarSection =
        context.resolveDestination(selectedItem)

    /**
     * Overflow items highlight More rather than themselves: with primary [A, B], a resolved C
     * gives More, while B gives Section(B).
     */
    fun selectionFor(context: ShellNavigationContext): ShellSelectionTarget = when {
        context.isCompact && showsMoreHub -> ShellSelectionTarget.More
        else -> {
            val item = resolveSelectedItem(context)
            if (item in context.layout.primary) ShellSelectionTarget.Section(item) else ShellSelectionTarget.More
        }
    }

    /**
     * Unlike selectionFor, an overflow item still maps to its own Section; only the compact hub
     * flag yields MoreHub.
     */
    fun destinationFor(context: ShellNavigationContext): ShellDestination = when {
        context.isCompact && showsMoreHub -> ShellDestination.MoreHub
        else -> ShellDestination.Section(resolveSelectedItem(context))
    }

    /**
     * True for an overflow page shown on a compact layout while the hub flag is off.
     */
    fun isPopToMoreHub(context: ShellNavigationContext): Boolean =
        context.isCompact && !showsMoreHub && selectionFor(context) == ShellSelectionTarget.More

    /**
     * Checks run in order: pop to hub first, then None for an empty primary list or on its first
     * item, else ReturnToStart.
     */
    fun navigationFor(context: ShellNavigationContext): BackBehavior = when {
        isPopToMoreHub(context) -> BackBehavior.PopToMoreHub
        context.layout.primary.firstOrNull() == null -> BackBehavior.None
        destinationFor(context) == ShellDestination.Section(context.layout.primary.first()) -> BackBehavior.None
        else -> BackBehavior.ReturnToStart
    }

    /**
     * Order follows context.destinations, with MoreHub last; a section appears if current, or if
     * visited and either primary or the moreStackItem. With destinations [A, B, C, D], primary [A,
     * B], moreStackItem C, visited {A, C, D} and current B, the result is [A, B, C].
     */
    fun visibleDestinations(context: ShellNavigationContext): List<ShellDestination> {
        val current = destinationFor(context)
        val layout = context.layout
        return buildList {
            context.destinations.forEach { item ->
                val destination = ShellDestination.Section(item)
                val isVisibleLayoutEntry = item in layout.primary || item == moreStackItem
                if (destination == current || (isVisibleLayoutEntry && destination in visited)) add(destination)
            }
            val moreHub = ShellDestination.MoreHub
            if (context.isCompact && (current == moreHub || moreHub in visited)) add(moreHub)
        }
    }

    /** Whether this selection shows at least one destination that [other] does not show. */
    fun sharesDestinationWith(other: ShellSelection, context: ShellNavigationContext): Boolean {
        val otherVisible = other.visibleDestinations(context).toSet()
        return visibleDestinations(context).any { it !in otherVisible }
    }

    fun identitiesFor(context: ShellNavigationContext): List<ShellSectionIdentity> =
        visibleDestinations(context).map(::identityOf)

    fun identityOf(destination: ShellDestination): ShellSectionIdentity =
        ShellSectionIdentity(destination, generations[destination] ?: 0)

    fun selectItem(
        item: SidebarSection,
        context: ShellNavigationContext,
        retainDestination: Boolean,
        replaceRetained: Boolean = true,
    ): ShellSelection {
        // Items outside context.destinations leave the selection untouched.
        if (item !in context.destinations) return this
        val previousDestination = destinationFor(context)
        val previousItem = resolveSelectedItem(context)
        val newDestination = ShellDestination.Section(item)
        // Old and new destinations both enter visited before updateVisited prunes; picking an
        // overflow item makes it the moreStackItem.
        var selection = copy(
            selectedItem = item,
            showsMoreHub = false,
            moreStackItem = if (context.layout.isOverflow(item)) item else moreStackItem,
            visited = visited + previousDestination + newDestination,
        )
        // Without retention, switching items bumps the old destination's generation, and also the
        // new one's when replaceRetained holds and the destination differs: going from A to B with
        // empty generations gives A→1, B→1.
        if (!retainDestination && previousItem != item) {
            selection = selection.bumpGeneration(previousDestination)
            if (replaceRetained && newDestination != previousDestination) {
                selection = selection.bumpGeneration(newDestination)
            }
        }
        return selection.updateVisited(context)
    }

    fun backToMoreStack(context: ShellNavigationContext): ShellSelection {
        val requested = moreStackItem
        // Reopens the remembered overflow page, keeping its identity, only if More isn't
        // highlighted and the item is still overflow; otherwise shows the hub.
        return if (selectionFor(context) != ShellSelectionTarget.More && requested != null && context.layout.isOverflow(requested)) {
            selectItem(requested, context, retainDestination = true)
        } else {
            clearSelection(context)
        }
    }

    fun popIfMoreHub(context: ShellNavigationContext): ShellSelection =
        if (isPopToMoreHub(context)) clearSelection(context) else this

    /**
     * moreStackItem is dropped when leaving a page that highlighted More; off compact layouts,
     * updateVisited prunes the added MoreHub again.
     */
    private fun clearSelection(context: ShellNavigationContext): ShellSelection = copy(
        showsMoreHub = true,
        moreStackItem = if (selectionFor(context) == ShellSelectionTarget.More) null else moreStackItem,
        visited = visited + destinationFor(context) + ShellDestination.MoreHub,
    ).updateVisited(context)

    fun selectSection(context: ShellNavigationContext): ShellSelection {
        val selected = resolveSelectedItem(context)
        // The hub flag survives only on compact layouts when the resolved item isn't an overflow
        // item.
        val keepMoreHub = showsMoreHub && context.isCompact && !context.layout.isOverflow(selected)
        return copy(
            showsMoreHub = keepMoreHub,
            moreStackItem = when {
                context.layout.isOverflow(selected) -> selected
                else -> moreStackItem
            },
            visited = visited + ShellDestination.Section(selected),
        ).updateVisited(context)
    }

    internal fun withSelectedItem(item: SidebarSection): ShellSelection =
        if (selectedItem == item) this else copy(selectedItem = item)

    internal fun bumpGeneration(destination: ShellDestination): ShellSelection =
        copy(generations = generations + (destination to (generations[destination] ?: 0) + 1))

    /**
     * Replaces visited by the visible set, dropping stale entries, and returns this when nothing
     * changed.
     */
    private fun updateVisited(context: ShellNavigationContext): ShellSelection {
        val next = visibleDestinations(context).toSet()
        return if (next == visited) this else copy(visited = next)
    }
}
