package nl.zalrerix.dashboard.ui.calendar.sheets

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.datetime.LocalDate
import nl.zalrerix.dashboard.managers.AgendaManager

/** Holiday over whole days: both dates start on [startDate]; equal dates are a one-day holiday. */
class HolidayForm(val employeeUuid: String, startDate: LocalDate) {
    var startText by mutableStateOf(startDate.toString())
    var endText by mutableStateOf(startDate.toString())
    var description by mutableStateOf("")

    val isValid: Boolean
        get() = parseDateText(startText).let { s -> s != null && parseDateText(endText).let { it != null && it >= s } }

    /** [ignoreConflicts] is set once the user accepted overlapping bookings. */
    suspend fun save(manager: AgendaManager, ignoreConflicts: Boolean) =
        manager.createHoliday(
            employeeUuid, checkNotNull(parseDateText(startText)), checkNotNull(parseDateText(endText)),
            description.trim().ifEmpty { null }, ignoreConflicts,
        )
}
