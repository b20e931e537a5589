package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.platform.RealtimeEvent

/**
 * Reacts to realtime events, each a [RealtimeEvent] (name + raw JSON): resets the agenda after a
 * reconnect, applies booking events to it and forwards POS events.
 */
internal class RealtimeEventListener(private val manager: AgendaManager) : FlowCollector<RealtimeEvent> {

    override suspend fun emit(value: RealtimeEvent) {
        // Unrecognised event names fall through with no effect. Both "canceled" and "cancelled"
        // spellings are handled.
        when (value.name) {
            // The stream reconnected after a drop.
            "zalrerix:reconnected" -> manager.resetState()
            "booking.created", "booking.canceled", "booking.cancelled" -> {
                // A booking payload that fails to parse ends emit early, so the event is dropped
                // instead of thrown.
                val payload = manager.parseBookingEvent(value.dataJson) ?: return
                manager.applyBookingEvent(payload)
            }
            "booking.updated", "calendar.updated" -> {
                val payload = manager.parseBookingEvent(value.dataJson) ?: return
                manager.applyBookingEvent(payload, isUpdate = true)
            }
            "pos.order.completed" -> {
                val payload = manager.parsePosEvent(value.dataJson)
                // Launching means emit never waits for the order manager. The refresh below is
                // scheduled whether or not the event was delivered.
                manager.scope.launch { with(SendPosEventPrimary(manager, payload)) { invokeSend() } }
                manager.scheduleRefresh()
            }
            "pos.order.refunded", "pos.payment.failed", "pos.payment.succeeded" -> {
                val payload = manager.parsePosEvent(value.dataJson)
                // Only completed orders schedule a refresh; these events are just forwarded.
                manager.scope.launch { with(SendPosEventSecondary(manager, payload)) { invokeSend() } }
            }
        }
    }
}
