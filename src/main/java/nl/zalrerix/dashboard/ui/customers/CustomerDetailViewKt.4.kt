/*
 * Loads, reloads and pages a customer's booking history and loads their profile, keeping the
 * results in Compose state objects that the screen reads. The booking helpers share the same
 * state: the list of bookings, an offset holding the last page number loaded, a has-more flag, a
 * limit set from the server's total, and an error message. A reload refetches every page seen so
 * far, while loading more appends one page and refuses to start while another page request or the
 * main load is running. A launcher starts the booking reload and the profile load as sibling
 * coroutines, and a composable connects the profile view to a sync action.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CalendarCustomerProfileResource
import nl.zalrerix.dashboard.models.api.CustomerBookingHistoryResource
import nl.zalrerix.dashboard.models.api.CustomerBookingHistoryResponse

// Reloads every page loaded so far, dropping duplicate bookings by id.
// Without loaded data or with only the first page, it falls back to a fresh first-page load.
private suspend fun reloadBookingHistory(
    customerManager: CustomerManager,
    customerId: String,
    errorText: String,
    bookingHistory: MutableState<List<CustomerBookingHistoryResource>>,
    offset: MutableIntState,
    loadingFlag: MutableState<Boolean>,
    hasMoreState: MutableState<Boolean>,
    limit: MutableIntState,
    errorMessage: MutableState<String?>
) {
    // An offset above one means several pages are shown, so a single first-page load would shrink
    // the list; for example, an offset of 3 refetches pages 1, 2 and 3.
    if (getBookings(bookingHistory).isNotEmpty() && getOffset(offset) > 1) {
        try {
            val bookings = ArrayList<CustomerBookingHistoryResource>()
            val seenIds = LinkedHashSet<Any?>()
            var lastPage = 1
            var meta: CustomerBookingHistoryResponse.Meta? = null
            for (page in 1..getOffset(offset)) {
                val response = customerManager.fetchBookingHistory(customerId, page)
                for (booking in response.data) {
                    // The set's add returns false for an id it already holds, so only the first
                    // copy is kept; an id 7 that moves from page 1 to page 2 appears once.
                    if (seenIds.add(booking.id)) {
                        bookings.add(booking)
                    }
                }
                lastPage = page
                meta = response.meta
                // If the server now has fewer pages, the loop stops early and the offset drops to
                // the last page fetched, for example from 3 to 2.
                if (!response.meta.hasMorePages) {
                    break
                }
            }
            // Meta stays null only if no page was fetched, and then the state is left as it was.
            val lastMeta = meta ?: return
            // The state is replaced only after every page has succeeded, so a failure partway
            // keeps the old list and shows only the error.
            setBookings(bookingHistory, bookings)
            setOffset(offset, lastPage)
            setHasMorePages(hasMoreState, lastMeta.hasMorePages)
            setLimit(limit, lastMeta.total)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled coroutine ends instead of being shown
            // as a load error.
            throw e
        } catch (e: Throwable) {
            setName(errorMessage, errorText)
        }
        return
    }
    fetchBookingHistory(customerManager, customerId, errorText, loadingFlag, bookingHistory, offset, hasMoreState, limit, errorMessage)
}

private fun launchCustomerLoads(
    scope: CoroutineScope,
    skipBookings: Boolean,
    customerManager: CustomerManager,
    customerId: String,
    bookingErrorText: String,
    bookingHistory: MutableState<List<CustomerBookingHistoryResource>>,
    offset: MutableIntState,
    loadingFlag: MutableState<Boolean>,
    hasMoreState: MutableState<Boolean>,
    limit: MutableIntState,
    bookingError: MutableState<String?>,
    agendaManager: AgendaManager,
    profileErrorText: String,
    profileLoading: MutableState<Boolean>,
    profileError: MutableState<String?>,
    profileState: MutableState<CalendarCustomerProfileResource?>
) {
    // Both loads run as children of one coroutine, so they run at the same time and cancelling the
    // scope stops both; skipBookings skips only the booking reload.
    scope.launch {
        if (!skipBookings) {
            launch {
                reloadBookingHistory(customerManager, customerId, bookingErrorText, bookingHistory, offset, loadingFlag, hasMoreState, limit, bookingError)
            }
        }
        launch {
            loadProfile(agendaManager, customerId, profileErrorText, profileLoading, profileError, profileState)
        }
    }
}

// Appends the next page, skipping bookings whose id is already shown.
private suspend fun loadMoreBookingHistory(
    customerManager: CustomerManager,
    customerId: String,
    errorText: String,
    hasMoreState: MutableState<Boolean>,
    loadingMoreState: MutableState<Boolean>,
    loadingFlag: MutableState<Boolean>,
    offset: MutableIntState,
    bookingHistory: MutableState<List<CustomerBookingHistoryResource>>,
    limit: MutableIntState,
    errorMessage: MutableState<String?>
) {
    // This guard allows only one page request at a time and none during the main load.
    if (!hasMorePages(hasMoreState) || isLoadingMore(loadingMoreState) || isLoadingBookings(loadingFlag)) {
        return
    }
    setLoadingMore(loadingMoreState, true)
    try {
        // The offset is the last page loaded, so an offset of 2 requests page 3.
        val nextPage = getOffset(offset) + 1
        val response = customerManager.fetchBookingHistory(customerId, nextPage)
        val existingIds = getBookings(bookingHistory).map { it.id }.toSet()
        // Ids are read after the response arrives, so duplicates are checked against the current
        // list; with ids {1,2} shown and {2,3} returned, only 3 is appended.
        setBookings(bookingHistory, getBookings(bookingHistory) + response.data.filter { it.id !in existingIds })
        setOffset(offset, nextPage)
        setHasMorePages(hasMoreState, response.meta.hasMorePages)
        setLimit(limit, response.meta.total)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        setName(errorMessage, errorText)
    } finally {
        // The flag is cleared even on error or cancellation, so a later scroll can request the
        // page again.
        setLoadingMore(loadingMoreState, false)
    }
}

private fun onBookingsReceived(
    customerManager: CustomerManager,
    uploadState: MutableState<Any?>,
    customerId: String,
    customerKey: String,
    pendingState: MutableState<Any?>,
    fileName: String,
    progressState: MutableState<Any?>,
    resultState: MutableState<Any?>,
    bookings: List<CustomerBookingHistoryResource>
) {
    // The bookings and all state objects are passed on unchanged.
    uploadCustomerData(customerManager, uploadState, customerId, customerKey, pendingState, fileName, progressState, resultState, bookings)
}

private fun clearError(errorMessage: MutableState<String?>) {
    // The error text is cleared by setting it to null.
    setName(errorMessage, null)
}

/**
 * Shows the profile content with a refresh action that syncs the profile through both managers.
 */
@Composable
private fun CustomerProfileSection(
    resource: CalendarCustomerProfileResource,
    scope: CoroutineScope,
    agendaManager: AgendaManager,
    customerManager: CustomerManager,
    stateHolder: State<*>,
    detailsState: MutableState<CustomerDetails>,
    syncingState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>
) {
    // Without keys this lambda is created once, so it keeps writing to the detailsState from the
    // first composition.
    val onDetailsChange = remember {
        { details: CustomerDetails -> setDetails(detailsState, details) }
    }
    // A new refresh lambda is made when any key changes; syncingState and loadingState are not
    // keys, so the lambda keeps the instances it captured first.
    val onRefresh = remember(scope, agendaManager, customerManager, stateHolder, resource) {
        {
            syncProfile(scope, syncingState, agendaManager, customerManager, stateHolder, loadingState, resource)
        }
    }
    CustomerProfileContent(
        resource,
        onDetailsChange,
        true,
        false,
        onRefresh = onRefresh,
        refreshing = isSyncing(syncingState)
    )
}
