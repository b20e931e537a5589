/*
 * Wraps a callback and one HolidayResource as a no-argument action that calls the callback with
 * that resource when invoked.
 */
package nl.zalrerix.dashboard.holidays

import nl.zalrerix.dashboard.models.api.HolidayResource

internal class FirstHolidayAction(
    private val callback: (HolidayResource) -> Unit,
    private val resource: HolidayResource,
) : () -> Unit {
    fun invokeCallback() {
        callback(resource)
    }

    override fun invoke() {
        invokeCallback()
    }
}
