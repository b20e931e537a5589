/*
 * Holds employee rosters and per-date schedule exceptions, and answers per-employee, per-date
 * questions from them. Working hours come from the roster map, and availability comes from the
 * exception map keyed by ISO date string. Both feed CalendarLayout.employeeWorkDay to build a day
 * view, whose interval serves as the summary.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.datetime.LocalDate
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.models.api.EmployeeScheduleResource
import nl.zalrerix.dashboard.models.api.OpeningHoursResource
import nl.zalrerix.dashboard.models.api.ScheduleExceptionResource

data class AgendaRosterSnapshot(
  val rosters: Map<String, EmployeeRoster> = emptyMap(),
  val scheduleExceptionsByDate: Map<String, List<ScheduleExceptionResource>>? = null,
  val scheduleExceptionsKnownFromDay: LocalDate? = null,
) {
  /**
   * Returns null for a null id, an id without a roster, or an empty hours list, so callers can
   * treat null as having no regular hours.
   */
  fun workingHoursFor(employeeId: String?): List<EmployeeScheduleResource.WorkingHour>? =
    employeeId?.let { rosters[it]?.workingHours?.takeIf { hours -> hours.isNotEmpty() } }

  fun availabilityFor(employeeId: String?, date: LocalDate): CalendarLayout.ScheduleExceptionState {
    val exceptions = scheduleExceptionsByDate
    val knownFrom = scheduleExceptionsKnownFromDay
    // Unknown when exceptions or knownFrom is null, or when date lies before knownFrom.
    if (exceptions == null || knownFrom == null || date.compareTo(knownFrom) < 0) {
      return CalendarLayout.ScheduleExceptionState.Unknown
    }
    // A date inside the known range that has no map entry resolves from an empty list rather than
    // returning Unknown.
    return CalendarLayout.resolveScheduleException(
      exceptions[CalendarLayout.formatIsoDate(date)].orEmpty(),
      employeeId,
    )
  }

  fun dayViewFor(
    employeeId: String?,
    date: LocalDate,
    openingHours: List<OpeningHoursResource>,
  ) = CalendarLayout.employeeWorkDay(
    date = date,
    openingHours = openingHours,
    workingHours = workingHoursFor(employeeId),
    state = availabilityFor(employeeId, date),
  )

  fun hasAvailability(employeeId: String?, date: LocalDate): Boolean =
    workingHoursFor(employeeId) != null ||
      availabilityFor(employeeId, date) is CalendarLayout.ScheduleExceptionState.Exception

  fun summaryFor(
    employeeId: String?,
    date: LocalDate,
    openingHours: List<OpeningHoursResource>,
  ) = dayViewFor(employeeId, date, openingHours).interval
}
