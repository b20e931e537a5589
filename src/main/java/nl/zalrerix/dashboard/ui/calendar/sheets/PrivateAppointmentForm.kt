package nl.zalrerix.dashboard.ui.calendar.sheets

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.managers.AgendaManager

/** Private appointment: one date, a start and end time on it, and a description. */
class PrivateAppointmentForm(val employeeUuid: String, start: LocalDateTime, end: LocalDateTime?) {
    var dateText by mutableStateOf(start.date.toString())
    var startText by mutableStateOf(start.time.toString().take(5))
    // Without an end the appointment lasts one hour.
    var endText by mutableStateOf((end ?: LocalDateTime(start.date, kotlinx.datetime.LocalTime((start.hour + 1).coerceAtMost(23), start.minute))).time.toString().take(5))
    var description by mutableStateOf("")

    val startAt: LocalDateTime? get() = parseDateText(dateText)?.let { d -> parseTimeText(startText)?.let { LocalDateTime(d, it) } }
    val endAt: LocalDateTime? get() = parseDateText(dateText)?.let { d -> parseTimeText(endText)?.let { LocalDateTime(d, it) } }

    /** The end must lie after the start. */
    val isTimeRangeValid: Boolean get() = startAt.let { s -> s != null && endAt.let { it != null && it > s } }

    fun canSave(): Boolean = isTimeRangeValid && description.isNotBlank()

    suspend fun save(manager: AgendaManager) =
        manager.createPrivateAppointment(employeeUuid, checkNotNull(startAt), checkNotNull(endAt), description.trim())
}
