/*
 * Groups the agenda settings form's four numeric limits and its guest-confirmation flag into one
 * value with structural equality.
 */
package nl.zalrerix.dashboard.ui.company

internal data class AgendaSettingsFormSnapshot(
    val maxBookingDays: Int,
    val cancellationHours: Int,
    val lateCancellationRetention: Int,
    val minBookingHours: Int,
    val guestConfirmation: Boolean,
)
