/*
 * Carries one realtime booking event's fields as decoded by kotlinx.serialization.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the payload decode as null instead of
 * failing.
 */
@Serializable
internal data class RealtimeBookingEventPayload(
    val bookingId: Int? = null,
    val companyId: Int? = null,
    val employeeId: Int? = null,
    val customerName: String? = null,
    val treatmentName: String? = null,
    val startAt: String? = null,
    val isInCurrentWeek: Boolean? = null,
)
