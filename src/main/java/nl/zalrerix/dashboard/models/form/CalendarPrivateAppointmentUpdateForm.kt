package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

/**
 * [includeDescription] bepaalt of het veld `description` überhaupt uitgezonden wordt; een
 * null-[description] wordt dan als expliciete JSON-null geschreven.
 */
@Serializable(with = CalendarPrivateAppointmentUpdateFormSerializer::class)
data class CalendarPrivateAppointmentUpdateForm(
    val startAt: String,
    val endAt: String,
    val includeDescription: Boolean,
    val description: String?,
)
