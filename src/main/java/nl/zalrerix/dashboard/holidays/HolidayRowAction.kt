/*
 * No-argument action that calls the callback with its stored HolidayResource; HolidayRowContent
 * uses it for the row click.
 */
package nl.zalrerix.dashboard.holidays

import nl.zalrerix.dashboard.models.api.HolidayResource

internal class HolidayRowAction(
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
