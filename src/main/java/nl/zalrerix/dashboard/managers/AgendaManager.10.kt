package nl.zalrerix.dashboard.managers

import kotlinx.b.v
import kotlinx.coroutines.a.u
import kotlinx.coroutines.a.y
import kotlin.time.Instant
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.models.form.CalendarHolidayUpdateForm
import nl.zalrerix.dashboard.models.form.CalendarPrivateAppointmentCreateForm
import nl.zalrerix.dashboard.models.form.CalendarPrivateAppointmentUpdateForm
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.ReverbClient

// Calendar actions that create, reschedule and delete private appointments and holidays.
class AgendaManager(
    private val apiClient: ApiClient,
    private val authSession: AuthRepository,
    private val selectedEmployee: y<EmployeeResource?>,
    private val reverbClient: ReverbClient? = null,
    private val refreshSignal: u<Unit>,
    private var clock: () -> Instant
) {

    enum class LoadState {
        Loading,
        Loaded,
        Failed
    }

    companion object
    suspend fun createPrivateAppointment(
        employeeUuid: String,
        startAt: v,
        endAt: v,
        description: String
    ) {
        // Start and end go through formatDateTime, as in the update forms, so every calendar
        // request sends times in the same format.
        val payload = CalendarPrivateAppointmentCreateForm(
            employeeUuid = employeeUuid,
            startAt = formatDateTime(startAt),
            endAt = formatDateTime(endAt),
            description = description
        )
        runWithRetry {
            apiClient.submit(ApiRequest.CreateCalendarPrivateAppointment, payload, bearerToken = selectedUuid)
        }
        // Events are reloaded only after the create request has been submitted through
        // runWithRetry.
        refreshEvents()
    }

    suspend fun removeEvent(pid: String) {
        // The delete request is sent to the server before any local event is removed.
        withAuth {
            apiClient.submit(ApiRequest.DeleteCalendarPrivateAppointment(pid), bearerToken = selectedUuid)
        }
        // Only reload from the server when nothing could be removed locally
        if (removeEvents { matchesUuidOrOwner(pid, it) } != 0) return
        refreshEvents()
    }

    suspend fun updatePrivateAppointment(
        pid: String,
        startAt: v,
        endAt: v,
        saveSnapshot: Boolean,
        description: String,
        refresh: Boolean = true
    ) {
        val payload = CalendarPrivateAppointmentUpdateForm(
            startAt = formatDateTime(startAt),
            endAt = formatDateTime(endAt),
            saveSnapshot = saveSnapshot,
            description = description
        )
        runWithRetry {
            apiClient.submit(ApiRequest.UpdateCalendarPrivateAppointment(pid), payload, bearerToken = selectedUuid)
        }
        // With refresh set to false, the update is sent but the events are not reloaded
        // afterwards.
        if (!refresh) return
        refreshEvents()
    }

    suspend fun updateHoliday(
        pid: Int,
        startAt: v,
        endAt: v,
        saveSnapshot: Boolean
    ) {
        val payload = CalendarHolidayUpdateForm(
            startAt = formatDateTime(startAt),
            endAt = formatDateTime(endAt)
        )
        withAuth {
            apiClient.submit(ApiRequest.UpdateCalendarHoliday(pid), payload, bearerToken = selectedUuid)
        }
        // Events are reloaded only when saveSnapshot is true; the holiday payload itself carries
        // just the start and end times.
        if (!saveSnapshot) return
        refreshEvents()
    }

}
