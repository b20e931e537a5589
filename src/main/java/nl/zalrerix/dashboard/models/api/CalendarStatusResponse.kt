/*
 * Serializable model wrapping one required status string; its content is not checked here.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class CalendarStatusResponse(val status: String)
