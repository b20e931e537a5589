/*
 * Builds the entries of the customer action menu and adds thin wrappers around other composables.
 * CustomerActionMenuContent adds three entries. The first depends on resource.isBlacklisted, and
 * the last one, which runs removeAction, is added in either state. Each entry's click lambda pairs
 * onActionSelected with one action callback and is stored through the composer, then read back on
 * the next pass. The restart wrappers call their target with the lowest bit of changed set, and
 * the public functions pass their arguments unchanged to private helpers.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.d.aB
import androidx.compose.d.aY
import androidx.compose.d.n
import androidx.compose.d.o
import androidx.compose.d.d.g
import androidx.compose.material3.aK
import nl.zalrerix.dashboard.designsystem.DashboardColors
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerListResource

// Menu items of CustomerActionMenu: one item depending on the blacklist state, then a fixed last item.
private fun CustomerActionMenuContent(
    resource: CustomerListResource,
    onActionSelected: () -> Unit,
    blacklistedAction: () -> Unit,
    nonBlacklistedAction: () -> Unit,
    removeAction: () -> Unit,
    colors: DashboardColors,
    modifier: androidx.compose.b.f.r,
    composer: n,
    changed: Int
) {
    o.a(
        composer,
        "C1013@48363L170,1026@48784L77,1019@48561L199,1012@48326L546:CustomerListScreen.kt#qmqveu"
    )
    // When this check fails, the else branch at the bottom calls composer.n() and adds no entries.
    if (composer.a((changed and 0x11) != 16, changed and 1)) {
        if (o.b()) {
            o.a(
                -415058206,
                changed,
                -1,
                "nl.zalrerix.dashboard.ui.customers.CustomerActionMenu.<anonymous> (CustomerListScreen.kt:974)"
            )
        }
        // Example: for a blacklisted resource, the first entry's label is the plain footerText
        // string, its icon comes from CustomerActionMenuIcon, and its click runs
        // invokeThenConfirm(onActionSelected, blacklistedAction). Otherwise, the label is a
        // composed CustomerActionMenuLabel and the click runs invokeBoth with
        // nonBlacklistedAction.
        if (resource.isBlacklisted) {
            // Each branch opens a group with its own integer key and closes it with composer.h()
            // at the branch end, so keep each pair matched when you edit either branch.
            composer.b(211885792)
            o.a(composer, "984@47500L142,977@47238L234,975@47105L552")
            val itemText = CustomerListScreenSingletons.instance.footerText
            o.a(composer, 561037008, "CC(remember):CustomerListScreen.kt#9igjgp")
            // The code uses `or`, not `||`, so composer.b is called for both callbacks on every
            // pass with no short-circuit. This keeps the calls the same in number and order each
            // time.
            val changedAny = composer.b(onActionSelected) or composer.b(blacklistedAction)
            val cached = composer.s()
            // Reuse the remembered click handler unless one of its callbacks changed.
            val itemClick: () -> Unit = if (!changedAny && cached !== n.a.a()) {
                cached as () -> Unit
            } else {
                // The new lambda is handed to composer.a, so the next pass can get it back through
                // composer.s() instead of building it again.
                val newClick: () -> Unit = { invokeThenConfirm(onActionSelected, blacklistedAction) }
                composer.a(newClick as Any)
                newClick
            }
            o.a(composer)
            aK.a(
                itemText,
                itemClick,
                null,
                g.a(-488218416, true, { c: n, i: Int -> CustomerActionMenuIcon(colors, c, i) }, composer, 54),
                null,
                false,
                null,
                null,
                null,
                composer,
                3078,
                500
            )
            composer.h()
        } else {
            // The key differs from the blacklisted branch, so the two first-entry variants stay in
            // separate groups.
            composer.b(212465213)
            o.a(composer, "992@47728L189,1005@48199L92,998@47949L222,991@47687L619")
            val itemText = g.a(
                -340123818,
                true,
                { c: n, i: Int -> CustomerActionMenuLabel(colors, c, i) },
                composer,
                54
            )
            o.a(composer, 561059326, "CC(remember):CustomerListScreen.kt#9igjgp")
            val changedAny = composer.b(onActionSelected) or composer.b(nonBlacklistedAction)
            val cached = composer.s()
            val itemClick: () -> Unit = if (!changedAny && cached !== n.a.a()) {
                cached as () -> Unit
            } else {
                val newClick: () -> Unit = { invokeBoth(onActionSelected, nonBlacklistedAction) }
                composer.a(newClick as Any)
                newClick
            }
            o.a(composer)
            aK.a(
                itemText,
                itemClick,
                null,
                g.a(-105760551, true, { c: n, i: Int -> CustomerActionMenuItem(colors, c, i) }, composer, 54),
                null,
                false,
                null,
                null,
                null,
                composer,
                3078,
                500
            )
            composer.h()
        }
        // This entry is outside the isBlacklisted branch, so it comes last in both states. Its
        // click runs invokeSequence(onActionSelected, removeAction).
        val itemText = g.a(
            -313880910,
            true,
            { c: n, i: Int -> CustomerActionMenuText(colors, c, i) },
            composer,
            54
        )
        o.a(composer, 561078031, "CC(remember):CustomerListScreen.kt#9igjgp")
        // Only onActionSelected and removeAction take part in this check, so a change to the other
        // action callbacks does not rebuild this click lambda.
        val changedAny = composer.b(onActionSelected) or composer.b(removeAction)
        val cached = composer.s()
        val itemClick: () -> Unit = if (!changedAny && cached !== n.a.a()) {
            cached as () -> Unit
        } else {
            val newClick: () -> Unit = { invokeSequence(onActionSelected, removeAction) }
            composer.a(newClick as Any)
            newClick
        }
        o.a(composer)
        aK.a(
            itemText,
            itemClick,
            null,
            g.a(977918773, true, { c: n, i: Int -> CustomerActionMenuRemove(colors, c, i) }, composer, 54),
            null,
            false,
            null,
            null,
            null,
            composer,
            3078,
            500
        )
        // This call runs under the same o.b() condition as the o.a call at the top of the body, so
        // the two calls stay paired.
        if (o.b()) {
            o.c()
        }
    } else {
        composer.n()
    }
}

// Restarts CustomerActionMenu on recomposition with the forced flag set.
private fun CustomerActionMenuOverlay(
    resource: CustomerListResource,
    expanded: Boolean,
    onActionSelected: () -> Unit,
    blacklistedAction: () -> Unit,
    nonBlacklistedAction: () -> Unit,
    removeAction: () -> Unit,
    changed: Int,
    composer: n,
    changed1: Int
) {
    // Example: changed = 6 is passed on as aY.a(7), and changed = 7 stays aY.a(7), because `or 1`
    // only sets the lowest bit.
    CustomerActionMenu(
        resource,
        expanded,
        onActionSelected,
        blacklistedAction,
        nonBlacklistedAction,
        removeAction,
        composer,
        aY.a(changed or 1)
    )
}

/**
 * Same restart pattern as the overlay: the arguments go to CustomerFilterChip, with changed's
 * lowest bit set.
 */
