/*
 * Passes its ten arguments unchanged to saveCalendarEvent and adds a fixed false as the eleventh,
 * so callers of this function can never supply that last value.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.d.aB
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CalendarBookingDetailResource
import nl.zalrerix.dashboard.models.api.CalendarEventResource

internal suspend fun eventDetailLoader(
    resource: CalendarEventResource,
    customerManager: CustomerManager,
    savingState: aB<Boolean>,
    isActive: Boolean,
    customerId: String,
    manager: AgendaManager,
    eventUuid: String,
    flagState: aB<Boolean>,
    bookingState: aB<CalendarBookingDetailResource?>,
    noteState: aB<String>
) {
    // Both pairs savingState and flagState, and customerId and eventUuid, share a type, so any
    // swap in this list still compiles.
    saveCalendarEvent(
        resource,
        customerManager,
        savingState,
        isActive,
        customerId,
        manager,
        eventUuid,
        flagState,
        bookingState,
        noteState,
        false
    )
}
