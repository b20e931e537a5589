/*
 * Deletes one customer by its uuid when invoked as a no-argument suspend function.
 */
package nl.zalrerix.dashboard.ui.customers

import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerListResource

internal class CustomerSearchCoroutine(
    private val manager: CustomerManager,
    private val resource: CustomerListResource,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Nothing is caught here, so any failure from deleteCustomer reaches the caller.
        manager.deleteCustomer(resource.uuid)
    }
}
