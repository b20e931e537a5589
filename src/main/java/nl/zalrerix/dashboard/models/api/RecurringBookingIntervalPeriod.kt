/*
 * Interval units for recurring bookings, where each SerialName equals its rawValue.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RecurringBookingIntervalPeriod(val rawValue: String) {
    @SerialName("weeks")
    Weeks("weeks"),

    @SerialName("days")
    Days("days"),
}
