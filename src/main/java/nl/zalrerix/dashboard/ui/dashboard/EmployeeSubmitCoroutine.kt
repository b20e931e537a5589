/*
 * Reloads employees with the saving flag raised, then hands the manager and text holder to
 * EmployeeFormSaver.finishSubmit.
 */
package nl.zalrerix.dashboard.ui.dashboard

import androidx.compose.d.aB

import nl.zalrerix.dashboard.managers.DashboardDataManager

private class EmployeeSubmitCoroutine(
    private val manager: DashboardDataManager,
    private val saving: aB<Boolean>,
    private val text: aB<String>
) {
    suspend operator fun invoke() {
        EmployeeFormSaver.setFlag(saving, true)
        try {
            manager.loadEmployees()
            EmployeeFormSaver.finishSubmit(manager, text)
        } finally {
            EmployeeFormSaver.setFlag(saving, false)
        }
    }
}
