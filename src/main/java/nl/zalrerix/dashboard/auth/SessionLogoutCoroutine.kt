package nl.zalrerix.dashboard.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ax

// Waits for the pending work, if any, before validating the token.
internal fun sessionLogoutCoroutine(
    pendingCallback: ax?,
    repository: AuthRepository,
    token: String,
): suspend CoroutineScope.() -> Unit = {
    pendingCallback?.b()
    repository.validateToken(token)
}
