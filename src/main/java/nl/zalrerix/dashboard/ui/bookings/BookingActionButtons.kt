/*
 * Shows one menu item per quick action for a booking and gives each its own click handler. Every
 * click first clears actionMessage. Confirm, Cancel and ToggleNoShow do not act on the booking
 * directly; they put a PendingBookingAction holding the kind and the booking into the shared
 * pendingAction state for its reader to carry out. Call opens the phone string with openLink.
 */
package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import nl.zalrerix.dashboard.models.api.DashboardBookingListResource
import nl.zalrerix.dashboard.platform.openLink

@Composable
internal fun BookingActionButtons(
    actions: List<BookingQuickAction>,
    resource: DashboardBookingListResource,
    phone: String?,
    actionMessage: MutableState<String?>,
    pendingAction: MutableState<PendingBookingAction?>,
) {
        for (action in actions) {
            // Every button in one pass gets the same no-show flag for this booking.
            val isUpdating = resource.isNoShow
            // One click handler per action, kept while action, booking and phone stay the same
            val onClick = remember(action, resource, phone) {
                BookingActionClick(action, resource, phone, actionMessage, pendingAction)
            }
            BookingRowMenuItem(action, isUpdating, onClick)
        }
}

    /**
     * The handler is a function object holding the caller's two MutableState instances, so its
     * writes land in state that the calling composable owns and observes.
     */
    private class BookingActionClick(
        private val action: BookingQuickAction,
        private val resource: DashboardBookingListResource,
        private val phone: String?,
        private val actionMessage: MutableState<String?>,
        private val pendingAction: MutableState<PendingBookingAction?>,
    ) : () -> Unit {
        override fun invoke() {
            actionMessage.value = null
            when (action) {
                BookingQuickAction.Confirm -> {
                    pendingAction.value = PendingBookingAction(
                        kind = PendingBookingAction.Kind.Confirm,
                        booking = resource,
                    )
                }

                BookingQuickAction.Cancel -> {
                    pendingAction.value = PendingBookingAction(
                        kind = PendingBookingAction.Kind.Cancel,
                        booking = resource,
                    )
                }

                BookingQuickAction.ToggleNoShow -> {
                    pendingAction.value = PendingBookingAction(
                        kind = PendingBookingAction.Kind.ToggleNoShow,
                        booking = resource,
                    )
                }

                BookingQuickAction.Call -> {
                    // With a null phone the click only clears the message, and openLink is never
                    // reached.
                    val phone = phone ?: return
                    openLink(phone)
                }
            }
        }
    }
