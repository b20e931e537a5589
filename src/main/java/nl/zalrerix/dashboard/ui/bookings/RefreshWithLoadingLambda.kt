/*
 * Calls loadBookings on the manager while a shared loading flag is set to true.
 */
package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.BookingListManager

internal class RefreshWithLoadingLambda(
    private val manager: BookingListManager,
    private val loading: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        loading.value = true
        try {
            manager.loadBookings()
        } finally {
            loading.value = false
        }
    }
}
