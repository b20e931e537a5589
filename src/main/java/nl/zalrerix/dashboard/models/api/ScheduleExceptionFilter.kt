/*
 * Normalizes an employee scope choice and filters schedule exceptions down to one calendar month
 * and that scope.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.datetime.LocalDate

object ScheduleExceptionFilter {
    fun normalizeScope(
        employeeUuids: List<String>?,
        selectedScope: String,
    ): String {
        val uuids = employeeUuids ?: emptyList<String>()
        return when {
            selectedScope == "all" -> "all"
            // The scope "company" survives only when there are no employee uuids. With uuids
            // present it widens to "all", and an unknown uuid also falls back to "all".
            selectedScope == "company" -> if (uuids.isEmpty()) "company" else "all"
            uuids.contains(selectedScope) -> selectedScope
            else -> "all"
        }
    }

    fun filterExceptions(
        exceptions: List<ScheduleExceptionResource>,
        day: LocalDate,
        employeeScope: String,
        dateKey: String? = null,
    ): List<ScheduleExceptionResource> = exceptions.filter { exception ->
        val exceptionDate = runCatching { LocalDate.parse(exception.date) }.getOrNull() ?: return@filter false

        // Only the year and month of day are compared, not its day of the month. An unparseable
        // date has already dropped the exception.
        if (
            exceptionDate.year != day.year ||
            exceptionDate.month != day.month
        ) {
            return@filter false
        }

        // When given, dateKey narrows the result to one exact date string.
        if (dateKey != null && exception.date != dateKey) {
            return@filter false
        }

        when {
            employeeScope == "all" -> true
            // The scope "company" keeps only exceptions marked as employee absent.
            employeeScope == "company" -> exception.isEmployeeAbsent
            else -> exception.employee?.uuid == employeeScope
        }
    }
}
