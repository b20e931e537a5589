/*
 * Suspending block shaped for a coroutine launch; each call awaits one manager.loadMore() and then
 * returns.
 */
package nl.zalrerix.dashboard.holidays

import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.HolidayManager

internal class SyncHolidaysCoroutine(
    private val manager: HolidayManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.loadMore()
    }
}
