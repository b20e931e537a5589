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
    private val start: kotlinx.b.v,
) {
    fun matches(event: KeyEvent): Boolean {
        // Either key qualifies, but only for event type b.
        val isTarget =
            (
                event.key == Key.O ||
                    event.key == Key.ai
            ) &&
                event.type == KeyEventType.b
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
