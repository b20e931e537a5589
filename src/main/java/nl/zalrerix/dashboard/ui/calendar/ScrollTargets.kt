package nl.zalrerix.dashboard.ui.calendar

import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.managers.CalendarDayNavigationRequest

/**
 * Target.date always equals the request's date. scrollDate is null only when the dates agree for the
 * request and today.
 */
object ScrollTargets {

    /**
     * @param date The requested date.
     * @param scrollDate The requested date, or null when it matches today.
     */
    data class Target(val date: LocalDateTime, val scrollDate: LocalDateTime?)

    /**
     * Builds the [Target] for [request]; no scroll date is set when the
     * requested date matches [today].
     */
    fun targetFor(
        request: CalendarDayNavigationRequest,
        today: LocalDateTime = LocaleDates.now(),
    ): Target = Target(
        date = request.date,
        scrollDate = if (request.date.date == today.date) null else request.date,
    )
}
