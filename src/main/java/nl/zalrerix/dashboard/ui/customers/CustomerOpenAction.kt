/*
 * Binds one customer to the open callback, giving a no-argument handler that CustomerItemContent
 * remembers per callback and customer.
 */
package nl.zalrerix.dashboard.ui.customers

import nl.zalrerix.dashboard.models.api.CustomerListResource

internal class CustomerOpenAction(
    private val onOpen: (CustomerListResource) -> Unit,
    private val resource: CustomerListResource,
) : () -> Unit {
    override fun invoke() {
        onOpen(resource)
    }
}
