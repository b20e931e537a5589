/*
 * Forwards reschedule requests to handleReschedule together with the stored agenda manager and
 * undo coordinator, so call sites supply only the event, the new time range and whether it is
 * all-day.
 */
package nl.zalrerix.dashboard.ui.calendar

import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.AgendaRescheduleUndoCoordinator
import nl.zalrerix.dashboard.models.api.CalendarEventResource

private class RescheduleAdapter3(
    private val manager: AgendaManager,
    private val moveManager: AgendaRescheduleUndoCoordinator,
) {
    fun reschedule(
        resource: CalendarEventResource,
        newStart: LocalDateTime,
        newEnd: LocalDateTime,
        allDay: Boolean,
    ) {
        handleReschedule(manager, moveManager, resource, newStart, newEnd, allDay)
    }
}
