/*
 * Runs one AgendaManager refresh when called from a coroutine.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope

class AgendaRefreshCoroutine(private val manager: AgendaManager) {

    suspend fun runWithScope(scope: CoroutineScope) {
        manager.refresh()
    }
}
