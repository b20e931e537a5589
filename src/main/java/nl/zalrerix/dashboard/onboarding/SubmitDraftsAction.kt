/*
 * Binds a form state and company manager so submitDrafts runs as one suspend call.
 */
package nl.zalrerix.dashboard.onboarding

import nl.zalrerix.dashboard.managers.CompanyManager

internal class SubmitDraftsAction(
    private val state: EmployeeFormState,
    private val manager: CompanyManager,
) {
    suspend operator fun invoke() {
        submitDrafts(state, manager)
    }
}
