/*
 * Runs the catalog manager's refresh as a suspending action with no error handling, so failures
 * reach the caller.
 */
package nl.zalrerix.dashboard.ui.kassa

import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.CatalogManager

class SyncManagerLambda(
    private val catalogManager: CatalogManager,
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        catalogManager.refresh()
    }
}
