/*
 * Wraps manager.refresh() in a refreshing flag that is true for the whole call and reset to false
 * in finally, even when refresh throws or is cancelled.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.CustomerManager

internal suspend fun CoroutineScope.runSuspend(manager: CustomerManager, refreshing: MutableState<Boolean>) {
    refreshing.value = true
    try {
        manager.refresh()
    } finally {
        refreshing.value = false
    }
}
