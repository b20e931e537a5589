/*
 * Turns each Unit emitted by a flow into a call to refreshAgenda, passing along the same
 * coordinator, scope, manager and Compose states captured at construction.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.AgendaRescheduleUndoCoordinator

private class AgendaCollector(
    private val moveManager: AgendaRescheduleUndoCoordinator,
    private val scope: CoroutineScope,
    private val refreshing: MutableState<Boolean>,
    private val manager: AgendaManager,
    private val viewType: MutableState<CalendarViewType>,
    private val count: MutableState<Int>,
    private val date: MutableState<LocalDateTime>,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // count is handed over as pageCount and date as selectedDate; refreshAgenda gets the
        // MutableState objects themselves, so it reads and writes the shared values.
        refreshAgenda(
            moveManager = moveManager,
            scope = scope,
            refreshing = refreshing,
            manager = manager,
            viewType = viewType,
            pageCount = count,
            selectedDate = date,
        )
    }
}