private fun ToggleableLabel(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    changed: Int,
    composer: n,
    changed1: Int
) {
    CustomerFilterChip(label, selected, onClick, composer, aY.a(changed or 1))
}

/**
 * The value is forwarded as a Long to CustomerStatusBadge, together with the label.
 */
private fun LabeledIdRow(
    label: String,
    value: Long,
    changed: Int,
    composer: n,
    changed1: Int
) {
    CustomerStatusBadge(label, value, composer, aY.a(changed or 1))
}

private fun EmptyStateWrapper(changed: Int, composer: n, changed1: Int) {
    loadMoreFooter(composer, aY.a(changed or 1))
}

private fun LoadingStateWrapper(changed: Int, composer: n, changed1: Int) {
    customersLoadingState(composer, aY.a(changed or 1))
}

/**
 * The visible flag is handed to showEmptyState unchanged.
 */
private fun ErrorBanner(visible: Boolean, changed: Int, composer: n, changed1: Int) {
    showEmptyState(visible, composer, aY.a(changed or 1))
}

// Public forwarders to this file's private helpers.
fun EmptyState(composer: n, changed: Int) {
    loadMoreFooter(composer, changed)
}

/**
 * Delegates to initSelectedCustomer, so the given state is used as the selected-customer id.
 */
fun bindManager(manager: CustomerManager, selectedId: aB<String>) {
    initSelectedCustomer(manager, selectedId)
}

/**
 * The value is written through writeSyncing.
 */
fun setFlagState(state: aB<Boolean>, value: Boolean) {
    writeSyncing(state, value)
}

fun showCustomerActions(
    resource: CustomerListResource,
    selected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    composer: n,
    changed: Int
) {
    CustomerSelectionRow(resource, selected, onClick, onLongClick, composer, changed)
}

/**
 * Reads through readSelectedId, so this returns whatever the selected-id helper holds in the given
 * state.
 */
fun getSearchText(state: aB<String>): String {
    return readSelectedId(state)
}

/**
 * The value goes through writeSelectedId, the writing counterpart of the getter above.
 */
fun setSearchText(state: aB<String>, value: String) {
    writeSelectedId(state, value)
}

/**
 * The value is passed to writeSortOrder, not to a search helper.
 */
fun setSearchQuery(state: aB<String>, value: String) {
    writeSortOrder(state, value)
}

/**
 * All arguments are passed on to CustomerCard in the same order.
 */
fun CustomerListItemActions(
    resource: CustomerListResource,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    composer: n,
    changed: Int
) {
    CustomerCard(resource, onClick, onLongClick, composer, changed)
}
