/*
 * Holds the company fields for an update. Every property defaults to null except
 * includeAnnouncement, which defaults to false. Encoding is handled by
 * CompanyUpdateFormSerializer.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

/**
 * Because every field has a default, a form can name only the fields it sets.
 */
@Serializable(with = CompanyUpdateFormSerializer::class)
data class CompanyUpdateForm(
    val companyName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val iban: String? = null,
    val description: String? = null,
    val extraInfo: List<String>? = null,
    val category: String? = null,
    val isActive: Boolean? = null,
    val locale: String? = null,
    val includeAnnouncement: Boolean = false,
    val announcementMessage: String? = null,
    val announcementStartDate: String? = null,
    val announcementEndDate: String? = null,
)
