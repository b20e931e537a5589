/*
 * Exposes the manager's logo delete as one suspend call that a caller awaits from a coroutine.
 */
package nl.zalrerix.dashboard.ui.company

import nl.zalrerix.dashboard.managers.CompanyManager

internal class DeleteLogoAction(val manager: CompanyManager) {
    /**
     * Suspends until the logo delete finishes; any exception propagates to the caller.
     */
    suspend fun run() {
        manager.deleteLogo()
    }
}
