/*
 * Runs the catalog manager's loadGiftCards as a suspending action and lets any exception reach the
 * caller.
 */
package nl.zalrerix.dashboard.ui.kassa

import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.CatalogManager

class RefreshManagerLambda(
    private val catalogManager: CatalogManager,
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        catalogManager.loadGiftCards()
    }
}
