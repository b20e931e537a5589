/*
 * Suspending function object that passes its NotificationManager argument to deleteAll and returns
 * once that call finishes.
 */
package nl.zalrerix.dashboard.ui.notifications

import nl.zalrerix.dashboard.managers.NotificationManager

/**
 * Calls [NotificationManager.deleteAll] on the given manager.
 */
internal class ClearLambda : suspend (NotificationManager) -> Unit {
    override suspend fun invoke(receiver: NotificationManager) {
        receiver.deleteAll()
    }
}
