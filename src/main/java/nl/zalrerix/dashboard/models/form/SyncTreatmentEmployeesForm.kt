/*
 * Serializable form holding a list of employee entries, each pairing an employee UUID with an
 * integer price and duration.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class SyncTreatmentEmployeesForm(
    val employees: List<EmployeeAssignment>
) {
    @Serializable
    data class EmployeeAssignment(
        val employeeUuid: String,
        val price: Int,
        val duration: Int
    )
}
