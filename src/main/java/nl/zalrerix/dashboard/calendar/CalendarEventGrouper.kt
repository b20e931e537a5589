package nl.zalrerix.dashboard.calendar

import nl.zalrerix.dashboard.models.api.CalendarEventResource

/**
 * Groups calendar events by the employee identifier they belong to.
 *
 * Events with a null or empty employeeUuid are excluded from the grouping.
 */
object CalendarEventGrouper {

    /**
     * Groups a list of calendar events by their employeeUuid, keeping the order
     * in which keys first appear.
     * Ignores events where employeeUuid is null or empty.
     */
    fun groupByKey(items: List<CalendarEventResource>): Map<String, List<CalendarEventResource>> =
        LinkedHashMap<String, MutableList<CalendarEventResource>>().apply {
            for (item in items) {
                // Events with a null or empty key are dropped. The rest keep their input order
                // within each group.
                val key = item.employeeUuid ?: continue
                if (key.isEmpty()) continue
                // The LinkedHashMap keeps the groups in the order their keys first appear.
                getOrPut(key) { mutableListOf() }.add(item)
            }
        }
}
