package nl.zalrerix.dashboard.ui.calendar

/** Builds a key string from an id, a start value and an optional group key. */
internal object KeyFormatter {
    /**
     * A null group key becomes "none", so null and a literal "none" yield the same key, e.g.
     * "a|<start>|none".
     */
    fun format(id: String, start: kotlinx.datetime.LocalDateTime, groupKey: String?): String = "$id|$start|${groupKey ?: "none"}"
}
