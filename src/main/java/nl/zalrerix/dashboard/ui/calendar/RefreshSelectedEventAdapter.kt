/*
 * Wraps the view type and selected event states, so a caller passes only the team's event list on
 * to refreshSelectedEventFromTeam.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.runtime.MutableState
import nl.zalrerix.dashboard.models.api.CalendarEventResource

internal class RefreshSelectedEventAdapter(
    private val viewType: MutableState<CalendarViewType>,
    private val selectedEvent: MutableState<CalendarEventResource?>,
) {
    fun refreshFromTeam(events: List<CalendarEventResource>) {
        refreshSelectedEventFromTeam(viewType, selectedEvent, events)
    }
}
