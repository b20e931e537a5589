/*
 * Each call either consumes a one-time skip flag or waits and then forwards the pending value as
 * loadAgenda's last argument, along with the same shared state holders that the one-shot load
 * uses. The flag is read through isSkipped and cleared through setSkipped.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.runtime.MutableState
import kotlinx.b.v
import kotlinx.coroutines.delay
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource
import nl.zalrerix.dashboard.ui.shared.StateHolder

/**
 * Debounced coroutine: when the skip flag is set it only clears the flag; otherwise it waits
 * 350 ms and reloads the agenda via [loadAgenda] for the pending value.
 */
internal class DebouncedAgendaCoroutine(
    private val skipFlag: MutableState<Boolean>,
    private val manager: AgendaManager,
    private val uuid: String,
    private val state: StateHolder<BookingEditFormSnapshot>,
    private val loading: MutableState<Boolean>,
    private val errorText: MutableState<String>,
    private val treatmentIds: MutableState<List<String>>,
    private val metadata: MutableState<CalendarBookingEditMetadataResource>,
    private val selectedIds: MutableState<Set<String>>,
    private val startAt: MutableState<v>,
    private val customDuration: MutableState<String>,
    private val customPrice: MutableState<String>,
    private val notes: MutableState<String>,
    private val addOns: MutableState<List<TaggedValue>>,
    private val comment: MutableState<String>,
    private val photoCount: MutableState<String>,
) {
    suspend fun invokeSuspendFor(pendingValue: String) {
        // Clearing the flag before returning means a set flag suppresses only the next call; the
        // call after it goes through the wait and the load.
        if (isSkipped(skipFlag)) {
            setSkipped(skipFlag, false)
            return
        }
        // delay suspends cancellably, so a call cancelled within these 350 ms never reaches
        // loadAgenda.
        delay(350)
        // pendingValue fills the final slot that AgendaLoadCoroutine leaves null. For example, a
        // value that arrives at 0 ms and is not cancelled by 350 ms triggers one load with that
        // value.
        loadAgenda(manager, uuid, state, loading, errorText, treatmentIds, metadata, selectedIds, startAt, customDuration, customPrice, notes, addOns, comment, photoCount, pendingValue)
    }
}
