/*
 * Serializable form of agenda booking and cancellation settings, each field optional with a null
 * default.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class AgendaSettingsForm(
    val bookingDaysInTheFuture: Int? = null,
    val maxCancelHours: Int? = null,
    val lateCancellationRetentionPercentage: Int? = null,
    val minBookingTime: Int? = null,
    val requiresGuestConfirmation: Boolean? = null,
)
