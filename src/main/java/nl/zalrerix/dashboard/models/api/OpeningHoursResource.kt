/*
 * Serializable opening-hours entry with an id, a numeric day of week, and start and end times kept
 * as plain strings.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class OpeningHoursResource(
    val id: Int,
    val dayOfWeek: Int,
    val startTime: String,
    val endTime: String,
)
