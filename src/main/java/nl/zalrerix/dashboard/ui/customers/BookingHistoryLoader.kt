/*
 * Wraps loadBookingHistory as a suspend (CoroutineScope) -> Unit value. The manager, customer
 * uuid, token and state holders are bound at construction. invoke goes through
 * runBookingHistoryLoad to a single loadBookingHistory call.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.d.aB
import androidx.compose.d.az
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerBookingHistoryResource

class BookingHistoryLoader(
    private val manager: CustomerManager,
    private val customerUuid: String,
    private val token: String,
    private val loading: aB<Boolean>,
    private val history: aB<List<CustomerBookingHistoryResource>>,
    private val historyCount: az,
    private val refreshing: aB<Boolean>,
    private val lastRefreshTimeMs: az,
    private val error: aB<String?>
) : suspend (CoroutineScope) -> Unit {
    suspend fun runBookingHistoryLoad(scope: CoroutineScope) {
        // Arguments go by position and nine values are passed. loading and refreshing are both
        // aB<Boolean>, and historyCount and lastRefreshTimeMs are both az, so swapping either pair
        // would still compile. Keep this order matched to loadBookingHistory.
        loadBookingHistory(
            this.manager,
            this.customerUuid,
            this.token,
            this.loading,
            this.history,
            this.historyCount,
            this.refreshing,
            this.lastRefreshTimeMs,
            this.error
        )
    }

    override suspend fun invoke(scope: CoroutineScope) {
        runBookingHistoryLoad(scope)
    }
}
