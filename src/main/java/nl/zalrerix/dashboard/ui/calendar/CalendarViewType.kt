package nl.zalrerix.dashboard.ui.calendar

/** Calendar display modes, each with its [rawValue] string. */
enum class CalendarViewType(val rawValue: String) {
    /**
     * fromRawValue matches these strings exactly and case-sensitively, so renaming one changes
     * parsing.
     */
    Day("day"),
    Team("team"),
    Week("week"),
    List("list"),
    Month("month");

    companion object {
        /** Unknown or missing values fall back to [Week]. */
        fun fromRawValue(rawValue: String?): CalendarViewType = entries.firstOrNull { it.rawValue == rawValue } ?: Week

        /** Every mode in declaration order (the order of the view-mode shortcuts). */
        fun all(): List<CalendarViewType> = entries
    }
}
