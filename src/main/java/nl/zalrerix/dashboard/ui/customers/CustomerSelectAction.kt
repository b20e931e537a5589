/*
 * Binds one customer to the select callback, giving a no-argument handler that CustomerItemContent
 * remembers per callback and customer.
 */
package nl.zalrerix.dashboard.ui.customers

import nl.zalrerix.dashboard.models.api.CustomerListResource

internal class CustomerSelectAction(
    private val onSelect: (CustomerListResource) -> Unit,
    private val resource: CustomerListResource,
) : () -> Unit {
    override fun invoke() {
        onSelect(resource)
    }
}
