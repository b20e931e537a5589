/*
 * Bundles the editor's snapshot holder, loading and error flags and one MutableState per form
 * field so that a single suspend call can hand all of them to loadAgenda. The MutableState
 * references themselves are forwarded rather than their values, so any change loadAgenda makes
 * through them is seen by everything else that holds the same references.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.runtime.MutableState
import kotlinx.b.v
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource
import nl.zalrerix.dashboard.ui.shared.StateHolder

/**
 * One-shot coroutine that loads the agenda editor's state once via [loadAgenda].
 */
internal class AgendaLoadCoroutine(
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
    suspend fun invokeSuspendFor(scope: CoroutineScope) {
        // The arguments are passed by position in loadAgenda's order, which differs from this
        // constructor's order. The trailing null fills the slot where DebouncedAgendaCoroutine
        // passes its pending value, so this call supplies none.
        loadAgenda(manager, uuid, state, loading, errorText, treatmentIds, metadata, selectedIds, startAt, customDuration, customPrice, notes, addOns, comment, photoCount, null)
    }
}
