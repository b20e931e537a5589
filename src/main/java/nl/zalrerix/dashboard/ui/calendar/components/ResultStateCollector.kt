/*
 * Reacts to a changed query by deciding whether to start a fresh customer search. Each call first
 * records the query as the new baseline, then lets the shared suppression state veto the change.
 * If the change is allowed and the collector is active, it cancels the running job, bumps the
 * shared generation and clears the loading, refreshing and selection state. It then hands all form
 * state to BookingEditStates.searchCustomers with suppression reset.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.b.v
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource
import nl.zalrerix.dashboard.ui.shared.StateHolder

/**
 * Every MutableState here is shared with the caller, so writes made by this class are seen by
 * anyone else holding the same state; only previousQuery is owned here.
 */
internal class ResultStateCollector(
    private var previousQuery: String,
    private val suppression: MutableState<BookingEmployeeChangeSuppression>,
    private val generation: MutableState<Int>,
    private val active: MutableState<Boolean>,
    private val activeJob: MutableState<Job?>,
    private val loadingFlag: MutableState<Boolean>,
    private val refreshingFlag: MutableState<Boolean>,
    private val selectedIds: MutableState<Set<String>>,
    private val query: MutableState<String>,
    private val scope: CoroutineScope,
    private val searchJob: MutableState<Job?>,
    private val requestState: MutableState<BookingMetadataRequestStateMachine>,
    private val selectedEmployeeUuid: MutableState<String>,
    private val manager: AgendaManager,
    private val holder: StateHolder<BookingCreateFormSnapshot>,
    private val isEditing: Boolean,
    private val bookingUuid: String,
    private val treatmentUuids: List<String>,
    private val customerUuid: String,
    private val requestLoadingFlag: MutableState<Boolean>,
    private val requestRefreshingFlag: MutableState<Boolean>,
    private val treatmentUuidsState: MutableState<List<String>>,
    private val metadataState: MutableState<CalendarBookingEditMetadataResource?>,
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
    suspend fun collectQueryChange(query: String) {
        val previousQuery = previousQuery
        // The baseline moves before the suppression check, so a skipped change still becomes the
        // previous query for the next call.
        this.previousQuery = query
        // Suppression is judged against the generation as it stands before this call bumps it, and
        // its updated value is stored even when the change is skipped.
        val (updatedSuppression, shouldSkip) = suppression.value.suppressIfMatches(
            generation = generation.value,
            previousQuery = previousQuery,
            nextQuery = query,
        )
        suppression.value = updatedSuppression
        if (shouldSkip) return
        // An inactive collector leaves the job, generation, flags and selection untouched.
        if (!active.value) return

        // The running job is cancelled and the generation advanced before the new search starts;
        // loadingFlag and refreshingFlag cleared here are separate from the request flags passed
        // below.
        activeJob.value?.cancel()
        generation.value = generation.value + 1
        loadingFlag.value = false
        refreshingFlag.value = false
        selectedIds.value = emptySet()
        // Read before the search call, which receives the same query state; an empty name becomes
        // a null targetReset, while a name such as abc is passed as abc.
        val previousCustomerName = this.query.value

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
            loadingFlag = requestLoadingFlag,
            refreshingFlag = requestRefreshingFlag,
            customerName = this.query,
            treatmentUuidsState = treatmentUuidsState,
            metadataState = metadataState,
            selectedIdsState = selectedIds,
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
            overrideQuery = null,
            resetSuppression = true,
            targetReset = previousCustomerName.takeIf { it.isNotEmpty() },
        )
    }
}
