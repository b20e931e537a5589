/*
 * Holds a company profile's form values as one immutable value, so two snapshots can be compared
 * field by field through data-class equality.
 */
package nl.zalrerix.dashboard.ui.company

internal data class ProfileSnapshot(
    val companyName: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String,
    val iban: String,
    val descriptionText: String,
    val extraInfo: List<String>,
    val category: String?,
    val announcementMessage: String,
    val announcementStartDate: kotlinx.datetime.LocalDate?,
    val announcementEndDate: kotlinx.datetime.LocalDate?,
    val isActive: Boolean,
)
