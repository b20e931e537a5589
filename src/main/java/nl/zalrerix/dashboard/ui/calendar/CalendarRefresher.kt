/*
 * All three functions, refresh, refreshWithDelay and reset, make the same single
 * PlatformActions.perform() call with no arguments.
 */
package nl.zalrerix.dashboard.ui.calendar

import nl.zalrerix.dashboard.platform.PlatformActions

internal object CalendarRefresher {
    fun refresh() {
        PlatformActions.perform()
    }

    fun refreshWithDelay(d: Float = (0.7).toFloat()) {
        PlatformActions.perform()
    }

    fun reset() {
        PlatformActions.perform()
    }
}
