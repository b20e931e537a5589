package nl.zalrerix.dashboard.ui.calendar.sheets

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import nl.zalrerix.dashboard.managers.AgendaManager

/** A weekly break: ISO weekday (1 = Monday … 7 = Sunday) and a time range on it. */
class RecurringBreakForm(val employeeUuid: String) {
    var weekday by mutableStateOf(1)
    var startText by mutableStateOf("12:00")
    var endText by mutableStateOf("12:30")

    val isValid: Boolean
        get() = weekday in 1..7 && parseTimeText(startText).let { s -> s != null && parseTimeText(endText).let { it != null && it > s } }

    suspend fun save(manager: AgendaManager) =
        manager.createRecurringBreak(employeeUuid, weekday, checkNotNull(parseTimeText(startText)), checkNotNull(parseTimeText(endText)))
}
