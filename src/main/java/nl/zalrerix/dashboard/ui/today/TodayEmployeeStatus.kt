/*
 * Builds a per-employee snapshot of today's calendar at one fixed moment and turns it into display
 * states. createForAll runs the events through CalendarLayout.eventsOn, groups them by key,
 * derives one work interval from the opening hours and calls create per employee, which asks
 * GapFinder for the running booking, absence, next booking, next start and gap. currentStatus,
 * upcoming and isUnavailable only read the stored fields, and their branch order decides which
 * state wins. withContext re-runs create on the stored events and time with another work day.
 */
package nl.zalrerix.dashboard.ui.today

import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.calendar.CalendarEventGrouper
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.calendar.GapFinder
import nl.zalrerix.dashboard.models.api.AppointmentType
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.models.api.OpeningHoursResource

data class TodayEmployeeStatus(
    val employee: EmployeeResource,
    val current: CalendarEventResource?,
    val next: CalendarEventResource?,
    val absence: CalendarEventResource?,
    val isAbsentRestOfDay: Boolean,
    val upNext: CalendarEventResource?,
    val gap: GapFinder.Gap?,
    val isClosed: Boolean,
    val isRosteredOff: Boolean,
    val events: List<CalendarEventResource>,
    val now: LocalDateTime,
) {
    /**
     * Goes through create instead of copy, so every derived field is recomputed against the new
     * interval, while the stored now is kept and the moment does not move.
     */
    fun withContext(
        workDay: CalendarLayout.EmployeeWorkDay,
    ): TodayEmployeeStatus =
        create(
            employee = employee,
            events = events,
            workDay = workDay,
            now = now,
        )

    /**
     * Branch order is the priority: a running appointment beats an absence, which beats being
     * rostered off. Because upNext is checked before isClosed, a closed day with a later event
     * shows FreeUntil, not Closed.
     */
    fun currentStatus(): CurrentStatus =
        when {
            current != null -> CurrentStatus.Appointment(GapFinder.describeEvent(current))
            // Passing isAbsentRestOfDay lets holiday and other absences drop their end time; a
            // break keeps it.
            absence != null -> absence.let { currentStatusOf(it, isAbsentRestOfDay) }
            isRosteredOff -> CurrentStatus.RosteredOff
            upNext != null -> CurrentStatus.FreeUntil(upNext.start)
            isClosed -> CurrentStatus.Closed
            else -> CurrentStatus.FreeRestOfDay
        }

    /**
     * Null while an appointment runs. During an absence only the next booking is returned, so a
     * later non-booking event is left out.
     */
    fun upcoming(): UpcomingState? =
        when {
            current != null -> null
            absence != null -> next?.let { UpcomingState.Appointment(GapFinder.describeEvent(it)) }
            else -> upNext?.let { event ->
                if (GapFinder.isBooking(event)) {
                    UpcomingState.Appointment(GapFinder.describeEvent(event))
                } else {
                    // An upcoming event that GapFinder.isBooking rejects is reported as an absence
                    // beginning at its start.
                    UpcomingState.Absence(event.start, absenceKindOf(event))
                }
            }
        }

    fun isAbsent(): Boolean = absence != null

    /**
     * Rostered off stops counting while an appointment runs, and a closed day with a later event
     * in upNext is not unavailable.
     */
    fun isUnavailable(): Boolean =
        isAbsent() || (isRosteredOff && current == null) || (isClosed && current == null && upNext == null)

    companion object {
        fun createForAll(
            employees: List<EmployeeResource>,
            events: List<CalendarEventResource>,
            openingHours: List<OpeningHoursResource>,
            now: LocalDateTime,
        ): List<TodayEmployeeStatus> {
            val categorized = CalendarLayout.eventsOn(events, now)
            val eventsByEmployee = CalendarEventGrouper.groupByKey(categorized)

            // One interval for now.date, shared by every employee.
            val interval = CalendarLayout.workIntervalFor(now.date, openingHours)
            return employees.map { employee ->
                val eventsForEmployee = eventsByEmployee[employee.uuid].orEmpty()
                create(
                    employee = employee,
                    events = eventsForEmployee,
                    interval = interval,
                    now = now,
                )
            }
        }

        // Wraps the shared interval in a work day that is never rostered off.
        fun create(
            employee: EmployeeResource,
            events: List<CalendarEventResource>,
            interval: CalendarLayout.WorkInterval,
            now: LocalDateTime,
        ): TodayEmployeeStatus = create(
            employee = employee,
            events = events,
            workDay = CalendarLayout.EmployeeWorkDay(interval = interval, isRosteredOff = false),
            now = now,
        )

        fun create(
            employee: EmployeeResource,
            events: List<CalendarEventResource>,
            workDay: CalendarLayout.EmployeeWorkDay,
            now: LocalDateTime,
        ): TodayEmployeeStatus {
            val interval = workDay.interval
            val current = GapFinder.findEarliestBookingBefore(events, now)
            // An absence is only looked up while no appointment is running.
            val absence = if (current == null) GapFinder.findLatestNonBookingEnd(events, now) else null
            val next = GapFinder.findFirstBookingAfter(events, now)
            // isAbsentRestOfDay is false when there is no absence, and isClosed is true exactly
            // when the interval is empty.
            return TodayEmployeeStatus(
                employee = employee,
                current = current,
                next = next,
                absence = absence,
                isAbsentRestOfDay = absence?.let { event ->
                    GapFinder.isAvailableAt(event, interval, now.date)
                } ?: false,
                upNext = GapFinder.findEarliestOtherStart(events, now),
                gap = GapFinder.findGap(events, interval, now.date, now),
                isClosed = interval.isEmpty,
                isRosteredOff = workDay.isRosteredOff,
                events = events,
                now = now,
            )
        }

        // Example: a holiday ending at 17:00 with atDayEnd true gives OnLeave(null); with false it
        // gives OnLeave(17:00). A break always carries its end.
        private fun currentStatusOf(resource: CalendarEventResource, atDayEnd: Boolean): CurrentStatus =
            when (resource.eventType) {
                AppointmentType.Holiday ->
                    CurrentStatus.OnLeave(until = if (atDayEnd) null else resource.end)

                AppointmentType.Break ->
                    CurrentStatus.OnBreak(until = resource.end)

                else ->
                    CurrentStatus.Absent(until = if (atDayEnd) null else resource.end)
            }

        // Same grouping as currentStatusOf, so a type shown as OnLeave now appears as Leave when
        // upcoming.
        private fun absenceKindOf(resource: CalendarEventResource): AbsenceKind =
            when (resource.eventType) {
                AppointmentType.Holiday -> AbsenceKind.Leave
                AppointmentType.Break -> AbsenceKind.Break
                else -> AbsenceKind.Other
            }
    }

    sealed interface CurrentStatus {
        data class Appointment(val line: String) : CurrentStatus
        data class FreeUntil(val time: LocalDateTime) : CurrentStatus
        // until != null -> ends at the event's end; null -> absent for the rest of the day.
        data class OnLeave(val until: LocalDateTime?) : CurrentStatus
        /**
         * until is never null here, since currentStatusOf always passes the break's end.
         */
        data class OnBreak(val until: LocalDateTime) : CurrentStatus
        data class Absent(val until: LocalDateTime?) : CurrentStatus
        data object FreeRestOfDay : CurrentStatus
        data object Closed : CurrentStatus
        data object RosteredOff : CurrentStatus
    }

    sealed interface UpcomingState {
        data class Appointment(val line: String) : UpcomingState
        data class Absence(val start: LocalDateTime, val kind: AbsenceKind) : UpcomingState
    }

    enum class AbsenceKind { Leave, Break, Other }
}
