package nl.zalrerix.dashboard.ui.portfolio

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.DashboardDataManager

/**
 * Calls [DashboardDataManager.loadPortfolio] with [busy] set to true until it finishes or fails.
 */
class ProcessingFlagLambda(
    private val manager: DashboardDataManager,
    private val busy: MutableState<Boolean>,
) {
    suspend fun run(s: CoroutineScope) {
        // The finally block clears busy even when loadPortfolio throws or the coroutine is
        // cancelled.
        busy.value = true
        try {
            manager.loadPortfolio()
        } finally {
            busy.value = false
        }
    }
}
