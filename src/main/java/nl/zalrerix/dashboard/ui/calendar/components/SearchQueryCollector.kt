/*
 * Turns each emitted query into a customer search through BookingEditStates.searchCustomers,
 * unless a one-shot skip flag is set. The flag is consumed by the first call that sees it, so one
 * emission is dropped each time it is raised. Allowed calls pass the emitted text as
 * overrideQuery, a 350 ms delay and the current customer name as the reset target. The job, the
 * request state and every form field are shared MutableState handed straight through.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource
import nl.zalrerix.dashboard.ui.shared.StateHolder
import kotlinx.b.v

internal class SearchQueryCollector(
    private val skipNextSearch: MutableState<Boolean>,
    private val query: MutableState<String>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val searchJob: MutableState<Job?>,
    private val requestState: MutableState<BookingMetadataRequestStateMachine>,
    private val selectedEmployeeUuid: MutableState<String>,
    private val manager: AgendaManager,
    private val holder: StateHolder<BookingCreateFormSnapshot>,
    private val isEditing: Boolean,
    private val bookingUuid: String,
    private val treatmentUuids: List<String>,
    private val customerUuid: String,
    private val loadingFlag: MutableState<Boolean>,
    private val refreshingFlag: MutableState<Boolean>,
    private val treatmentUuidsState: MutableState<List<String>>,
    private val metadataState: MutableState<CalendarBookingEditMetadataResource?>,
    private val selectedIdsState: MutableState<Set<String>>,
    private val startAtState: MutableState<v?>,
    private val customDurationState: MutableState<String>,
    private val customPriceState: MutableState<String>,
    private val commentState: MutableState<String>,
    private val photosState: MutableState<List<TaggedValue>>,
    private val customerSearchState: MutableState<String>,
    private val customerSearchTerm: MutableState<String?>,
    private val flagA: MutableState<Boolean>,
    private val flagB: MutableState<Boolean>,
    private val flagC: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
) {
    // The query parameter shadows the query property: the parameter is the emitted text, while
    // this.query is the shared customer-name state.
    suspend fun collectQuery(query: String) {
        if (skipNextSearch.value) {
            // Clearing the flag before returning means the next emission searches again.
            skipNextSearch.value = false
            return
        }
        // Captured before the call; an empty name becomes null, so no reset target is passed,
        // while abc is passed unchanged.
        val previousCustomerName = this.query.value
        // Unlike ResultStateCollector, this call does not cancel an active job, bump a generation
        // or reset suppression; flagA, flagB and flagC are passed as saving, restoring and
        // day-picker state.
        BookingEditStates.searchCustomers(
            scope = scope,
            searchJob = searchJob,
            requestState = requestState,
            selectedEmployeeUuid = selectedEmployeeUuid,
            manager = manager,
            holder = holder,
            isEditing = isEditing,
            bookingUuid = bookingUuid,
            treatmentUuids = treatmentUuids,
            customerUuid = customerUuid,
            loadingFlag = loadingFlag,
            refreshingFlag = refreshingFlag,
            customerName = this.query,
            treatmentUuidsState = treatmentUuidsState,
            metadataState = metadataState,
            selectedIdsState = selectedIdsState,
            startAtState = startAtState,
            customDurationState = customDurationState,
            customPriceState = customPriceState,
            commentState = commentState,
            photosState = photosState,
            customerSearchState = customerSearchState,
            customerSearchTerm = customerSearchTerm,
            savingFlag = flagA,
            restoringFlag = flagB,
            showDayPickerState = flagC,
            errorState = errorState,
            overrideQuery = query,
            targetReset = previousCustomerName.takeIf { it.isNotEmpty() },
            delayMs = 350L,
        )
    }
}
