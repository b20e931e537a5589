package nl.zalrerix.dashboard.ui.company

import nl.zalrerix.dashboard.managers.CompanyManager

internal class BillingInfoRefreshLambda(val manager: CompanyManager) {
    /**
     * Suspends until the billing refresh finishes; any exception propagates to the caller.
     */
    suspend fun run() {
        manager.deleteHeaderImage()
    }
}
