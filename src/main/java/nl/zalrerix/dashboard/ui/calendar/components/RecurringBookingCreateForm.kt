/*
 * Holds the recurring booking form's fields as Compose state, so each edit recomposes the form,
 * then turns them into one createRecurringBooking call. canSave must hold before snapshot or save,
 * since both throw through checkNotNull when the customer or treatment is missing. snapshot
 * freezes the fields and drops endDate unless hasEndDate is set. save passes the frozen fields
 * positionally to the manager, with add-ons as a list.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource.Customer

/**
 * Values of the recurring booking form: one customer, one treatment (with add-ons), the first
 * date and time, "every [interval] [intervalPeriod]" and an optional end date, which
 * [endDateFloor] keeps on or after the start date.
 */
class RecurringBookingCreateForm(val employeeUuid: String, start: LocalDateTime) {
    var customer by mutableStateOf<Customer?>(null)
    var treatmentUuid by mutableStateOf<String?>(null)
    var addOnUuids by mutableStateOf(emptySet<String>())
    var startDate by mutableStateOf(start.date)
    var startTime by mutableStateOf(start.time)
    /**
     * The form starts as every 1 weeks.
     */
    var interval by mutableStateOf(1)
    var intervalPeriod by mutableStateOf("weeks")
    var hasEndDate by mutableStateOf(false)
    /**
     * Unlike the other fields this is the MutableState itself, not a delegate, so callers read and
     * write endDate.value. It starts at the start date.
     */
    val endDate = mutableStateOf(start.date)

    /**
     * An interval of zero or less blocks saving, as does a missing customer or treatment.
     */
    fun canSave(): Boolean = customer != null && treatmentUuid != null && interval > 0

    internal fun snapshot() = RecurringBookingCreateFormSnapshot(
        customerUuid = checkNotNull(customer).uuid,
        treatmentUuid = checkNotNull(treatmentUuid),
        addOnUuids = addOnUuids,
        startDate = startDate,
        startTime = startTime,
        interval = interval,
        intervalPeriod = intervalPeriod,
        endDate = endDate.value.takeIf { hasEndDate },
    )

    suspend fun save(manager: AgendaManager) {
        val s = snapshot()
        manager.createRecurringBooking(
            employeeUuid, s.customerUuid, s.treatmentUuid, s.startDate, s.startTime,
            s.interval, s.intervalPeriod, s.endDate, s.addOnUuids.toList(),
        )
    }
}
