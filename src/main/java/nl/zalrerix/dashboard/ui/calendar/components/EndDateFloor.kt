package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.runtime.MutableState
import kotlinx.datetime.LocalDate

/** Raises the end date to [date] when it is earlier than [date]. */
internal fun endDateFloor(endDate: MutableState<LocalDate>): suspend (LocalDate) -> Unit =
    { date ->
        if (endDate.value < date) {
            // Only ever raises: an end date already on or after date is kept.
            endDate.value = date
        }
    }
