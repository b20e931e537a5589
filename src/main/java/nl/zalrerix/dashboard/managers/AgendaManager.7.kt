package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.flow.MutableStateFlow
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.models.api.CalendarGuestConfirmationResponse
import nl.zalrerix.dashboard.models.api.CalendarNoShowToggleResponse
import nl.zalrerix.dashboard.models.form.CalendarBookingCommentForm
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.Endpoint.AddCalendarBookingComment
import nl.zalrerix.dashboard.networking.Endpoint.CancelCalendarBooking
import nl.zalrerix.dashboard.networking.Endpoint.ConfirmCalendarBooking
import nl.zalrerix.dashboard.networking.Endpoint.ToggleCalendarBookingNoShow

class AgendaManager(
    private val apiClient: ApiClient,
    private val authRepository: AuthRepository
) {

    private val flag = MutableStateFlow(false)

    enum class LoadState {
        Loading,
        Loaded,
        Failed
    }

    suspend fun deleteEvent(eventId: String) {
        // The cancel request runs first, so the local list is only touched once this call has
        // returned.
        withAuth { apiClient.execute(CancelCalendarBooking(eventId), token = authToken) }
        // Reload from the server only when nothing could be removed from the local list
        if (removeEvents { it.matchesEmployee(eventId) } != 0) return
        refreshEvents()
    }

    suspend fun confirmGuest(guestId: String) {
        withAuth {
            apiClient.execute<CalendarGuestConfirmationResponse>(ConfirmCalendarBooking(guestId), token = authToken)
        }
        // The response is parsed but unused; a full reload picks up the confirmed state.
        refreshEvents()
    }

    /**
     * The returned flag comes from the server's response, not from flipping local state, so it
     * reflects the state after the toggle.
     */
    suspend fun toggleNoShow(guestId: String): Boolean {
        val response = withAuth {
            apiClient.execute<CalendarNoShowToggleResponse>(ToggleCalendarBookingNoShow(guestId), token = authToken)
        }
        refreshEvents()
        return response.isNoShow
    }

    suspend fun addBookingComment(bookingId: String, comment: String) {
        val form = CalendarBookingCommentForm(comment)
        withAuth {
            apiClient.execute(AddCalendarBookingComment(bookingId), form, authToken)
        }
    }

    /**
     * Kotlin's == is null-safe here, so a null eventId matches events whose employeeUuid is also
     * null.
     */
    private fun CalendarEventResource.matchesEmployee(eventId: String?): Boolean {
        return employeeUuid == eventId
    }

    companion object
}
