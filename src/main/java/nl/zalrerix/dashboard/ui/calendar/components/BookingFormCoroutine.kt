/*
 * Gathers one booking form's collaborators and its many Compose state holders so that a single
 * suspend call can hand them all to runBookingForm. The class has no logic of its own: each
 * constructor parameter goes to the parameter of the same name. The MutableState and StateHolder
 * arguments are shared references, so any writes made through them can be seen by every other
 * holder of the same instances.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource
import nl.zalrerix.dashboard.ui.shared.StateHolder

/**
 * Private, so only code in this file can build it; every argument is stored once and never
 * reassigned.
 */
private class BookingFormCoroutine(
    private val isNew: Boolean,
    private val manager: AgendaManager,
    private val bookingUuid: String?,
    private val customerUuidState: MutableState<String>,
    private val customerNameState: MutableState<String>,
    private val searchTextState: MutableState<String>,
    private val scope: CoroutineScope,
    private val loadJobState: MutableState<kotlinx.coroutines.ax?>,
    private val metadataState: MutableState<BookingMetadataRequestStateMachine>,
    private val formState: StateHolder<BookingCreateFormSnapshot>,
    private val isEditing: Boolean,
    private val presetCustomerUuid: String?,
    private val allowedEmployeeUuids: List<String>?,
    private val loadingState: MutableState<Boolean>,
    private val refreshingState: MutableState<Boolean>,
    private val employeesState: MutableState<List<String>>,
    private val metadataResourceState: MutableState<CalendarBookingEditMetadataResource?>,
    private val selectedIdsState: MutableState<Set<String>>,
    private val startAtState: MutableState<kotlinx.b.v?>,
    private val commentState: MutableState<String>,
    private val priceState: MutableState<String>,
    private val durationState: MutableState<String>,
    private val selectionState: MutableState<List<TaggedValue>>,
    private val notesState: MutableState<String>,
    private val showErrorsState: MutableState<Boolean>,
    private val saveEnabledState: MutableState<Boolean>,
    private val closeRequestedState: MutableState<Boolean>,
    private val photoCountState: MutableState<String>,
    private val savingState: MutableState<Boolean>
) {
    // Calling the instance like a function runs runBookingForm with every stored value passed by
    // name, so the order of parameters cannot mix up the many same-typed String and Boolean
    // states; it must be called from a coroutine.
    suspend operator fun invoke() = runBookingForm(isNew = isNew, manager = manager, bookingUuid = bookingUuid, customerUuidState = customerUuidState, customerNameState = customerNameState, searchTextState = searchTextState, scope = scope, loadJobState = loadJobState, metadataState = metadataState, formState = formState, isEditing = isEditing, presetCustomerUuid = presetCustomerUuid, allowedEmployeeUuids = allowedEmployeeUuids, loadingState = loadingState, refreshingState = refreshingState, employeesState = employeesState, metadataResourceState = metadataResourceState, selectedIdsState = selectedIdsState, startAtState = startAtState, commentState = commentState, priceState = priceState, durationState = durationState, selectionState = selectionState, notesState = notesState, showErrorsState = showErrorsState, saveEnabledState = saveEnabledState, closeRequestedState = closeRequestedState, photoCountState = photoCountState, savingState = savingState)
}
