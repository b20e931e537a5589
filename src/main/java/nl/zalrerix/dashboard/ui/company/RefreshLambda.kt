/*
 * Provides a launchable suspend block that asks the treatment manager to refresh and ignores the
 * coroutine scope it receives.
 */
package nl.zalrerix.dashboard.ui.company

import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.TreatmentManager

internal fun rememberRefreshLambda(
    treatmentManager: TreatmentManager,
): suspend CoroutineScope.() -> Unit = object : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        treatmentManager.refresh()
    }
}
