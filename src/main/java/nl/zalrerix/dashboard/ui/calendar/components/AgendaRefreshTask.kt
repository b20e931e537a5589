/*
 * Holds the inputs for one agenda refresh (a day count plus shared loading, refreshing, error and
 * selected-date cells) and forwards them to AgendaStateSync.refreshAgenda from runSuspend.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.runtime.MutableState
import nl.zalrerix.dashboard.managers.AgendaManager

class AgendaRefreshTask(
    private val days: Int,
    private val manager: AgendaManager,
    private val isLoading: MutableState<Boolean>,
    private val isRefreshing: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val selectedDate: MutableState<String?>,
) {
    suspend fun runSuspend() {
        AgendaStateSync.refreshAgenda(days, manager, isLoading, isRefreshing, errorMessage, selectedDate)
    }
}
