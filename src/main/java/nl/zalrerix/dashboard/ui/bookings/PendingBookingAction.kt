package nl.zalrerix.dashboard.ui.bookings

import nl.zalrerix.dashboard.models.api.DashboardBookingListResource

/**
 * Data class, so two pending actions are equal only when kind and booking are both equal.
 */
data class PendingBookingAction(
    val kind: Kind,
    val booking: DashboardBookingListResource,
) {
    enum class Kind {
        Cancel,
        Confirm,
        ToggleNoShow,
    }

    /** True for a cancel, and for a no-show toggle on a booking that is not yet a no-show. */
    val isCancelling: Boolean
        get() = when (kind) {
            Kind.Cancel -> true
            // Toggling a booking that is already a no-show does not count as cancelling.
            Kind.ToggleNoShow -> !booking.isNoShow
            Kind.Confirm -> false
        }
}
