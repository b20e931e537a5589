/*
 * Suspending block for launching in a scope; every invocation runs a single manager.loadMore()
 * call and then finishes.
 */
package nl.zalrerix.dashboard.holidays

import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.HolidayManager

internal class RefreshHolidaysCoroutine(
    private val manager: HolidayManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.loadMore()
    }
}
