/*
 * Binds a data manager and form so applyFormAsync runs as one suspend call.
 */
package nl.zalrerix.dashboard.onboarding

import nl.zalrerix.dashboard.managers.DashboardDataManager

internal class ApplyFormAction(
    private val manager: DashboardDataManager,
    private val form: EmployeeFormState,
) {
    suspend operator fun invoke() {
        applyFormAsync(manager, form)
    }
}
