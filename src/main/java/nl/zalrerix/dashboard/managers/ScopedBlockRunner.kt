/*
 * Stores a suspend block and runs it on each runSuspend call.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope

class ScopedBlockRunner(
    private val block: suspend () -> Unit
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        block()
    }
}
