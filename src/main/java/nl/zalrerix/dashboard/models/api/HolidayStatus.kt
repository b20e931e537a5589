/*
 * Holiday request states, where each SerialName equals its rawValue, so serialized names and raw
 * strings agree.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class HolidayStatus(val rawValue: String) {
    @SerialName("pending")
    Pending("pending"),

    @SerialName("accepted")
    Accepted("accepted"),

    @SerialName("denied")
    Denied("denied"),
}
