package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the given suspending [block] once.
 */
internal class RunBlockScope(
    private val block: suspend () -> Unit,
) {
    suspend fun run(scope: CoroutineScope) {
        // block runs directly in the caller's coroutine; nothing is launched and no exception is
        // caught.
        block()
    }
}
