/*
 * Groups the booking fields with the comment text and the pending photo count.
 */
package nl.zalrerix.dashboard.ui.calendar.components

internal data class BookingEditFormSnapshot(
    val booking: BookingEditFields,
    val commentText: String,
    val pendingPhotoCount: Int,
)
