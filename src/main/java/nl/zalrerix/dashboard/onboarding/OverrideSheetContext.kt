/*
 * Bundles an employee uuid with one treatment and its config as a single immutable value.
 */
package nl.zalrerix.dashboard.onboarding

import nl.zalrerix.dashboard.calendar.EmployeeTreatmentConfig
import nl.zalrerix.dashboard.models.api.TreatmentResource

data class OverrideSheetContext(
    val employeeUuid: String,
    val treatment: TreatmentResource,
    val config: EmployeeTreatmentConfig,
)
