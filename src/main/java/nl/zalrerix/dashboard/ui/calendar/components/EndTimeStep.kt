package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.runtime.MutableState
import kotlinx.datetime.LocalTime

/** Moves the end time to [time] plus 30 minutes, capped at 23:55, when it is at or before [time]. */
internal fun endTimeStep(endTime: MutableState<LocalTime>): suspend (LocalTime) -> Unit =
    { time ->
        if (endTime.value <= time) {
            // 23:55 is the cap, so the hour stays below 24. E.g. 10:00 gives 630, i.e. 10:30;
            // 23:40 gives 1450, capped to 1435, i.e. 23:55.
            val total = (time.hour * 60 + time.minute + 30).coerceAtMost(23 * 60 + 55)
            endTime.value = LocalTime(total / 60, total % 60)
        }
    }
