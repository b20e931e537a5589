/*
 * Serializable page of dashboard booking entries, with pagination metadata in the same shape as
 * the customer list response.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class DashboardBookingListResponse(
    val data: List<DashboardBookingListResource>,
    val meta: Meta,
) {
    /**
     * Has the same fields as the customer list Meta, but is a separate type.
     */
    @Serializable
    data class Meta(
        val currentPage: Int,
        val perPage: Int,
        val hasMorePages: Boolean,
        val total: Int,
    )
}
