/*
 * Describes an employee decoded via kotlinx.serialization, and optional fields default to null
 * when missing from the input.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class EmployeeResource(
    val uuid: String,
    val firstName: String,
    val lastName: String,
    val fullName: String,

    val email: String? = null,
    val title: String? = null,
    val profilePicture: String? = null,

    val treatments: List<TreatmentResource>? = null,

    private val canCreatePrivateAppointments: Boolean? = null,
) {
    /**
     * A missing or null flag means allowed, so null returns true.
     */
    fun getCanCreatePrivateAppointments(): Boolean {
        return canCreatePrivateAppointments ?: true
    }
}
