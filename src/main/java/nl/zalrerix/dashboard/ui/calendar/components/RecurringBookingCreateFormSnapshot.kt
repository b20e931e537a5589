/*
 * Captures a recurring booking create form's values together: customer, treatment and add-ons as
 * UUID strings, start date and time, the repeat interval and its period, and an end date that may
 * be null.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime

internal data class RecurringBookingCreateFormSnapshot(
    val customerUuid: String,
    val treatmentUuid: String,
    val addOnUuids: Set<String>,
    val startDate: LocalDate,
    val startTime: LocalTime,
    val interval: Int,
    val intervalPeriod: String,
    val endDate: LocalDate?,
)
