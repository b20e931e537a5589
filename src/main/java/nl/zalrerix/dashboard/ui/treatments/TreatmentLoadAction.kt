/*
 * Keeps the loading flag true while treatments refresh and employees load.
 */
package nl.zalrerix.dashboard.ui.treatments

import androidx.compose.runtime.MutableState
import nl.zalrerix.dashboard.managers.DashboardDataManager
import nl.zalrerix.dashboard.managers.TreatmentManager

internal suspend fun TreatmentLoadAction(
    treatmentManager: TreatmentManager,
    dataManager: DashboardDataManager,
    loading: MutableState<Boolean>,
) {
    loading.value = true
    // Runs in order, so a refresh failure skips loadEmployees; finally clears loading on exception
    // or cancellation too.
    try { treatmentManager.refresh(); dataManager.loadEmployees() } finally { loading.value = false }
}
