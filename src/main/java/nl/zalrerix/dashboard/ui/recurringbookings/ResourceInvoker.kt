package nl.zalrerix.dashboard.ui.recurringbookings

import nl.zalrerix.dashboard.models.api.RecurringBookingResource

/**
 * Calls [callback] with the captured [resource] when a list row is clicked.
 */
internal class ResourceInvoker(
    private val callback: (RecurringBookingResource) -> Unit,
    private val resource: RecurringBookingResource,
) : Function0<Unit> {
    /**
     * Runs on each click and always passes the resource captured at construction.
     */
    override fun invoke() {
        callback(resource)
    }
}
