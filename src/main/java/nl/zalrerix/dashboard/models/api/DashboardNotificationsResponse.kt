/*
 * Pairs a list of notification resources with paging metadata, both serializable by
 * kotlinx.serialization.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class DashboardNotificationsResponse(
    val data: List<DashboardNotificationResource>,
    val meta: Meta,
) {
    /**
     * The paging fields describe this slice: currentPage and perPage locate it, and hasMorePages
     * flags whether further pages exist.
     */
    @Serializable
    data class Meta(
        val currentPage: Int,
        val perPage: Int,
        val hasMorePages: Boolean,
    )
}
