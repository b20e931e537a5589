/*
 * Serializable payload of login credentials and device identity.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

/**
 * Only deviceName may be absent when decoding.
 */
@Serializable
data class LoginRequest(
    val email: String,
    val password: String,
    val deviceId: String,
    val deviceName: String? = null,
)
