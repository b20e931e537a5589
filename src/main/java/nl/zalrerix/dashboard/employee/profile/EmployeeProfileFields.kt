package nl.zalrerix.dashboard.employee.profile

/**
 * For merge, this (Ann, B, X), reference (Ann, C, X) and source (Anna, D, Y) give (Anna, B, Y), so
 * the edited lastName is kept.
 */
data class EmployeeProfileFields(
    val firstName: String = "",
    val lastName: String = "",
    val title: String = "",
) {
    // Takes each field from source where this one still equals reference, so local edits are kept.
    fun merge(source: EmployeeProfileFields, reference: EmployeeProfileFields): EmployeeProfileFields =
        copy(
            firstName = if (firstName == reference.firstName) source.firstName else firstName,
            lastName = if (lastName == reference.lastName) source.lastName else lastName,
            title = if (title == reference.title) source.title else title,
        )
}
