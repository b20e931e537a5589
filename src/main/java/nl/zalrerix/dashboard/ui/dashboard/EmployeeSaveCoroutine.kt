/*
 * Wraps one suspend call that passes the manager, text and schedule holders and the resource to
 * EmployeeFormSaver.persist, so the save can be run as a single invokable object.
 */
package nl.zalrerix.dashboard.ui.dashboard

import androidx.compose.d.aB

import nl.zalrerix.dashboard.managers.DashboardDataManager
import nl.zalrerix.dashboard.models.api.EmployeeScheduleResource

private class EmployeeSaveCoroutine(
    private val resource: nl.zalrerix.dashboard.models.api.EmployeeResource,
    private val manager: DashboardDataManager,
    private val text: aB<String>,
    private val schedules: aB<List<EmployeeScheduleResource.RecurringBreak>>
) {
    suspend operator fun invoke() {
        EmployeeFormSaver.persist(manager, text, schedules, resource)
    }
}
