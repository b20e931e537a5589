/*
 * Fetches the raw team calendar events for the given employees and date bounds using the manager's
 * auth token, then hands decoding to AgendaEventsLoader.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.withContext
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.networking.ApiRequest

/**
 * Requests the team calendar events, then decodes the response with
 * [AgendaEventsLoader] on the client's dispatcher.
 */
internal class FetchEventsContinuation(
    private val manager: AgendaManager,
    private val employeeUuids: List<String>,
    private val start: String,
    private val end: String,
) {

    suspend fun invokeFetch(): List<CalendarEventResource> {
        val client = manager.apiClient
        val request = ApiRequest.GetTeamCalendarEvents(employeeUuids, start, end)
        val responseJson = client.requestAsString(request, null, manager.authToken())
        // Only decoding moves to the client's dispatcher; the request itself runs in the caller's
        // context.
        return withContext(client.dispatcher) {
            AgendaEventsLoader(client, responseJson).runSuspend(this)
        }
    }
}
