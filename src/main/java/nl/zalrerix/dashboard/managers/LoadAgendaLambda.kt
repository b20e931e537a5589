/*
 * Runs a suspending refresh of the held AgendaManager each time runSuspend is called.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope

private class LoadAgendaLambda(
    private val manager: AgendaManager
) {
    suspend fun runSuspend(coroutineScope: CoroutineScope) {
        manager.refresh()
    }
}
