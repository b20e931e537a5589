/*
 * Holds a single integer count that kotlinx.serialization can encode and decode as one object.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class DashboardNotificationUnreadCountResource(
    val count: Int
)
