/*
 * Makes the same persist call as the save wrapper, passing the manager, text and schedule holders
 * and the resource to EmployeeFormSaver.persist when invoked.
 */
package nl.zalrerix.dashboard.ui.dashboard

import androidx.compose.d.aB

import nl.zalrerix.dashboard.managers.DashboardDataManager
import nl.zalrerix.dashboard.models.api.EmployeeScheduleResource

private class EmployeeUpdateCoroutine(
    private val resource: nl.zalrerix.dashboard.models.api.EmployeeResource,
    private val manager: DashboardDataManager,
    private val text: aB<String>,
    private val schedules: aB<List<EmployeeScheduleResource.RecurringBreak>>
) {
    suspend operator fun invoke() {
        EmployeeFormSaver.persist(manager, text, schedules, resource)
    }
}
