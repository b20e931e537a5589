/*
 * Merges the snap outcomes of event changes into a day's events without touching the input list.
 * Drag changes are consulted only to skip snap changes whose drag counterpart already has an
 * outcome.
 */
package nl.zalrerix.dashboard.ui.calendar

import nl.zalrerix.dashboard.managers.EventChange
import nl.zalrerix.dashboard.models.api.CalendarEventResource

// Moved out of ColumnLayout.kt: managers.EventChange exists nowhere.
/**
 * Copies start and end of every change in [snap] that has an outcome, unless its counterpart in
 * [drag] already had one, onto the matching event. Returns [dayEvents] itself when nothing changed.
 */
fun ColumnLayout.applyChanges(
  dayEvents: List<CalendarEventResource>,
  drag: List<EventChange>,
  snap: List<EventChange>,
): List<CalendarEventResource> {
  // The copy is made on the first real change, so dayEvents itself is never mutated.
  var changed: MutableList<CalendarEventResource>? = null
  for (d in snap) {
    if (d.outcome == null) continue
    // Drag and snap changes are paired by id, while events are matched by eventUuid. A snap change
    // with no drag counterpart is applied.
    val released = drag.firstOrNull { it.id == d.id }
    // A change whose drag counterpart already has an outcome is skipped.
    if (released?.outcome != null) continue
    val list = changed ?: dayEvents
    // Searching the copy lets a later change to the same event build on an earlier one. Indices
    // match because entries are only replaced.
    val index = list.indexOfFirst { it.uuid == d.eventUuid }
    // A change whose event is not among the day's events is dropped.
    if (index < 0) continue
    val updated = list[index].copy(start = d.start, end = d.end)
    // Equal copies are not stored, so a no-op pass returns the original list instance.
    if (updated != list[index]) {
      (changed ?: dayEvents.toMutableList().also { changed = it })[index] = updated
    }
  }
  // When nothing was copied, the caller gets the same list instance, so it can compare by
  // identity.
  return changed ?: dayEvents
}
