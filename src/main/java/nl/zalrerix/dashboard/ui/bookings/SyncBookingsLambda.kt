package nl.zalrerix.dashboard.ui.bookings

import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.BookingListManager

private class SyncBookingsLambda(
    private val manager: BookingListManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Reloads the loaded pages from page 1; the scope argument is unused.
        manager.reloadLoadedPages()
    }
}
