/*
 * Builds a suspend block that, once launched in a coroutine scope, pauses and then passes the
 * notification permission status read from PermissionProbe to applyNotificationPermission for the
 * given state.
 */
package nl.zalrerix.dashboard.ui.company

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import nl.zalrerix.dashboard.platform.AuthorizationStatus
import nl.zalrerix.dashboard.platform.PermissionProbe

internal fun rememberDelayedNotificationPermissionLambda(
    state: androidx.compose.d.aB<AuthorizationStatus>,
): suspend CoroutineScope.() -> Unit = object : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Wait briefly before reading the current permission status.
        delay(500)
        applyNotificationPermission(state = state, permissionStatus = PermissionProbe.status)
    }
}
