/*
 * Bundles everything one agenda load needs and passes it, in constructor order, to
 * AgendaStateSync.loadAgenda whenever runSuspend is called.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.runtime.MutableState
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.ui.shared.StateHolder

class AgendaLoadTask(
    private val employeeId: String,
    private val manager: AgendaManager,
    private val holder: StateHolder<AgendaScheduleState>,
    private val isLoading: MutableState<Boolean>,
    private val isRefreshing: MutableState<Boolean>,
    private val rangeStart: MutableState<kotlinx.b.v?>,
    private val rangeEnd: MutableState<kotlinx.b.v?>,
    private val filterText: MutableState<String?>
) {
    /**
     * Must run inside a coroutine; the state cells are passed as references, so changes made
     * through them reach every other holder of the same cells.
     */
    suspend fun runSuspend() {
        AgendaStateSync.loadAgenda(employeeId, manager, holder, isLoading, isRefreshing, rangeStart, rangeEnd, filterText)
    }
}
