package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.runtime.MutableState
import kotlinx.b.p

/** Raises the end date to [date] when it is earlier than [date]. */
internal fun endDateFloor(endDate: MutableState<p>): suspend (p) -> Unit =
    { date ->
        if (endDate.value < date) {
            // Only ever raises: an end date already on or after date is kept.
            endDate.value = date
        }
    }
