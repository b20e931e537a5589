package nl.zalrerix.dashboard.ui.customers

import androidx.compose.d.aB
import kotlinx.coroutines.flow.FlowCollector
import nl.zalrerix.dashboard.managers.CustomerManager

internal class LoadingStateCollector(
    private val manager: CustomerManager,
    private val state: aB<String>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Only a false emission triggers binding; every true emission is ignored.
        if (!value) {
            bindManager(manager, state)
        }
    }
}
