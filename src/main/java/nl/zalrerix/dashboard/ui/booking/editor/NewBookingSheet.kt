package nl.zalrerix.dashboard.ui.booking.editor

import androidx.compose.runtime.Composable
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import nl.zalrerix.dashboard.ui.calendar.components.RecurringBookingCreateSheet

/**
 * The recurring-bookings screen's "new series" sheet: a recurring booking for [employeeUuid]
 * starting on [date], at 09:00 until the user picks a time.
 */
@Composable
fun NewBookingSheet(employeeUuid: String, date: LocalDate, onDismiss: () -> Unit) =
    RecurringBookingCreateSheet(employeeUuid, LocalDateTime(date, LocalTime(9, 0)), onDismiss)
