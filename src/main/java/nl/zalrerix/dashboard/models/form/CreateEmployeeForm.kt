/*
 * Holds input for a new employee. toTriState returns value when isSet is true. When unset, a true
 * value gives null and a false value gives false.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable(with = CreateEmployeeFormSerializer::class)
data class CreateEmployeeForm(
    val firstName: String,
    val lastName: String,
    val email: String,
    val title: String?,
    val canCreatePrivateAppointments: Boolean?,
    val includeTitle: Boolean,
) {
    companion object {
        fun toTriState(isSet: Boolean, value: Boolean): Boolean? =
            if (isSet) value else if (value) null else false
    }
}
