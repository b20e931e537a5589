/*
 * Serializable response model holding one required Boolean, isNoShow, with no default.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class CalendarNoShowToggleResponse(
    val isNoShow: Boolean
)
