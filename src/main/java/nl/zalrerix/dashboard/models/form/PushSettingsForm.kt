/*
 * Serializable push notification settings: three required boolean flags and a list of employee
 * UUID strings.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class PushSettingsForm(
    val pushNotificationsEnabled: Boolean,
    val pushNewBookingEnabled: Boolean,
    val pushBookingCanceledEnabled: Boolean,
    val employeeUuids: List<String>,
)
