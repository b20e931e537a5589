/*
 * Distinguishes editing an existing employee, carrying its resource, from adding a new one.
 */
package nl.zalrerix.dashboard.onboarding

import nl.zalrerix.dashboard.models.api.EmployeeResource

internal sealed interface EmployeeAction {
    data class Edit(val employee: EmployeeResource) : EmployeeAction

    data object Add : EmployeeAction
}
