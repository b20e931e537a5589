package nl.zalrerix.dashboard.platform

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import nl.zalrerix.dashboard.calendar.BookingTimestamps

/**
 * Process-wide bus of realtime events. Producers push via [emit]; consumers collect
 * from [events].
 */
object RealtimeEventBus {
    private val bookingTimestamps = BookingTimestamps()

    /**
     * Up to 64 events queue for slow collectors before new ones are dropped.
     */
    private val pendingEvents = MutableSharedFlow<RealtimeEvent>(extraBufferCapacity = 64)

    /**
     * Read-only flow for consumers.
     */
    val events: SharedFlow<RealtimeEvent> = pendingEvents

    /**
     * Pushes [event] onto the bus without suspending; drops it when the buffer is full.
     * Booking create/cancel events also invalidate [bookingTimestamps].
     */
    fun emit(event: RealtimeEvent) {
        // Invalidation happens before emitting, so it runs even when the event is dropped.
        if (refresher.contains(event.name)) {
            bookingTimestamps.touch()
        }
        pendingEvents.tryEmit(event)
    }

    /**
     * Both spellings of cancelled are matched.
     */
    private val refresher = setOf("booking.created", "booking.cancelled", "booking.canceled")
}
