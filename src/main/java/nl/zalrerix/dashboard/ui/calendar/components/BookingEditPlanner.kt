package nl.zalrerix.dashboard.ui.calendar.components

import kotlinx.datetime.LocalDateTime

internal object BookingEditPlanner {
    data class Plan(
        val sendsComment: Boolean,
        val uploadsPhotos: Boolean,
        val updatesBooking: Boolean,
        val allowOverlap: Boolean,
    ) {
        /**
         * allowOverlap alone never makes a plan count as changed.
         */
        val hasAnyChange: Boolean
            get() = sendsComment || uploadsPhotos || updatesBooking
    }

    /** Builds the save plan from the original booking, the edited form, the comment and the pending photos. */
    fun buildPlan(
        booking: BookingEditFields,
        form: BookingEditFields?,
        slot: BookingEditFields.Slot?,
        commentText: String,
        pendingPhotoCount: Int,
    ): Plan {
        // A null form never equals booking, so it counts as changed.
        val bookingChanged = form != booking
        // A whitespace-only comment is not sent, and a zero or negative photo count uploads
        // nothing.
        return Plan(
            sendsComment = commentText.trim().isNotEmpty(),
            uploadsPhotos = pendingPhotoCount > 0,
            updatesBooking = bookingChanged,
            // Overlap is only allowed when the booking changed but its slot did not.
            allowOverlap = bookingChanged && slot == booking.slot,
        )
    }

    /**
     * Returns current only when all four inputs match. Add-ons compare as sets, so order and
     * repeats are ignored, while treatments compare as ordered lists. A null customerUuid or
     * startAt never matches.
     */
    fun reuseIfUnchanged(
        current: BookingEditFields,
        customerUuid: String?,
        treatmentUuids: List<String>,
        addOnUuids: Set<String>,
        startAt: LocalDateTime?,
    ): BookingEditFields? {
        return current.takeIf {
            it.customerUuid == customerUuid &&
                it.treatmentUuids == treatmentUuids &&
                it.addOnUuids.toSet() == addOnUuids &&
                it.startAt == startAt
        }
    }
}
