/*
 * Runs the block once and returns either its value or the Throwable it threw, wrapped in a Result.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope

internal class SafeRunCoroutine<T>(private val block: suspend () -> T) {
    suspend fun runSafely(scope: CoroutineScope): Result<T> {
        return try { Result.success(block()) } catch (t: Throwable) { Result.failure(t) }
    }
}
