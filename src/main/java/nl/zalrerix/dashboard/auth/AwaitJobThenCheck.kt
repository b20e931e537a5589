package nl.zalrerix.dashboard.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ax

private class AwaitJobThenCheck(private val job: ax?, private val check: () -> Boolean) {
    suspend fun runSuspend(scope: CoroutineScope): Boolean {
        // With a null job, check runs immediately; otherwise only after b() returns.
        job?.b()
        return check()
    }
}
