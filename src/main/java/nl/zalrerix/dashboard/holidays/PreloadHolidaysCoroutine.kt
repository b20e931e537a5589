/*
 * Suspending block to launch in a coroutine scope; each invocation calls loadMore on the manager
 * once.
 */
package nl.zalrerix.dashboard.holidays

import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.HolidayManager

internal class PreloadHolidaysCoroutine(
    private val manager: HolidayManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.loadMore()
    }
}
