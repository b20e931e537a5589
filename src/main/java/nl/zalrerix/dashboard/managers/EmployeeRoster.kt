/*
 * Wraps working hours from EmployeeScheduleResource as a list in a data class.
 */
package nl.zalrerix.dashboard.managers

import nl.zalrerix.dashboard.models.api.EmployeeScheduleResource

data class EmployeeRoster(val workingHours: List<EmployeeScheduleResource.WorkingHour>)
