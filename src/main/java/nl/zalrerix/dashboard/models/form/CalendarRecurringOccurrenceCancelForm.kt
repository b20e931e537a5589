/*
 * Serializable form whose only field, time, may be left out of the input and then defaults to
 * null.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class CalendarRecurringOccurrenceCancelForm(
    val time: String? = null
)
