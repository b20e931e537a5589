/*
 * Turns a date's schedule exceptions, the shop's opening hours and an employee's working hours
 * into a DayState. It also chooses whether a date's exception is edited, selected among several,
 * or newly created. resolveDay lets exceptions override the regular hours and otherwise falls
 * through to resolveHours, which takes the open interval from CalendarLayout. Throughout, the
 * employee uuids "all" and "company" mean no specific employee.
 */
package nl.zalrerix.dashboard.calendar

import kotlinx.datetime.LocalDate
import nl.zalrerix.dashboard.models.api.EmployeeScheduleResource
import nl.zalrerix.dashboard.models.api.OpeningHoursResource
import nl.zalrerix.dashboard.models.api.ScheduleExceptionResource
import nl.zalrerix.dashboard.models.api.WeekdaySelector

/**
 * Pure resolver for calendar day states and the closed-day exception action.
 */
object ScheduleResolver {

    sealed interface DayState {
        data object Unknown : DayState                                  // no opening hours known
        data object Closed : DayState                                   // regular closed day
        data object DayOff : DayState                                   // employee has no shift
        data class Open(val start: String, val end: String) : DayState
        data object ClosedException : DayState                          // single closing exception
        data class Modified(val start: String, val end: String) : DayState // single adjusted exception
        data class Multiple(val count: Int) : DayState                  // >1 exceptions
    }

    fun resolveDay(
        date: LocalDate,
        exceptions: List<ScheduleExceptionResource>,
        employeeUuid: String,
        openingHours: List<OpeningHoursResource>?,
        workingHours: List<EmployeeScheduleResource.WorkingHour>?,
    ): DayState {
        // Exceptions take precedence over regular hours; two or more collapse to a count without
        // inspecting them.
        if (exceptions.size > 1) return DayState.Multiple(exceptions.size)
        exceptions.firstOrNull()?.let { exception ->
            val start = exception.startTime
            val end = exception.endTime
            // An exception lacking either time is treated as a closure, the same as an explicit
            // closed flag.
            return if (exception.isClosed || start == null || end == null) {
                DayState.ClosedException
            } else {
                // take(5) drops seconds, e.g. "09:30:00" becomes "09:30".
                DayState.Modified(start.take(5), end.take(5))
            }
        }
        return resolveHours(date, employeeUuid, openingHours, workingHours)
    }

    fun resolveHours(
        date: LocalDate,
        employeeUuid: String,
        openingHours: List<OpeningHoursResource>?,
        workingHours: List<EmployeeScheduleResource.WorkingHour>?,
    ): DayState {
        // Null and empty opening hours both give Unknown before any employee data is consulted.
        if (openingHours == null || openingHours.isEmpty()) return DayState.Unknown
        // A specific employee gets their roster combined with shop hours; shop-wide views use the
        // shop interval and are never rostered off.
        val workDay = if (isEmployeeSpecific(employeeUuid)) {
            CalendarLayout.employeeWorkDay(date, openingHours, workingHours)
        } else {
            CalendarLayout.EmployeeWorkDay(CalendarLayout.workIntervalFor(date, openingHours), false)
        }
        // Rostered off is checked first, so it shows DayOff even when the shop is open.
        if (workDay.isRosteredOff) return DayState.DayOff
        val interval = workDay.interval
        // An empty interval means the shop has no hours that day.
        return if (interval.isEmpty) DayState.Closed else DayState.Open(formatTime(interval.startMinute), formatTime(interval.endMinute))
    }

    sealed interface ExceptionAction {
        data class Edit(val exception: ScheduleExceptionResource) : ExceptionAction
        data class Select(val date: String) : ExceptionAction
        data class Create(val date: String, val employeeUuid: String?) : ExceptionAction
    }

    /**
     * A single existing exception opens for edit, multiple exceptions open the selector,
     * otherwise a new exception is created (employee-scoped for a specific employee).
     */
    fun resolveException(
        date: String,
        exceptions: List<ScheduleExceptionResource>,
        employeeUuid: String,
    ): ExceptionAction {
        // Same precedence as resolveDay: several exceptions go to the selector before a single one
        // is edited.
        if (exceptions.size > 1) return ExceptionAction.Select(date)
        exceptions.firstOrNull()?.let { return ExceptionAction.Edit(it) }
        // Shop-wide views pass null so the new exception is not tied to an employee.
        return ExceptionAction.Create(date, if (isEmployeeSpecific(employeeUuid)) employeeUuid else null)
    }

    /** Weekdays open in the shop and not rostered off for the employee; all days when none remain. */
    fun availableHours(
        openingHours: List<OpeningHoursResource>?,
        workingHours: List<EmployeeScheduleResource.WorkingHour>?,
    ): Set<Int> {
        val open = openingHours.orEmpty().map { it.dayOfWeek }
        // Only weekdays explicitly marked isDayOff are removed; working hours without that flag
        // leave the weekday in.
        val rosteredOff = workingHours.orEmpty().filter { it.isDayOff }.map { it.dayOfWeek }
        // Subtracting rostered-off weekdays and intersecting with allDays gives a set of valid
        // weekdays; e.g. open {1,2,3} with 3 off gives {1,2} when both are in allDays. An empty
        // result falls back to every weekday.
        return (open - rosteredOff.toSet()).intersect(WeekdaySelector.allDays).ifEmpty { WeekdaySelector.allDays }
    }

    /**
     * Any uuid other than the two sentinels counts as one employee.
     */
    fun isEmployeeSpecific(employeeUuid: String): Boolean =
        employeeUuid != "all" && employeeUuid != "company"

    /**
     * Minutes wrap at 1440, so 1440 prints "00:00", 570 prints "09:30" and 1530 prints "01:30".
     */
    private fun formatTime(minutes: Int): String =
        "${(minutes % 1440 / 60).toString().padStart(2, '0')}:${(minutes % 1440 % 60).toString().padStart(2, '0')}"

    /**
     * True only when date is strictly earlier; equal dates give false.
     */
    fun isBefore(date: LocalDate, other: LocalDate): Boolean =
        date.compareTo(other) < 0
}
