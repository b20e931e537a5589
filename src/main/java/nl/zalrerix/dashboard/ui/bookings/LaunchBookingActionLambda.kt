/*
 * Coroutine block that starts a separate coroutine to call refreshIfMissing on the manager for one
 * booking. The outer invoke returns once the launch is made, without waiting for the refresh. The
 * refresh then runs for the lifetime of the stored scope, not the caller's.
 */
package nl.zalrerix.dashboard.ui.bookings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.managers.BookingListManager
import nl.zalrerix.dashboard.models.api.DashboardBookingListResource

internal class LaunchBookingActionLambda(
    private val scope: CoroutineScope,
    private val manager: BookingListManager,
    private val resource: DashboardBookingListResource,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The launched coroutine runs this block, and it also ignores the scope it is passed.
     */
    private class PerformBookingActionLambda(
        private val manager: BookingListManager,
        private val resource: DashboardBookingListResource,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(p1: CoroutineScope) {
            manager.refreshIfMissing(resource)
        }
    }

    // Launches in the captured scope, not in the one this block runs in
    override suspend fun invoke(p1: CoroutineScope) {
        scope.launch(
            block = PerformBookingActionLambda(
                manager = manager,
                resource = resource,
            )
        )
    }
}
