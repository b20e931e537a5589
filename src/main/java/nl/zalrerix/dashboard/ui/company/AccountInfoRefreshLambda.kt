package nl.zalrerix.dashboard.ui.company

import nl.zalrerix.dashboard.managers.CompanyManager

internal class AccountInfoRefreshLambda(val manager: CompanyManager) {
    /**
     * Suspends until the account refresh finishes; any exception propagates to the caller.
     */
    suspend fun run() {
        manager.deleteLogo()
    }
}
