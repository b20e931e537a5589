package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import nl.zalrerix.dashboard.platform.DeepLinkTarget as ZalrerixWidgetRoute
import nl.zalrerix.dashboard.platform.clearPending as clearPendingWidgetRoute
import nl.zalrerix.dashboard.platform.takePending as takePendingWidgetRoute

/**
 *  Dashboard-scoped holder for a pending widget route and a pending booking
 *  checkout route.
 */
class RouteStore internal constructor(private val takeStoredRoute: () -> ZalrerixWidgetRoute? = ::takePendingWidgetRoute, private val clearStoredRoute: () -> Unit = ::clearPendingWidgetRoute) {

    private val pendingRoute = MutableStateFlow<ZalrerixWidgetRoute?>(takeStoredRoute())
    val pendingRouteFlow: StateFlow<ZalrerixWidgetRoute?> = pendingRoute.asStateFlow()

    /**
     *  Pending booking checkout destination. A newly added booking replaces any
     *  earlier one.
     */
    private val pendingBooking = MutableStateFlow<BookingCheckoutRoute?>(null)
    val pendingBookingFlow: StateFlow<BookingCheckoutRoute?> = pendingBooking.asStateFlow()

    /** Incremented once for every booking route that is added. */
    private val badgeCount = MutableStateFlow(0)
    val badgeCountFlow: StateFlow<Int> = badgeCount.asStateFlow()

    /**
     *  Clears the pending route, but only while [value] is still the same
     *  instance as the pending one.
     */
    fun clearPendingRoute(value: ZalrerixWidgetRoute) {
        // Identity check: a caller holding an older route cannot clear a newer one stored since,
        // even if the two are equal.
        if (pendingRoute.value !== value) {
            return
        }
        pendingRoute.value = null
    }

    /** Replaces the pending booking (newest wins) and bumps the counter. */
    fun addPendingBooking(route: BookingCheckoutRoute) {
        pendingBooking.value = route
        // Never lowered in this class; removePendingBooking and clear() leave the count as is.
        badgeCount.value += 1
    }

    /**
     *  Stale-entity no-op: only clears when [value] still equals the current
     *  pending booking. The counter is not decremented.
     */
    fun removePendingBooking(value: BookingCheckoutRoute) {
        // Data-class equality: a separate instance with the same bookingUuid and date also clears
        // it.
        if (pendingBooking.value != value) {
            return
        }
        pendingBooking.value = null
    }

    /** Drops both pending routes and clears the stored widget route. */
    fun clear() {
        pendingRoute.value = null
        pendingBooking.value = null
        // Resets in-memory state first, then the stored widget route; badgeCount keeps its value.
        clearStoredRoute()
    }
}
