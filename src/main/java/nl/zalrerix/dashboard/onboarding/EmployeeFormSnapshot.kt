package nl.zalrerix.dashboard.onboarding

/** Values of the employee form fields at one moment. */
internal data class EmployeeFormSnapshot(
    val firstName: String,
    val lastName: String,
    val email: String,
    val title: String,
    val canCreatePrivateAppointments: Boolean,
    val sameAsOpeningHours: Boolean,
    val hasNewPhoto: Boolean,
)
