/*
 * Bridges state flows from PaymentStateHolder and ActionController into navigation callbacks.
 * StagedNavigationRequestsEffect pauses the holder while it stays in composition and passes each
 * newly seen pending payment or event id to its handler. ZalrerixToastActionEffect completes each
 * toast request it receives and hands a ViewBooking action's booking to publishPayment.
 */
package nl.zalrerix.dashboard.ui.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import nl.zalrerix.dashboard.managers.PaymentStateHolder

/**
 * Pauses the push navigation manager while in composition and forwards pending booking and
 * calendar event requests to the given handlers.
 */
@Composable
fun StagedNavigationRequestsEffect(
    pushNavigationManager: PaymentStateHolder,
    onBookingRequest: (String) -> Unit,
    onCalendarEventRequest: (String) -> Unit
) {
    // Keyed on the holder, so switching holders unpauses the old one on dispose and pauses the new
    // one.
    DisposableEffect(pushNavigationManager) {
        pushNavigationManager.setPaused(true)

        onDispose {
            pushNavigationManager.setPaused(false)
        }
    }

    val pendingBooking by pushNavigationManager.pendingPayments.collectAsState()
    val pendingCalendarEvent by pushNavigationManager.pendingEvents.collectAsState()
    // Lets the running effects call the latest lambdas without restarting when callers pass new
    // ones.
    val bookingRequestHandler by rememberUpdatedState(onBookingRequest)
    val calendarEventRequestHandler by rememberUpdatedState(onCalendarEventRequest)

    val bookingRequestId = pendingBooking?.id
    // Keyed on the id, so the handler runs once per id change. A null id does nothing, and null
    // then the same id fires again.
    LaunchedEffect(bookingRequestId) {
        bookingRequestId?.let(bookingRequestHandler)
    }
    val calendarEventId = pendingCalendarEvent?.id
    LaunchedEffect(calendarEventId) {
        calendarEventId?.let(calendarEventRequestHandler)
    }
}

/**
 * Consumes the current toast request and publishes its booking action as a navigation request.
 */
@Composable
fun ZalrerixToastActionEffect(
    toastCenter: ActionController,
    pushNavigationManager: PaymentStateHolder
) {
    val toast by toastCenter.requests.collectAsState()

    LaunchedEffect(toast) {
        val currentToast = toast ?: return@LaunchedEffect
        // Completed before the action runs, so the request is consumed even if toModel or
        // publishPayment throws.
        toastCenter.completeRequest(currentToast)

        when (val action = currentToast.action) {
            is ZalrerixToast.ToastAction.ViewBooking -> pushNavigationManager.publishPayment(action.booking.toModel())
        }
    }
}
