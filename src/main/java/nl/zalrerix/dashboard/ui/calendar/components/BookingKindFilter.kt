package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

// Key handler that picks [AppointmentKind.Booking] at [start] when [enabled]; returns whether the event was consumed.
internal class BookingKindFilter(
    private val enabled: Boolean,
    private val params: QuickCreateParams,
    private val start: kotlinx.datetime.LocalDateTime,
) {
    fun matches(event: KeyEvent): Boolean {
        // Either Enter key qualifies, but only on key up.
        val isTarget =
            (
                event.key == Key.Enter ||
                    event.key == Key.NumPadEnter
            ) &&
                event.type == KeyEventType.KeyUp
        // The event is consumed only when the key matches and the filter is enabled. Otherwise
        // false leaves it unhandled.
        if (isTarget && enabled) {
            params.onKindSelected(
                AppointmentKind.Booking,
                start,
            )
            return true
        }
        return false
    }
}
