/*
 * Captures everything refreshAgenda needs and forwards it in one suspend call: the snapshot
 * holder, the booking and employee uuids, the date text, and MutableState holders for the detail,
 * metadata, start time, duration, selections, comment, price, photo count, add-ons and day roster.
 * Unlike the load path, it carries the detail, start-time and roster holders, has no notes holder
 * and passes no pending value.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.runtime.MutableState
import kotlinx.b.v
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.api.CalendarBookingDetailResource
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource
import nl.zalrerix.dashboard.ui.shared.StateHolder

/**
 * One-shot coroutine that reloads the agenda editor's state via [refreshAgenda].
 */
internal class AgendaRefreshCoroutine(
    private val state: StateHolder<BookingEditFormSnapshot>,
    private val uuid: String,
    private val loading: MutableState<Boolean>,
    private val errorText: MutableState<String>,
    private val manager: AgendaManager,
    private val employeeUuid: String,
    private val dateText: String,
    private val detail: MutableState<CalendarBookingDetailResource>,
    private val metadata: MutableState<CalendarBookingEditMetadataResource>,
    private val startTime: MutableState<String>,
    private val customDuration: MutableState<String>,
    private val treatmentIds: MutableState<List<String>>,
    private val startAt: MutableState<v>,
    private val selectedIds: MutableState<Set<String>>,
    private val comment: MutableState<String>,
    private val customPrice: MutableState<String>,
    private val photoCount: MutableState<String>,
    private val addOns: MutableState<List<TaggedValue>>,
    private val roster: MutableState<DayRoster>,
) {
    suspend fun invokeSuspendFor(scope: CoroutineScope) {
        // The employeeUuid and dateText strings are fixed at construction, so refreshing for
        // another employee or date needs a new instance. The arguments go by position, in the same
        // order as this constructor.
        refreshAgenda(state, uuid, loading, errorText, manager, employeeUuid, dateText, detail, metadata, startTime, customDuration, treatmentIds, startAt, selectedIds, comment, customPrice, photoCount, addOns, roster)
    }
}
