package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.withTimeout

/** Waits for the backend commit, giving up once [timeoutMillis] has passed. */
internal class TimedCommit(private val timeoutMillis: Long, private val manager: AgendaManager) {
    suspend fun run() {
        // If the commit outlasts timeoutMillis, the wait is cancelled with
        // TimeoutCancellationException.
        withTimeout(timeoutMillis) {
            manager.backend.awaitCommit()
        }
    }
}
