/*
 * Runs a stored suspend action as a CoroutineScope extension, ignoring the receiver scope.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope

private class RunBlockScope(
    private val state: suspend () -> Unit
) {
    suspend fun CoroutineScope.runBlock() = state()
}
