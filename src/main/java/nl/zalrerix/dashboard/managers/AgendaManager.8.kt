package nl.zalrerix.dashboard.managers

import kotlinx.b.v
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.models.form.CalendarBookingRescheduleForm
import nl.zalrerix.dashboard.models.form.CalendarRecurringBookingRescheduleOccurrenceForm
import nl.zalrerix.dashboard.models.form.CalendarRecurringBreakRescheduleForDateForm
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.ReverbClient

class AgendaManager(
    private val apiClient: ApiClient,
    private val reverbClient: ReverbClient,
    private val authSession: AuthRepository,
) {
    companion object {}

    enum class LoadingState {
        Loading,
        Loaded,
        Failed
    }

    /** Update a single event's times in the in-memory list (no network call). */
    fun updateEvent(resource: CalendarEventResource, isUpdating: Boolean) {
        val events = calendarEvents.value
        // Only the first non-null key among eventKey, uuid, entityUuid and entityId is tried; a
        // miss on it does not fall back to the next key. An entityId match also needs the same
        // type.
        val uuidIndex = when {
            resource.eventKey != null ->
                events.indexOfFirst { it.eventKey == resource.eventKey }
            resource.uuid != null ->
                events.indexOfFirst { it.uuid == resource.uuid }
            resource.entityUuid != null ->
                events.indexOfFirst { it.entityUuid == resource.entityUuid }
            resource.entityId != null ->
                events.indexOfFirst {
                    it.entityId == resource.entityId && it.type == resource.type
                }
            else -> -1
        }
        // An event that is not found leaves the list untouched and skips cancelRefresh.
        if (uuidIndex < 0) return
        if (isUpdating) cancelRefresh()
        // Writes back a copied list so calendarEvents receives a new value; only start and end are
        // replaced.
        val mutable = events.toMutableList()
        mutable[uuidIndex] = mutable[uuidIndex].copy(start = resource.start, end = resource.end)
        calendarEvents.value = mutable
    }

    /** Reschedule a booking via the API; refreshes the events afterwards when [isUpdating] is set. */
    suspend fun rescheduleBooking(bookingId: String, newStart: v, isUpdating: Boolean, overlap: Boolean) {
        val form = CalendarBookingRescheduleForm(
            bookingStart = formatDateTime(newStart),
            allowOverlapWithBreaks = if (overlap) true else null
        )
        withAuth {
            apiClient.submit(ApiRequest.RescheduleCalendarBooking(bookingId), form, selectedEmployeeUuid)
        }
        // The refresh runs only after the submit call returns, and only when isUpdating is set.
        if (!isUpdating) return
        refreshEvents()
    }

    /**
     * isUpdating defaults to true here, unlike the other reschedule calls.
     */
    suspend fun rescheduleRecurringBooking(
        recurrenceUuid: String,
        sourceDate: String,
        bookingStart: String,
        bookingEnd: String,
        type: String,
        isUpdating: Boolean = true
    ) {
        val form = CalendarRecurringBookingRescheduleOccurrenceForm(
            sourceDate = sourceDate,
            bookingStart = bookingStart,
            bookingEnd = bookingEnd,
            type = type
        )

        withAuth {
            apiClient.submit(ApiRequest.RescheduleCalendarRecurringBookingOccurrence(recurrenceUuid), form, selectedEmployeeUuid)
        }
        if (!isUpdating) return
        refreshEvents()
    }

    suspend fun rescheduleRecurringBreak(
        breakUuid: Int,
        sourceDate: String,
        breakStart: String,
        breakEnd: String,
        isUpdating: Boolean
    ) {
        val form = CalendarRecurringBreakRescheduleForDateForm(
            sourceDate = sourceDate,
            breakStart = breakStart,
            breakEnd = breakEnd,
        )

        withAuth {
            apiClient.submit(ApiRequest.RescheduleCalendarRecurringBreakForDate(breakUuid), form, selectedEmployeeUuid)
        }
        if (!isUpdating) return
        refreshEvents()
    }

}
