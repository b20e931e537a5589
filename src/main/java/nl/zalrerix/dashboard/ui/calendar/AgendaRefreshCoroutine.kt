/*
 * Asks the agenda manager to sync all data first and to load all data after, keeping that order.
 */
package nl.zalrerix.dashboard.ui.calendar

import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.AgendaManager

private class AgendaRefreshCoroutine(
    private val manager: AgendaManager,
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        manager.syncAll()
        manager.loadAll()
    }
}
