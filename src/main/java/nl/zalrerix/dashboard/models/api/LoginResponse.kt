/*
 * Serializable login reply carrying a token, where accountType becomes null when the field is
 * absent.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    val token: String,
    val accountType: String? = null,
)
