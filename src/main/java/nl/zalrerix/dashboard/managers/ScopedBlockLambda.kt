/*
 * Runs the suspending block directly in the caller's coroutine and returns its Unit.
 */
package nl.zalrerix.dashboard.managers

internal suspend fun runScopedBlock(block: suspend () -> Unit) = block()
