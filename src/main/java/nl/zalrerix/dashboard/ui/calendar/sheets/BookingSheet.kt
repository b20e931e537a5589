package nl.zalrerix.dashboard.ui.calendar.sheets

import androidx.compose.runtime.Composable
import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.ui.calendar.components.BookingEditSheet

/** The agenda's "new booking" sheet. */
@Composable
fun BookingSheet(employeeUuid: String, start: LocalDateTime, onDismiss: () -> Unit) =
    BookingEditSheet(employeeUuid, start, onDismiss)
