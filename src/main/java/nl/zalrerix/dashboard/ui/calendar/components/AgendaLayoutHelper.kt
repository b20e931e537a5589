package nl.zalrerix.dashboard.ui.calendar.components

import kotlinx.datetime.atTime
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.models.api.CalendarEventResource

/**
 * Layout decisions for the agenda content of a calendar day cell: compact dots or a
 * detailed list of event lines, and which events fit in the list.
 */
// Minimum cell height for the detailed event list.
private const val MinContentHeightDp = 96.0f

object AgendaLayoutHelper {

    /** How a day cell renders its events. */
    sealed interface DotsMode {
        /** Events shown as compact dots. */
        data object CompactDots : DotsMode
        /** Events listed as lines, at most [maxLines]. */
        data class Detailed(val maxLines: Int) : DotsMode
    }

    /**
     * Picks the display mode for a day cell: a detailed list only in the calendar view,
     * when the cell is not selected and at least [MinContentHeightDp] high.
     */
    fun pickDotsStyle(isCalendarView: Boolean, heightDp: kotlin.Float, isSelected: kotlin.Boolean): DotsMode {
        // A height exactly at MinContentHeightDp still gets the detailed list, and it always
        // allows two lines.
        if (isCalendarView && !isSelected && !(heightDp < MinContentHeightDp)) {
            return DotsMode.Detailed(2)
        }
        return DotsMode.CompactDots
    }

    /**
     * Builds the agenda body for a day from its events and the number of lines that fit.
     */
    fun buildContent(events: List<CalendarEventResource>, day: kotlinx.datetime.LocalDate, maxLines: Int): Content {
        // With no room or no events, no lines are built and overflowCount equals events.size,
        // which is 0 for an empty list.
        if (maxLines <= 0 || events.isEmpty()) return Content(emptyList(), events.size)

        // If not all events fit, one line is left for the "+N more" indicator
        val eventsShown =
            if (events.size > maxLines) maxOf(maxLines - 1, 1) else events.size
        val dayStart = day.atTime(0, 0, 0, 0)

        // Example: 5 events with maxLines 3 show 2 and overflow 3; 3 events with maxLines 1 still
        // show 1 and overflow 2.
        val lines = events.take(eventsShown).map { e -> Line(
            id = e.resolveEventKey(),
            // The time is only shown for events starting on or after the start of the day
            time = if (e.start >= dayStart) CalendarLayout.formatTime24(e.start) else null,
            title = e.title,
            backgroundHex = e.backgroundColor
        ) }

        // Never negative, because eventsShown is at most events.size.
        return Content(lines, events.size - eventsShown)
    }

    /** One event line. [time] is null for events that start before the day. */
    data class Line(val id: String, val time: String?, val title: String, val backgroundHex: String)

    /** The agenda body: lines to draw and how many more events were cut off ("+N more"). */
    data class Content(val lines: List<Line>, val overflowCount: Int)
}
