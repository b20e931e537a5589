package nl.zalrerix.dashboard.ui.calendar.sheets

import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.ui.calendar.components.RecurringBreakCreateSheet

/** The agenda's "new recurring break" sheet. */
@Composable
fun BreakSheet(employeeUuid: String, onDismiss: () -> Unit) =
    RecurringBreakCreateSheet(employeeUuid, onDismiss)
