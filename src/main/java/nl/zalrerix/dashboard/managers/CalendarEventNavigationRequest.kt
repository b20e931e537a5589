package nl.zalrerix.dashboard.managers

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import nl.zalrerix.dashboard.models.api.CalendarEventResource

/**
 * Represents a request to manage calendar event navigation.
 */
@OptIn(ExperimentalUuidApi::class)
data class CalendarEventNavigationRequest(
    val event: CalendarEventResource,
    val id: String = Uuid.random().toString()
)
