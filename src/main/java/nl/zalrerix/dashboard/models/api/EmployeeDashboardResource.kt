package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

/**
 * Only uuid has no default, so a payload without it fails to decode while other missing keys
 * become null.
 */
@Serializable
data class EmployeeDashboardResource(
    val accountType: String? = null,
    val uuid: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val fullName: String? = null,
    val email: String? = null,
    val title: String? = null,
    val profilePicture: String? = null,
    val locale: String? = null,
    val canRefund: Boolean? = null,
    val company: CompanyContext? = null,
    val canCreatePrivateAppointments: Boolean? = null,
) {
    /**
     * Convenience helper to access the full name with a fallback derived from the
     * first/last name pair.
     */
    fun fullNameOrDerived(): String? = fullName?.takeIf { it.isNotEmpty() } ?: listOfNotNull(firstName, lastName)
        .joinToString(" ")

    /**
     * Helper accessor so calling code can read the flag without dealing with the accompanying
     * nullability.
     */
    val isCanCreatePrivateAppointments: Boolean
        get() = canCreatePrivateAppointments == true
    /**
     * Decoding fails if uuid or companyName is absent.
     */
    @Serializable
    data class CompanyContext(
        val uuid: String,
        val companyName: String,
        val timezone: String? = null,
        val category: String? = null,
        val paymentsEnabled: Boolean? = null,
        val posOnlinePaymentsAvailable: Boolean? = null,
    ) {
        /**
         * Null and false both read as disabled.
         */
        val isPaymentsEnabled: Boolean
            get() = paymentsEnabled == true

        /**
         * Unlike isPaymentsEnabled, a missing value counts as available, so only an explicit false
         * turns this off.
         */
        val isPosOnlinePaymentsAvailable: Boolean
            get() = posOnlinePaymentsAvailable ?: true
    }
}
