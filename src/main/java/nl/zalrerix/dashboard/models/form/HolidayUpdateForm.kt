package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

/** Request body for updating a holiday; fields that are null are left out. */
@Serializable(with = HolidayUpdateFormSerializer::class)
data class HolidayUpdateForm(
    val status: String? = null,
    val startAt: String? = null,
    val endAt: String? = null,
    /** Whether `description` is sent at all. */
    val includeDescription: Boolean = false,
    /** Sent as JSON null when null and [includeDescription] is true. */
    val description: String? = null,
    val cancelBookings: Boolean? = null,
)
