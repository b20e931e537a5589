package nl.zalrerix.dashboard.ui.calendar

import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.models.api.CalendarEventResource

/**
 * Finds the event in [list] that matches [resource]: first by
 * [CalendarEventResource.resolveEventKey], then by the fallback keys in turn.
 */
fun findMatchingEvent(
    resource: CalendarEventResource,
    list: List<CalendarEventResource>,
): CalendarEventResource? {
    // A primary-key hit returns at once, even if a fallback key would pick another element; ties
    // go to list order.
    val primary = list.firstOrNull { it.resolveEventKey() == resource.resolveEventKey() }
    if (primary != null) return primary

    resource.eventKey?.let { key ->
        list.firstOrNull { it.eventKey == key }?.let { return it }
    }
    resource.uuid?.let { u ->
        list.firstOrNull { it.uuid == u }?.let { return it }
    }

    // entityUuid is matched together with the occurrence date.
    resource.entityUuid?.let { euuid ->
        list.firstOrNull { it.entityUuid == euuid && dateKeyOf(it) == dateKeyOf(resource) }
            ?.let { return it }
    }

    // An entityId match also needs the same type and date key, while eventKey and uuid match
    // alone.
    resource.entityId?.let { eid ->
        list.firstOrNull { it.entityId == eid && it.type == resource.type && dateKeyOf(it) == dateKeyOf(resource) }
            ?.let { return it }
    }
    resource.recurringBreakId?.let { rb ->
        list.firstOrNull { it.recurringBreakId == rb && dateKeyOf(it) == dateKeyOf(resource) }
            ?.let { return it }
    }
    // Null when no key matches, including for an empty list.
    return null
}

/**
 * First ten characters of the occurrence date (or the date), else the start
 * formatted as an ISO date.
 */
fun dateKeyOf(resource: CalendarEventResource): String {
    val key = resource.occurrenceDate ?: resource.date
    // Strings shorter than ten characters fall through to start; "YYYY-MM-DDThh:mm" yields
    // "YYYY-MM-DD".
    if (key != null && key.length >= 10) return key.take(10)
    return CalendarLayout.formatIsoDate(resource.start)
}
