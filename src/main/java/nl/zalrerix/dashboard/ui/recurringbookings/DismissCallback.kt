package nl.zalrerix.dashboard.ui.recurringbookings

import androidx.compose.d.K
import androidx.compose.d.aB

/**
 * Holds only the state to reset. a() writes false through the screen's setter.
 */
class DismissCallback(internal val state: aB) : K {

    // Resets the captured state to false when the effect is disposed.
    override fun a() {
        RecurringBookingsScreen.setStateValue(state, false)
    }
}
