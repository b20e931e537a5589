package nl.zalrerix.dashboard.ui.calendar.sheets

import androidx.compose.runtime.Composable
import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.ui.calendar.components.HolidayCreateSheet

/** The agenda's "new holiday" sheet. */
@Composable
fun HolidaySheet(employeeUuid: String, start: LocalDateTime, onDismiss: () -> Unit) =
    HolidayCreateSheet(employeeUuid, start, onDismiss)
