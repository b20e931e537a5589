/*
 * Suspending job whose run asks RecurringBookingManager to fetch bookings and returns once that
 * call finishes.
 */
package nl.zalrerix.dashboard.ui.recurringbookings

import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.RecurringBookingManager

internal class RefreshJob(private val manager: RecurringBookingManager) {
    suspend fun run(scope: CoroutineScope) {
        manager.fetchBookings()
    }
}
