package nl.zalrerix.dashboard.platform

object RefreshEventFilter {
/**
 * Whether [event] means the loaded data may be stale. Every other event name returns false.
 */
fun isRefreshEvent(event: RealtimeEvent): Boolean {
    // Unlike RealtimeEventBus, updates and reconnects also count here.
    return when (event.name) {
        "zalrerix:reconnected", "booking.created", "booking.canceled", "booking.cancelled", "zalrerix:calendar-changed", "booking.updated", "calendar.updated" -> true
        else -> false
    }
}
}
