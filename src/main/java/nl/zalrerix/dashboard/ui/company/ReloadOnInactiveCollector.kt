package nl.zalrerix.dashboard.ui.company

import kotlinx.coroutines.flow.FlowCollector
import nl.zalrerix.dashboard.managers.CompanyManager

internal class ReloadOnInactiveCollector(val manager: CompanyManager) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Reload the profile once the flag turns false.
        if (!value) {
            manager.loadProfile()
        }
    }
}
