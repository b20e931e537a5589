/*
 * Runs CustomerManager.refresh as a coroutine block. The given scope is unused.
 */
package nl.zalrerix.dashboard.ui.customers

import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.CustomerManager

internal class CustomerFetchCoroutine(
    private val manager: CustomerManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.refresh()
    }
}
