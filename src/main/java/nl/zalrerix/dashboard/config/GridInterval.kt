/*
 * Lists the agenda grid steps and maps a stored minute count back to one, using Fifteen for any
 * count not listed.
 */
package nl.zalrerix.dashboard.config

/** Agenda grid interval: the minutes between two grid lines (and the snap step). */
enum class GridInterval(val minutes: Int) {
    Five(5),
    Ten(10),
    Fifteen(15),
    Thirty(30),
    /**
     * Sixty gives the smallest hour height in HourHeightScale.
     */
    Sixty(60),
    ;

    /** Menu label, e.g. "15 min". */
    val label: String
        get() = "$minutes min"

    companion object {
        val defaultInterval: GridInterval = Fifteen

        /** The interval of [minutes], or [defaultInterval] for an unknown value. */
        fun of(minutes: Int): GridInterval = entries.firstOrNull { it.minutes == minutes } ?: defaultInterval
    }
}
