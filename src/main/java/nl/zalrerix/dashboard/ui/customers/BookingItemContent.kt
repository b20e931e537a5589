/*
 * Draws one row of a lazy booking-history list and asks for the next page once the last loaded
 * booking appears. Compose calls invoke with an item index; the row shows that booking, and a
 * click stores it in selectedBooking. The state holders are passed straight to
 * loadCustomerWithAll, so its writes reach whoever reads the same holders.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerBookingHistoryResource
import nl.zalrerix.dashboard.ui.shared.ListItemPosition
import nl.zalrerix.dashboard.ui.shared.groupedRow

internal class BookingItemContent(
    private val items: List<CustomerBookingHistoryResource>,
    private val itemCount: Int,
    private val manager: CustomerManager,
    private val token: String,
    private val customerUuid: String,
    private val selectedBooking: MutableState<CustomerBookingHistoryResource?>,
    private val bookingHistory: MutableState<List<CustomerBookingHistoryResource>>,
    private val isLoading: MutableState<Boolean>,
    private val hasMore: MutableState<Boolean>,
    private val loading: MutableState<Boolean>,
    private val offset: MutableIntState,
    private val limit: MutableIntState,
    private val err: MutableState<String?>
) : (@Composable LazyItemScope.(Int) -> Unit) {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
            val booking = items[index]
            // The position is computed against itemCount rather than items.size, so the caller
            // must keep both counts in step.
            val position = ListItemPosition.positionOf(index, itemCount)
            groupedRow(
                position = position,
                modifier = Modifier.clickable { selectedBooking.value = booking },
                headline = BookingHistoryItemContent(booking)
            )
            // Once the last loaded booking is shown, load the next page.
            LaunchedEffect(booking.id) {
                // The effect reruns only when the booking at this slot changes, and it compares
                // with the newest entry of bookingHistory rather than items, so only that row
                // starts a load.
                if (booking.id == bookingHistory.value.lastOrNull()?.id) loadCustomerWithAll(
                    manager, token, customerUuid,
                    isLoading, hasMore, loading,
                    offset, bookingHistory, limit, err
                )
            }
        }
    }
