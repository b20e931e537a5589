package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.models.form.CalendarRecurringBookingCreateForm
import nl.zalrerix.dashboard.models.form.CalendarRecurringOccurrenceCancelForm
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.ReverbClient

class AgendaManager(
    private val apiClient: ApiClient,
    private val authSession: AuthRepository,
    private val reverbClient: ReverbClient,
    private val selectedEmployee: StateFlow<EmployeeResource?>,
) {

    enum class LoadState { Loading, Loaded, Failed }

    private val _calendarEvents = MutableStateFlow<List<CalendarEventResource>>(emptyList())
    private val _loading = MutableStateFlow(false)

    suspend fun createRecurringBooking(
        employeeUuid: String,
        customerUuid: String,
        treatmentUuid: String,
        startDate: LocalDate,
        startTime: LocalTime,
        recurrenceValue: Int,
        recurrencePeriod: String,
        endDate: LocalDate?,
        addOnTreatments: List<String>,
    ) {
        // Empty add-on lists become null, so no empty list is ever sent. A missing endDate stays
        // null.
        val form = CalendarRecurringBookingCreateForm(
            employee = employeeUuid,
            customer = customerUuid,
            treatment = treatmentUuid,
            startDate = formatLocal(startDate),
            startTime = formatRange(startTime),
            recurrenceValue = recurrenceValue,
            recurrenceType = recurrencePeriod,
            endDate = endDate?.let { formatLocal(it) },
            addonTreatments = addOnTreatments.takeIf { it.isNotEmpty() },
        )
        // Local state is only changed after this call returns.
        withAuth {
            apiClient.validate(
                ApiRequest.CreateCalendarRecurringBooking,
                form = form,
                selectedEmployeeUuid = getSelectedUuid(),
            )
        }

        // Nothing is inserted locally, so a new booking only appears after this refresh.
        refreshAfterChange()
    }

    suspend fun cancelRecurringOccurrence(recurringBookingUuid: String, date: String, timeFrom: String?) {
        val request = ApiRequest.CancelCalendarRecurringBookingOccurrence(recurringBookingUuid, date)
        // No form is built without timeFrom, so the request then carries only the booking uuid and
        // date.
        val form = timeFrom?.let { CalendarRecurringOccurrenceCancelForm(timeFrom = it) }
        withAuth {
            apiClient.validate(
                request,
                form = form,
                selectedEmployeeUuid = getSelectedUuid(),
            )
        }

        // Local matching uses the normalized date, not the raw string sent in the request.
        val targetDate = normalizeDate(date)
        // Events removed locally make a full reload unnecessary.
        if (removeEvents { event -> matchesEmployeeAndDate(recurringBookingUuid, targetDate, event) } > 0) {
            return
        }

        refreshAfterChange()
    }

    suspend fun deleteEvent(eventUuid: String) {
        val request = ApiRequest.DeleteCalendarRecurringBookingSeries(eventUuid)
        withAuth {
            apiClient.validate(request, selectedEmployeeUuid = getSelectedUuid())
        }
        // If no local event matched, fall through to a full refresh so the list still drops the
        // deleted series.
        if (removeEvents { event -> matchesEmployeeOrOwner(eventUuid, event) } > 0) {
            return
        }

        refreshAfterChange()
    }

    companion object
}
