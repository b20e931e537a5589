/*
 * Request body for a password change; all three fields are required.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePasswordRequest(
    val currentPassword: String,
    val password: String,
    val passwordConfirmation: String,
)
