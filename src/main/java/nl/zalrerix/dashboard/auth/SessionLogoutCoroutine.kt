package nl.zalrerix.dashboard.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Waits for the pending work, if any, before validating the token.
internal fun sessionLogoutCoroutine(
    pendingCallback: Job?,
    repository: AuthRepository,
    token: String,
): suspend CoroutineScope.() -> Unit = {
    pendingCallback?.join()
    repository.validateToken(token)
}
