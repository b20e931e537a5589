/*
 * Captures the employee form's field values and whether a new photo was picked.
 */
package nl.zalrerix.dashboard.ui.dashboard

internal data class EmployeeFormSnapshot(
    val firstName: String,
    val lastName: String,
    val email: String,
    val title: String,
    val canCreatePrivateAppointments: Boolean,
    val hasNewPhoto: Boolean
)
