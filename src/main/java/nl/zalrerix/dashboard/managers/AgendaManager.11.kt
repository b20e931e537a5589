package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.withContext
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.models.form.CalendarRecurringBreakCancelForDateForm
import nl.zalrerix.dashboard.models.form.HolidayUpdateForm
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.ReverbClient

class AgendaManager {

    companion object {}

    enum class LoadState { Loading, Loaded, Failed }

    // ── Repositories ──
    private val apiClient = ApiClient.shared
    private val authSession = AuthRepository.shared
    private val reverbClient = ReverbClient.shared

    // ── Flows ──
    private val calendarEventsState: kotlinx.coroutines.a.q<List<CalendarEventResource>>
    private val refreshSignal: kotlinx.coroutines.a.u<Unit>
    private var pollJob: kotlinx.coroutines.ax? = null

    // ── intents ──

    suspend fun submitBookingRequest(
        id: Int,
        range: Pair<kotlinx.b.v, kotlinx.b.v>?,
        includeDescription: Boolean,
        description: String?
    ) {
        // A null range sends both startAt and endAt as null. Otherwise both come from the same
        // pair, first and second.
        val payload = HolidayUpdateForm(
            startAt = range?.let { jsonDateTimeString(it.first) },
            endAt = range?.let { jsonDateTimeString(it.second) },
            includeDescription = includeDescription,
            description = description
        )
        withAuth {
            apiClient.submit(ApiRequest.UpdateCalendarHoliday(id), payload, token = authToken)
        }
        // Always reloads after a booking update rather than patching local events. It is reached
        // only if withAuth returns normally.
        refreshEvents()
    }

    /**
     * Returns only the description field of the decoded payload, which may be null.
     */
    suspend fun fetchItemDescription(item: ApiRequest): String? {
        return withAuth {
            val client = apiClient
            val body = client.requestAsString(item, null, token = authToken)
            // Decode the raw body on the client's own dispatcher
            withContext(client.dispatcher) {
                client.json.decodeFromString(CalendarItemDescriptionPayload.serializer(), body)
            }
        }.description
    }

    suspend fun removeCalendarEvent(id: Int) {
        withAuth {
            // The local removal below runs only after this delete returns without throwing.
            apiClient.request(ApiRequest.DeleteCalendarHoliday(id), token = authToken)
        }
        // Drop the matching events locally; reload only when none matched
        if (removeEventsWhere { isHolidayWithId(id, it) } != 0) return
        refreshEvents()
    }

    suspend fun cancelRecurringBreakForDate(id: Int, date: String) {
        val payload = CalendarRecurringBreakCancelForDateForm(date = date)
        withAuth {
            apiClient.submit(ApiRequest.CancelCalendarRecurringBreakForDate(id), payload, token = authToken)
        }
        // The raw date goes to the server, while the normalized form is used only to match local
        // events.
        val normalized = normalizeDate(date)
        // Drop the matching events locally; reload only when none matched
        if (removeEventsWhere { isBreakOnDate(id, normalized, it) } != 0) return
        refreshEvents()
    }

}
