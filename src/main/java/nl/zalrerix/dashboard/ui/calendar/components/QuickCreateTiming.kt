/*
 * Thin delegates to SlotPlanner that return its results unchanged: suggestedEnd asks for the next
 * slot after start, given the busy starts, and slotInfo validates start against the work interval.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.calendar.CalendarLayout

/** The names DayColumnView calls for a quick-create slot's timing; [SlotPlanner] does the work. */
object QuickCreateTiming {
    fun suggestedEnd(start: LocalDateTime, busyStarts: List<LocalDateTime>, intervalMinutes: Int): LocalDateTime =
        SlotPlanner.findNextSlot(start, busyStarts, intervalMinutes)

    fun slotInfo(start: LocalDateTime, intervalMinutes: Int, workInterval: CalendarLayout.WorkInterval): SlotPlanner.SlotStatus? =
        SlotPlanner.validateSlot(start, intervalMinutes, workInterval)
}
