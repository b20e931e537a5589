/*
 * Refreshes the customer data, then passes the manager and the selection state to
 * initSelectedCustomer.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.CustomerManager

internal class CustomerRefreshCoroutine(
    private val manager: CustomerManager,
    private val state: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.refresh()
        // Runs only after refresh() returns, because both calls run in sequence in this coroutine.
        initSelectedCustomer(manager, state)
    }
}
