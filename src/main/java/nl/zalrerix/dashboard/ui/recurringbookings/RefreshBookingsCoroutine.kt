/*
 * Runs a bookings fetch as a suspend function of a coroutine scope, without a loading flag.
 * Exceptions from fetchBookings reach the caller.
 */
package nl.zalrerix.dashboard.ui.recurringbookings

import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.RecurringBookingManager

/**
 * Fetches the recurring bookings.
 */
internal class RefreshBookingsCoroutine(
    private val manager: RecurringBookingManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.fetchBookings()
    }
}
