/*
 * Serializable form carrying an employee id, start and end times as strings, and an optional
 * description that is null when omitted.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class CalendarPrivateAppointmentCreateForm(
    val employeeUuid: String,
    val startAt: String,
    val endAt: String,
    val description: String? = null,
) {
    companion object
}
