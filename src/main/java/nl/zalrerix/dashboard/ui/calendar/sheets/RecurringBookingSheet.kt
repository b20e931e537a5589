package nl.zalrerix.dashboard.ui.calendar.sheets

import androidx.compose.runtime.Composable
import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.ui.calendar.components.RecurringBookingCreateSheet

/** The agenda's "new recurring booking" sheet. */
@Composable
fun RecurringBookingSheet(employeeUuid: String, start: LocalDateTime, onDismiss: () -> Unit) =
    RecurringBookingCreateSheet(employeeUuid, start, onDismiss)
