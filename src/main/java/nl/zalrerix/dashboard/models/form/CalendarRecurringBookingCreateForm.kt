/*
 * Serializable form for a repeating booking: employee, customer and treatment ids, a start date
 * and time, and an interval count with its period string. End date and add-on ids are null when
 * omitted.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class CalendarRecurringBookingCreateForm(
    val employeeUuid: String,
    val customerUuid: String,
    val treatmentUuid: String,
    val startDate: String,
    val startAt: String,
    val interval: Int,
    val intervalPeriod: String,
    val endDate: String? = null,
    val addOnUuids: List<String>? = null,
) {

    companion object
}
