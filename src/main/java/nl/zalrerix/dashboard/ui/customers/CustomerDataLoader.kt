/*
 * Forwards a booking-history page request, with the list, offset, limit, loading, has-more and
 * error holders, unchanged to loadCustomerWithAlt, not the loadCustomerWithAll used by the row,
 * and returns that call's result.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerBookingHistoryResource

internal suspend fun loadCustomerData (
    manager: CustomerManager,
    token: String,
    customerUuid: String,
    bookingHistory: MutableState<List<CustomerBookingHistoryResource>>,
    offset: MutableIntState,
    isLoading: MutableState<Boolean>,
    hasMore: MutableState<Boolean>,
    limit: MutableIntState,
    err: MutableState<String?>
) = loadCustomerWithAlt(manager, token, customerUuid, bookingHistory, offset, isLoading, hasMore, limit, err)
