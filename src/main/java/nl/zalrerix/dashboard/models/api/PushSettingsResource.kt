/*
 * Carries push notification switches and employee UUIDs, and has no defaults, so decoding needs
 * all four fields.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class PushSettingsResource(
    val pushNotificationsEnabled: Boolean,
    val pushNewBookingEnabled: Boolean,
    val pushBookingCanceledEnabled: Boolean,
    val employeeUuids: List<String>,
)
