package nl.zalrerix.dashboard.calendar

/** Arithmetic on "HH:mm" time strings. */
object TimeParser {
    fun parseMinutes(time: String): Int {
        // Seconds are dropped, e.g. "08:15:00" gives 495. Malformed input gives 0.
        val parts = time.take(5).split(":").filter { it.isNotEmpty() }
        if (parts.size != 2) return 0
        val hours = parts[0].toIntOrNull() ?: return 0
        val minutes = parts[1].toIntOrNull() ?: return 0
        return hours * 60 + minutes
    }

    // An end time of midnight (or an unparsable one) counts as the end of the day.
    fun parseEndMinutes(time: String): Int {
        val minutes = parseMinutes(time)
        return if (minutes == 0) 1440 else minutes
    }

    /**
     * "22:00" to "00:00" is true, because the end counts as 1440.
     */
    fun isEndAfterStart(start: String, end: String): Boolean =
        parseEndMinutes(end) > parseMinutes(start)
}
