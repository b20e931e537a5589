package nl.zalrerix.dashboard.ui.calendar.components

import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.calendar.CalendarLayout.minutesOfDay
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.ui.calendar.addSeconds
import nl.zalrerix.dashboard.ui.calendar.secondsBetween

/** Timing of a quick-create slot in the day column. */
object QuickCreateTiming {
    /** Why a quick-create slot is unusable. */
    enum class SlotInfo { Past, OutsideWorkingHours }

    /**
     * End offered for a new item at [start]: the next busy start when it comes at least one
     * interval after [start] and within 30 minutes, otherwise [start] plus 30 minutes.
     */
    fun suggestedEnd(start: LocalDateTime, busyStarts: List<LocalDateTime>, intervalMinutes: Int): LocalDateTime {
        val fallback = addSeconds(start, 1_800L)
        val nearest = busyStarts.filter { it > start }.minOrNull()
        val minimumSeconds = maxOf(intervalMinutes, 5) * 60L
        return if (nearest != null && nearest < fallback && secondsBetween(start, nearest) >= minimumSeconds) nearest else fallback
    }

    /** Past when the first interval of the slot has ended; outside working hours when it starts outside [workInterval]. */
    fun slotInfo(start: LocalDateTime, intervalMinutes: Int, workInterval: CalendarLayout.WorkInterval): SlotInfo? {
        if (addSeconds(start, maxOf(intervalMinutes, 1) * 60L) <= LocaleDates.today()) return SlotInfo.Past
        val minute = start.minutesOfDay()
        if (workInterval.isEmpty || minute < workInterval.startMinute || minute >= workInterval.endMinute) {
            return SlotInfo.OutsideWorkingHours
        }
        return null
    }
}
