/*
 * Tells whether the employee form adds a new employee or edits the given one.
 */
package nl.zalrerix.dashboard.ui.dashboard

import nl.zalrerix.dashboard.models.api.EmployeeResource

internal sealed class EmployeeFormAction {
    data object Add : EmployeeFormAction()
    data class Edit(val employee: EmployeeResource) : EmployeeFormAction()
}
