/*
 * Keeps the current payment and calendar-event navigation requests in state flows for collectors,
 * with a second pair of flows holding requests that arrived while paused. A deferred request moves
 * to its active flow only through a settle call with its id, or is dropped by a cancel call.
 * Clearing an active request also needs the matching id. Pausing only redirects new publishes, and
 * unpausing does not release anything already deferred.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import nl.zalrerix.dashboard.models.BookingPushNavigationRequest
import nl.zalrerix.dashboard.models.api.CalendarEventResource

/**
 * Holds push navigation requests; while paused, new requests wait in the deferred flows
 * until they are settled or cancelled.
 */
class PaymentStateHolder {
    private val paymentsActive = MutableStateFlow<BookingPushNavigationRequest?>(null)
    val payments: StateFlow<BookingPushNavigationRequest?> = paymentsActive.asStateFlow()

    private val eventsActive = MutableStateFlow<CalendarEventNavigationRequest?>(null)
    val events: StateFlow<CalendarEventNavigationRequest?> = eventsActive.asStateFlow()

    private val paymentsDeferred = MutableStateFlow<BookingPushNavigationRequest?>(null)
    val pendingPayments: StateFlow<BookingPushNavigationRequest?> = paymentsDeferred.asStateFlow()

    private val eventsDeferred = MutableStateFlow<CalendarEventNavigationRequest?>(null)
    val pendingEvents: StateFlow<CalendarEventNavigationRequest?> = eventsDeferred.asStateFlow()
    /**
     * Read only by publishPayment and publishEvent; settle calls ignore it.
     */
    private var paused = false

    companion object

    fun setPaused(value: Boolean) {
        paused = value
    }

    fun publishPayment(request: BookingPushNavigationRequest) {
        // Each deferred slot holds one request, so a second publish while paused replaces the
        // first.
        if (!paused) publishPendingPayment(request) else paymentsDeferred.value = request
    }

    /**
     * Skips the pause check; settlePayment also publishes through here.
     */
    fun publishPendingPayment(request: BookingPushNavigationRequest) {
        paymentsActive.value = request
    }

    fun settlePayment(id: String) {
        // The slot is cleared before publishing, so a repeated settle with the same id does
        // nothing.
        val value = paymentsDeferred.value ?: return
        if (value.id != id) return
        paymentsDeferred.value = null
        publishPendingPayment(value)
    }

    fun cancelPayment(id: String) {
        if (paymentsDeferred.value?.id != id) return
        paymentsDeferred.value = null
    }

    fun publishEvent(resource: CalendarEventResource) {
        val request = CalendarEventNavigationRequest(resource)
        if (!paused) eventsActive.value = request else eventsDeferred.value = request
    }

    fun cancelEvent(id: String) {
        if (eventsDeferred.value?.id != id) return
        eventsDeferred.value = null
    }

    fun settleEvent(id: String) {
        val value = eventsDeferred.value ?: return
        if (value.id != id) return
        eventsDeferred.value = null
        eventsActive.value = value
    }

    /**
     * Clears only when the id still matches, so a newer request published meanwhile is kept.
     */
    fun clearPendingEvent(id: String) {
        if (eventsActive.value?.id != id) return
        eventsActive.value = null
    }

    fun clearPendingPayment(requestId: String) {
        if (paymentsActive.value?.id != requestId) return
        paymentsActive.value = null
    }

    /**
     * Resets all four flows regardless of id or pause state.
     */
    fun clearAllPending() {
        paymentsActive.value = null
        eventsActive.value = null
        paymentsDeferred.value = null
        eventsDeferred.value = null
    }
}
