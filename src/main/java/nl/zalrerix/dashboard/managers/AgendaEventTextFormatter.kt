/*
 * Builds display strings for agenda events. A date-time renders as a weekday name plus a 24-hour
 * time, and event lines join a resolved title to that with a middle dot. Reschedule messages
 * splice the move's new start into UiMessage texts.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.UiMessage
import nl.zalrerix.dashboard.managers.CalendarMoveManager.Move
import nl.zalrerix.dashboard.managers.CalendarMoveManager.OverlapPrompt
import nl.zalrerix.dashboard.models.api.CalendarEventResource

object AgendaEventTextFormatter {
  fun formatDateTime(value: LocalDateTime): String =
    "${CalendarLayout.weekdayName(value.date)} ${CalendarLayout.formatTime24(value)}"

  /**
   * String.replace swaps every %s in the message, so a template with two placeholders would show
   * the date twice.
   */
  fun formatMovedTo(event: Move): String =
    UiMessage.RescheduleMovedTo.text().replace("%s", formatDateTime(event.newStart))

  fun formatMovedWithUndoHint(event: Move): String =
    "${formatMovedTo(event)}. ${UiMessage.RescheduleUndoStillPossible.text()}"

  fun formatUndone(): String = UiMessage.RescheduleUndone.text()

  /**
   * Tries the trimmed customer, then the trimmed title, then fallback, then type. For example,
   * customer "  " and title " Cut " give "Cut". A fallback or type is returned untrimmed.
   */
  fun resolveTitle(resource: CalendarEventResource, fallback: String?): String {
    return resource.customer?.trim().orEmpty().ifEmpty {
      resource.title.trim().ifEmpty {
        fallback ?: resource.type
      }
    }
  }

  fun formatEventLine(
    resource: CalendarEventResource,
    value: LocalDateTime,
    fallback: String? = null,
  ): String = "${resolveTitle(resource, fallback)} · ${formatDateTime(value)}"

  fun formatWithNote(
    result: OverlapPrompt,
    defaultNote: String,
    titleFallback: String?,
  ): String {
    val head = formatEventLine(result.event, result.newStart, titleFallback)
    val note = result.message ?: defaultNote
    return "$head\n\n$note"
  }

  fun formatWithPrefix(prefix: String, event: Move): String =
    "${formatEventLine(event.event, event.newStart)}: $prefix"
}
