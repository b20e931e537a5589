/*
 * Sets flag true for the duration of fetchOverview; finally resets it even if the fetch throws or
 * is cancelled.
 */
package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.runtime.MutableState
import nl.zalrerix.dashboard.managers.DashboardManager

private suspend fun fetchOverviewWithFlag(manager: DashboardManager, flag: MutableState<Boolean>) {
    flag.value = true
    try { manager.fetchOverview() } finally { flag.value = false }
}
