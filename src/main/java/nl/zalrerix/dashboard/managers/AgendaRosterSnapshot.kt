package nl.zalrerix.dashboard.managers

import kotlinx.b.p
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.models.api.EmployeeScheduleResource
import nl.zalrerix.dashboard.models.api.OpeningHoursResource
import nl.zalrerix.dashboard.models.api.ScheduleExceptionResource

data class AgendaRosterSnapshot(
  val rosters: Map<String, DayRoster> = emptyMap(),
  val scheduleExceptionsByDate: Map<String, List<ScheduleExceptionResource>>? = null,
  val scheduleExceptionsKnownFromDay: p? = null,
) {
  /**
   * A null employeeId, an unknown id and an empty hours list all give null, so callers treat them
   * alike.
   */
  fun workingHoursFor(employeeId: String?): List<EmployeeScheduleResource.WorkingHour>? =
    employeeId?.let { rosters[it]?.workingHours?.takeIf { hours -> hours.isNotEmpty() } }

  fun availabilityFor(employeeId: String?, date: p): CalendarLayout.ScheduleException {
    val exceptions = scheduleExceptionsByDate
    val knownFrom = scheduleExceptionsKnownFromDay
    // Unknown when exceptions or knownFrom is null, or when date.b(knownFrom) is negative.
    if (exceptions == null || knownFrom == null || date.b(knownFrom) < 0) {
      return CalendarLayout.ScheduleException.Unknown
    }
    // A date with no entry resolves against an empty list rather than returning Unknown.
    return CalendarLayout.resolveException(
      exceptions[CalendarLayout.formatIsoDate(date)].orEmpty(),
      employeeId,
    )
  }

  fun dayViewFor(
    employeeId: String?,
    date: p,
    openingHours: List<OpeningHoursResource>,
  ) = CalendarLayout.resolveWorkDay(
    date = date,
    openingHours = openingHours,
    workingHours = workingHoursFor(employeeId),
    scheduleException = availabilityFor(employeeId, date),
  )

  /**
   * Working hours alone are enough; otherwise the date must resolve to an Exception.
   */
  fun hasAvailability(employeeId: String?, date: p): Boolean =
    workingHoursFor(employeeId) != null ||
      availabilityFor(employeeId, date) is CalendarLayout.ScheduleException.Exception

  fun summaryFor(
    employeeId: String?,
    date: p,
    openingHours: List<OpeningHoursResource>,
  ) = dayViewFor(employeeId, date, openingHours).interval
}
