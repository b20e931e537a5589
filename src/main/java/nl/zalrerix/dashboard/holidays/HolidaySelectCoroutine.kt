/*
 * Suspend lambda that ignores its CoroutineScope and calls the callback with the stored
 * HolidayResource. Since the callback is not suspend, nothing here suspends.
 */
package nl.zalrerix.dashboard.holidays

import kotlinx.coroutines.CoroutineScope

import nl.zalrerix.dashboard.models.api.HolidayResource

internal class HolidaySelectCoroutine(
    private val callback: (HolidayResource) -> Unit,
    private val resource: HolidayResource,
) : suspend (CoroutineScope) -> Unit {
    suspend fun runSuspend(scope: CoroutineScope) {
        callback(resource)
    }

    override suspend fun invoke(p1: CoroutineScope) {
        runSuspend(p1)
    }
}
