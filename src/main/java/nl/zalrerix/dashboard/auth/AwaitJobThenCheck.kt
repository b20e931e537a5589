/*
 * Waits for an optional job to finish, then returns the result of a check.
 */
package nl.zalrerix.dashboard.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

private class AwaitJobThenCheck(private val job: Job?, private val check: () -> Boolean) {
    suspend fun runSuspend(scope: CoroutineScope): Boolean {
        job?.join()
        return check()
    }
}
