/*
 * Suspending form-state extension that runs saveHours with the given company manager.
 */
package nl.zalrerix.dashboard.onboarding

import nl.zalrerix.dashboard.managers.CompanyManager

private suspend inline fun EmployeeFormState.runSuspend(manager: CompanyManager) {
    saveHours(manager)
}
