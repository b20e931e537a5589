/*
 * Runs a bookings fetch as a suspend function of a coroutine scope, keeping the shared loading
 * flag true while the fetch runs.
 */
package nl.zalrerix.dashboard.ui.recurringbookings

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.RecurringBookingManager

/**
 * Fetches the bookings, setting the loading flag while the fetch runs.
 */
internal class LoadingFlagCoroutine(
    private val manager: RecurringBookingManager,
    private val loadingFlag: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingFlag.value = true
        // The finally block resets the flag even when fetchBookings throws or the coroutine is
        // cancelled.
        try {
            manager.fetchBookings()
        } finally {
            loadingFlag.value = false
        }
    }
}
