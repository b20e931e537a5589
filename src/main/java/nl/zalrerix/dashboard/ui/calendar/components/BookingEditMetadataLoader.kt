/*
 * Fetches edit metadata for one booking id through AgendaManager and returns it unmodified;
 * nothing is caught, so any failure from the manager reaches the caller.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource

class BookingEditMetadataLoader(
    private val manager: AgendaManager,
    private val bookingId: String
) {
    suspend fun runSuspend(): CalendarBookingEditMetadataResource {
        // The second parameter keeps its default value
        return manager.getBookingEditMetadata(bookingId)
    }
}
