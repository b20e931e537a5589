/*
 * Serializable push token registration, where deviceId defaults to null and may be omitted.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class RegisterPushTokenRequest(
    val token: String,
    val platform: String,
    val deviceId: String? = null,
)
