/*
 * Wraps a per-customer suspend action as the block that CustomerItemContent passes to
 * LaunchedEffect.
 */
package nl.zalrerix.dashboard.ui.customers

import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.models.api.CustomerListResource

internal class CustomerActionCoroutine(
    private val action: suspend (CustomerListResource) -> Unit,
    private val resource: CustomerListResource,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused, so the action runs in the effect's own coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        action(resource)
    }
}
