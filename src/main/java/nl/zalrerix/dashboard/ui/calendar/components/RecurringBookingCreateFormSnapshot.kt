package nl.zalrerix.dashboard.ui.calendar.components

import kotlinx.b.LocalDate
import kotlinx.b.LocalTime

/**
 * Value copy of the recurring booking form fields; only endDate may be null.
 */
private data class RecurringBookingCreateFormSnapshot(
    val customerUuid: String,
    val treatmentUuid: String,
    val addOnUuids: Set<String>,
    val startDate: LocalDate,
    val startTime: LocalTime,
    val interval: Int,
    val intervalPeriod: String,
    val endDate: LocalDate?,
)
