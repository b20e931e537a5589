/*
 * Describes the agenda range and employee on screen, and tests whether a booking falls inside it.
 * An off-screen viewport or any null field means no match.
 */
package nl.zalrerix.dashboard.ui.shared

import kotlinx.datetime.LocalDateTime

data class ZalrerixAgendaViewport(
    val isOnScreen: Boolean,
    val start: LocalDateTime?,
    val end: LocalDateTime?,
    val employeeUuid: String?
) {
    fun matches(booking: ZalrerixToast.Booking): Boolean {
        if (!isOnScreen) return false
        val startValue = start ?: return false
        val endValue = end ?: return false
        // Start is inclusive, end is exclusive
        if (booking.start < startValue || booking.start >= endValue) return false
        val viewportEmployee = employeeUuid ?: return false
        // A booking without an employee never matches, even when its time fits.
        val bookingEmployee = booking.employeeUuid ?: return false
        return viewportEmployee == bookingEmployee
    }
}
