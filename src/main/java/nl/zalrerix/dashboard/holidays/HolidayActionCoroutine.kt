/*
 * Suspending block shaped as (CoroutineScope) -> Unit so it can be launched in a scope; each run
 * asks the manager to load more entries after the held resource.
 */
package nl.zalrerix.dashboard.holidays

import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.HolidayManager
import nl.zalrerix.dashboard.models.api.HolidayResource

internal class HolidayActionCoroutine(
    private val manager: HolidayManager,
    private val resource: HolidayResource,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.loadMoreAfter(resource)
    }
}
