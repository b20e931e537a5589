/*
 * Combines a generation number and an employee uuid; equality compares both fields.
 */
package nl.zalrerix.dashboard.ui.dashboard

data class EmployeeCreationFeedbackIdentity(
    val generation: Int,
    val employeeUuid: String
)
