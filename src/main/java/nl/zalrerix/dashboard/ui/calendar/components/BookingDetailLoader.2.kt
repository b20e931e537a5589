/*
 * Fetches the detail resource for one booking id through AgendaManager and returns it as is;
 * exceptions from the manager reach the caller.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.api.CalendarBookingDetailResource

class BookingDetailLoader(
    private val manager: AgendaManager,
    private val bookingId: String
) {
    suspend fun runSuspend(): CalendarBookingDetailResource {
        return manager.getBookingDetail(bookingId)
    }
}
