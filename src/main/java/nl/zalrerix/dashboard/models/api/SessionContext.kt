package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

/**
 * Sessiecontext van het dashboard. Het backend-resource is polymorf
 * (top-level `account_type`).
 */
@Serializable(with = SessionContextSerializer::class)
sealed class SessionContext {
    /**
     * Chosen for any account_type other than the employee value, including missing or non-string.
     */
    data class Company(
        val company: CompanyDashboardResource
    ) : SessionContext()

    data class Employee(
        val employee: EmployeeDashboardResource
    ) : SessionContext()
}
