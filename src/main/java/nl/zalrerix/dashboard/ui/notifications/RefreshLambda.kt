/*
 * Suspending function object that calls loadNextPage on the NotificationManager it receives,
 * returning once that call completes.
 */
package nl.zalrerix.dashboard.ui.notifications

import nl.zalrerix.dashboard.managers.NotificationManager

/**
 * Calls [NotificationManager.loadNextPage] on the given manager.
 */
internal class RefreshLambda : suspend (NotificationManager) -> Unit {
    override suspend fun invoke(receiver: NotificationManager) {
        receiver.loadNextPage()
    }
}
