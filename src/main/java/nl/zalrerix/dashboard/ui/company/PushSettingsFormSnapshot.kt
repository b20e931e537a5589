/*
 * Captures the push notification toggles and chosen employee ids as one comparable value.
 */
package nl.zalrerix.dashboard.ui.company

internal data class PushSettingsFormSnapshot(
    val pushEnabled: Boolean,
    val newBookingEnabled: Boolean,
    val bookingCanceledEnabled: Boolean,
    val employeeUuids: Set<String>,
)
