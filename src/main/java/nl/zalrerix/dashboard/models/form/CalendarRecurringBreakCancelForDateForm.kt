/*
 * Serializable form with one required date string; it has no default.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class CalendarRecurringBreakCancelForDateForm(
    val date: String
)
