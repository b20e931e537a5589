/*
 * Merges summaries built from the employee list with the summaries attached to schedule exceptions
 * into a single list that has one entry per uuid and a stable order.
 */
package nl.zalrerix.dashboard.ui.company

import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.models.api.ScheduleExceptionResource

object EmployeeSummaries {
    fun buildEmployeeSummaries(
        employees: List<EmployeeResource>,
        scheduleExceptions: List<ScheduleExceptionResource>,
    ): List<ScheduleExceptionResource.EmployeeSummary> {
        val fromEmployees = employees.map { employee ->
            ScheduleExceptionResource.EmployeeSummary(uuid = employee.uuid, fullName = employee.fullName)
        }
        // Exceptions that carry no employee are skipped.
        val fromExceptions = scheduleExceptions.mapNotNull { it.employee }
        // Employee-built entries come first, so when both lists share a uuid, distinctBy keeps the
        // employee's fullName. Two entries both named "Anna" are ordered by uuid.
        return (fromEmployees + fromExceptions)
            .distinctBy { it.uuid }
            .sortedWith(compareBy({ it.fullName }, { it.uuid }))
    }
}
