package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.Serializable
import kotlin.time.Instant
import nl.zalrerix.dashboard.models.api.AppointmentType
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ReverbClient
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.platform.PlatformHooks
import nl.zalrerix.dashboard.ui.calendar.EventRescheduler

class AgendaManager(
    private val apiClient: ApiClient,
    private val authSession: AuthRepository,
    private val scope: CoroutineScope,
    private val reverbClient: ReverbClient,
) {

    enum class LoadState {
        Loading, Loaded, Failed
    }

    private val employees = MutableStateFlow<List<EmployeeResource>>(emptyList())

    /**
     * No replay and no buffer: emit suspends until collectors take the value, and a collector that
     * starts later never sees earlier signals.
     */
    private val refreshSignal = MutableSharedFlow<Unit>()

    private var lastEventsQuery: EventsQuery? = null
    private var lastRefreshAt: Instant? = null
    private val loadState = MutableStateFlow(LoadState.Loading)
    private val agendaEntries = MutableStateFlow<List<AgendaEntry>>(emptyList())
    private var refreshJob: Job? = null
    private var isSubscribed: Boolean = false
    private var subscriptionJob: Job? = null

    private fun unsubscribeChannel(channelName: String) {
        PlatformHooks.report(channelName)
    }

    companion object

    private data class EventsQuery(
        val employeeUuid: String,
        val startIso: String,
        val endIso: String,
    )

    data class LoadedEventsRange(
        val employeeUuid: String,
        val start: Instant,
        val end: Instant,
    )

    /**
     * List equality depends on order, so the same uuids in a different order make an unequal
     * query.
     */
    private data class TeamEventsQuery(
        val employeeUuids: List<String>,
        val startIso: String,
        val endIso: String,
    )

    /**
     * Holds the Deferred so several callers can await one fetch; fetchedAt timestamps it.
     */
    private class CachedFetch(
        val deferred: Deferred<Result<List<CalendarEventResource>>>,
        val fetchedAt: Instant,
    )

    private fun reloadRange(manager: AgendaManager, instant: Instant) {
        EventRescheduler.runDelayed(manager, instant)
    }

    private fun currentEmployees(manager: AgendaManager): List<EmployeeResource> = manager.employees.value
    /**
     * Wall-clock time, which can jump if the system clock changes.
     */
    private fun currentInstant(): Instant = kotlin.time.Clock.System.now()

    /**
     * Defaults to null so JSON without a description field still decodes.
     */
    @Serializable
    private data class CalendarItemDescriptionPayload(
        val description: String? = null,
    )

    private fun matchesEmployee(employeeUuid: String, event: CalendarEventResource): Boolean =
        event.uuid == employeeUuid

    private fun matchesEmployeeAndDate(
        employeeUuid: String,
        manager: AgendaManager,
        date: String,
        event: CalendarEventResource,
    ): Boolean = (event.recurringBookingUuid == employeeUuid || event.entityUuid == employeeUuid) &&
        manager.matchesDate(event, date)

    private fun matchesEmployeeOrOwner(employeeUuid: String, event: CalendarEventResource): Boolean =
        event.recurringBookingUuid == employeeUuid || event.entityUuid == employeeUuid

    private fun matchesUuidOrOwner(uuid: String, event: CalendarEventResource): Boolean =
        event.uuid == uuid || event.entityUuid == uuid

    private fun isHolidayWithId(holidayId: Int, event: CalendarEventResource): Boolean {
        val entityId = event.entityId
        // A null entity id never matches, whatever holiday id is asked for.
        return entityId != null && entityId == holidayId && event.eventType == AppointmentType.Holiday
    }

    private fun isBreakOnDate(
        availabilityId: Int,
        manager: AgendaManager,
        date: String,
        event: CalendarEventResource,
    ): Boolean {
        val recurringType = event.recurringBreakId
        // Parsed as (recurring break id matches) OR (entity id matches); either is enough, and the
        // event must then also be a Break on the given date.
        if (recurringType != null && recurringType == availabilityId || event.entityId == availabilityId) {
            return event.eventType == AppointmentType.Break && manager.matchesDate(event, date)
        }
        return false
    }

    private fun isBreakWithId(availabilityId: Int, event: CalendarEventResource): Boolean {
        val recurringType = event.recurringBreakId
        // Same grouping as the date variant: a recurring break id match or an entity id match,
        // then only the Break type is checked.
        if (recurringType != null && recurringType == availabilityId || event.entityId == availabilityId) {
            return event.eventType == AppointmentType.Break
        }
        return false
    }
}
