/*
 * Carries the guest-confirmation time as an unparsed string, which is null when the key is absent.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class CalendarGuestConfirmationResponse(
    val guestConfirmedAt: String? = null
)
