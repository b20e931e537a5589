/*
 * Notification-permission hooks for the push settings page: request and openSettings do nothing
 * here, while awaitStatus waits and then reads the probe's status again.
 */
package nl.zalrerix.dashboard.ui.company

import kotlinx.coroutines.delay
import nl.zalrerix.dashboard.platform.AuthorizationStatus
import nl.zalrerix.dashboard.platform.PermissionProbe

/**
 * The OS notification permission as the push settings page uses it. The desktop app has no
 * permission prompt (PermissionProbe reports Unknown, which hides the page's banner), so a request
 * does nothing.
 */
internal object PushPermissionRequester {
    fun request() {}
}

/** The permission status read again 500 ms after a prompt, once the answer has landed. */
internal suspend fun PermissionProbe.awaitStatus(): AuthorizationStatus {
    // This suspends without blocking a thread, and cancelling the calling coroutine during the
    // wait skips the status read.
    delay(500)
    return status()
}

/** The system's notification settings: the desktop app has no page to open, so this does nothing. */
internal fun PermissionProbe.openSettings() {}
