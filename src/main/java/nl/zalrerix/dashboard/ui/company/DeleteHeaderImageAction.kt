/*
 * Exposes the manager's header image delete as one suspend call that a caller awaits from a
 * coroutine.
 */
package nl.zalrerix.dashboard.ui.company

import nl.zalrerix.dashboard.managers.CompanyManager

internal class DeleteHeaderImageAction(val manager: CompanyManager) {
    /**
     * Suspends until the header image delete finishes; any exception propagates to the caller.
     */
    suspend fun run() {
        manager.deleteHeaderImage()
    }
}
