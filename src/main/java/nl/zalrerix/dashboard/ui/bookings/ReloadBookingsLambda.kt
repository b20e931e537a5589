/*
 * Coroutine block that calls loadBookings on the manager and ignores the CoroutineScope it is
 * given.
 */
package nl.zalrerix.dashboard.ui.bookings

import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.BookingListManager

private class ReloadBookingsLambda(
    private val manager: BookingListManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        manager.loadBookings()
    }
}
