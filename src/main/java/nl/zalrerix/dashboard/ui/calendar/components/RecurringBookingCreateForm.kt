package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource.Customer

/**
 * Values of the recurring booking form: one customer, one treatment (with add-ons), the first
 * date and time, "every [intervalText] [intervalPeriod]" and an optional end date.
 */
class RecurringBookingCreateForm(val employeeUuid: String, start: LocalDateTime) {
    var customer by mutableStateOf<Customer?>(null)
    var treatmentUuid by mutableStateOf<String?>(null)
    var addOnUuids by mutableStateOf(emptySet<String>())
    var startDateText by mutableStateOf(start.date.toString())
    var startTimeText by mutableStateOf(start.time.toString().take(5))
    var intervalText by mutableStateOf("1")
    var intervalPeriod by mutableStateOf("weeks")
    var endDateText by mutableStateOf("")

    val startDate: LocalDate? get() = runCatching { LocalDate.parse(startDateText.trim()) }.getOrNull()
    val startTime: LocalTime? get() = runCatching { LocalTime.parse(startTimeText.trim().padStart(5, '0')) }.getOrNull()
    val interval: Int? get() = intervalText.trim().toIntOrNull()?.takeIf { it > 0 }

    /** Blank means no end; otherwise a date that must not lie before the start date. */
    val endDate: LocalDate? get() = runCatching { LocalDate.parse(endDateText.trim()) }.getOrNull()
    val isEndDateValid: Boolean
        get() = endDateText.isBlank() || endDate.let { end -> end != null && startDate.let { it == null || end >= it } }

    fun canSave(): Boolean =
        customer != null && treatmentUuid != null && startDate != null && startTime != null &&
            interval != null && isEndDateValid

    private fun snapshot() = RecurringBookingCreateFormSnapshot(
        customerUuid = checkNotNull(customer).uuid,
        treatmentUuid = checkNotNull(treatmentUuid),
        addOnUuids = addOnUuids,
        startDate = checkNotNull(startDate),
        startTime = checkNotNull(startTime),
        interval = checkNotNull(interval),
        intervalPeriod = intervalPeriod,
        endDate = endDate,
    )

    suspend fun save(manager: AgendaManager) {
        val s = snapshot()
        manager.createRecurringBooking(
            employeeUuid, s.customerUuid, s.treatmentUuid, s.startDate, s.startTime,
            s.interval, s.intervalPeriod, s.endDate, s.addOnUuids.toList(),
        )
    }
}
