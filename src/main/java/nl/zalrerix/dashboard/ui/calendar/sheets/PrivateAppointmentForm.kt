/*
 * Holds the fields of a private appointment as Compose state and turns them into create or update
 * calls on AgendaManager; the sheet reads and writes these fields directly.
 */
package nl.zalrerix.dashboard.ui.calendar.sheets

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.networking.ApiRequest

/**
 * Private appointment: a date, a start and an end time on it, and a description. The end is a
 * state of its own, so endTimeStep can move it along with the start. With a
 * [uuid] the form edits that appointment.
 */
class PrivateAppointmentForm(val employeeUuid: String, start: LocalDateTime, end: LocalDateTime?, val uuid: String? = null) {
    var date by mutableStateOf(start.date)
    /**
     * When no end is given, the default end follows from this value: 10:00 gives 11:00, and 23:30
     * gives 23:55.
     */
    var startTime by mutableStateOf(start.time)
    // Without an end the appointment lasts one hour (not past 23:55).
    val endTime = mutableStateOf(end?.time ?: LocalTime.fromSecondOfDay(minOf(start.time.toSecondOfDay() + 3600, (23 * 60 + 55) * 60)))
    var description by mutableStateOf("")

    /**
     * Both ends share the same date, so an appointment never crosses midnight.
     */
    val startAt: LocalDateTime get() = LocalDateTime(date, startTime)
    val endAt: LocalDateTime get() = LocalDateTime(date, endTime.value)

    /** The end must lie after the start. */
    val isTimeRangeValid: Boolean get() = endTime.value > startTime

    /**
     * Needs a valid time range and a description that contains non-space text.
     */
    fun canSave(): Boolean = isTimeRangeValid && description.isNotBlank()

    /**
     * Without a uuid it creates the appointment; with one it updates it and asks for a snapshot.
     * The description is trimmed either way.
     */
    suspend fun save(manager: AgendaManager) = if (uuid == null) {
        manager.createPrivateAppointment(employeeUuid, startAt, endAt, description.trim())
    } else {
        manager.updatePrivateAppointment(uuid, startAt, endAt, saveSnapshot = true, description = description.trim())
    }

    /** An edit starts from the appointment's description as the server has it. */
    suspend fun loadDescription(manager: AgendaManager) {
        // Does nothing without a uuid; a null description becomes empty.
        uuid?.let { description = manager.fetchItemDescription(ApiRequest.GetCalendarPrivateAppointment(it)).orEmpty() }
    }
}
