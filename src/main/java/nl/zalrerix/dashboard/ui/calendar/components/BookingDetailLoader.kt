/*
 * Hands all seven arguments, in the order they are declared, to loadCustomerComments and adds no
 * logic of its own, so it behaves exactly as that callee does.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.d.aB
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.api.CalendarBookingDetailResource

internal suspend fun bookingDetailLoader(
    isEnabled: Boolean,
    customerId: String,
    manager: AgendaManager,
    eventUuid: String,
    loadingState: aB<Boolean>,
    bookingState: aB<CalendarBookingDetailResource?>,
    noteState: aB<String>
) {
    // customerId and eventUuid are both Strings, so swapping them here would still compile.
    loadCustomerComments(isEnabled, customerId, manager, eventUuid, loadingState, bookingState, noteState)
}
