/*
 * Carries an employee UUID, a weekday number, and start and end times kept as unparsed strings.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class RecurringBreakCreateForm(
    val employeeUuid: String,
    val dayOfWeek: Int,
    val startTime: String,
    val endTime: String,
)
