package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

/**
 * Edit-form for the employee profile. All fields are optional; only non-null
 * fields are sent. `includeTitle` decides whether `title` is sent at all, so
 * a null title with `includeTitle` set clears it.
 */
@Serializable(with = UpdateEmployeeProfileFormSerializer::class)
data class UpdateEmployeeProfileForm(
    val firstName: String? = null,
    val lastName: String? = null,
    val includeTitle: Boolean = false,
    val title: String? = null,
    val locale: String? = null,
)
