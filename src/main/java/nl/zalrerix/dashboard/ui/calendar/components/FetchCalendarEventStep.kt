/*
 * Forwards its six arguments, in the same order, to fetchCalendarEvent and returns once that
 * suspending call finishes, adding no logic of its own.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.d.aB
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.models.api.CustomerImageResource

internal suspend fun fetchCalendarEventStep(
    resource: CalendarEventResource,
    customerManager: CustomerManager,
    customerId: String,
    loadingState: aB<Boolean>,
    imagesState: aB<List<CustomerImageResource>>,
    noteState: aB<String>
) {
    // customerId is the only String argument, so it cannot be swapped with another argument
    // unnoticed.
    fetchCalendarEvent(resource, customerManager, customerId, loadingState, imagesState, noteState)
}
