package nl.zalrerix.dashboard.ui.calendar.sheets

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import nl.zalrerix.dashboard.managers.AgendaManager

/** Private appointment: a start, an end after it, and a description. */
class PrivateAppointmentForm(val employeeUuid: String, start: LocalDateTime, end: LocalDateTime?) {
    var startAt by mutableStateOf(start)
    // Without an end the appointment lasts one hour.
    var endAt by mutableStateOf(end ?: start.toInstant(TimeZone.UTC).plus(1, DateTimeUnit.HOUR).toLocalDateTime(TimeZone.UTC))
    var description by mutableStateOf("")

    /** The end must lie after the start. */
    val isTimeRangeValid: Boolean get() = endAt > startAt

    fun canSave(): Boolean = isTimeRangeValid && description.isNotBlank()

    suspend fun save(manager: AgendaManager) =
        manager.createPrivateAppointment(employeeUuid, startAt, endAt, description.trim())
}
