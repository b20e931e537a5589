/*
 * Watches a Boolean loading flow. When loading ends, it passes the manager and the selection state
 * to initSelectedCustomer.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import nl.zalrerix.dashboard.managers.CustomerManager

internal class LoadingStateCollector(
    private val manager: CustomerManager,
    private val state: MutableState<String?>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // True values are ignored, so for the emissions true, true, false the call happens once.
        if (!value) {
            initSelectedCustomer(manager, state)
        }
    }
}
