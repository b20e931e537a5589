package nl.zalrerix.dashboard.ui.customers

import androidx.compose.d.aB
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.CustomerManager

private suspend fun CoroutineScope.runSuspend(manager: CustomerManager, refreshing: aB<Boolean>) {
    refreshing.setFlagState(true)
    try {
        manager.refresh()
    } finally {
        // Runs even if refresh throws or is cancelled, so the flag never stays true.
        refreshing.setFlagState(false)
    }
}
