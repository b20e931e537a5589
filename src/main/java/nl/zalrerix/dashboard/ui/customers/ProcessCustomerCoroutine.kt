/*
 * Suspending wrapper that hands one customer resource to manager.maybeLoadMore and returns once
 * that call completes.
 */
package nl.zalrerix.dashboard.ui.customers

import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerListResource

internal suspend fun runSuspend(manager: CustomerManager, resource: CustomerListResource) {
    manager.maybeLoadMore(resource)
}
