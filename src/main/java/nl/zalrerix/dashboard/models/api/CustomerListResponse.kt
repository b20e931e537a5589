/*
 * Serializable page of customer list entries, bundled with the pagination metadata that describes
 * that page.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class CustomerListResponse(
    val data: List<CustomerListResource>,
    val meta: Meta,
) {
    /**
     * Pagination details that accompany this page's entries.
     */
    @Serializable
    data class Meta(
        val currentPage: Int,
        val perPage: Int,
        val hasMorePages: Boolean,
        val total: Int,
    )
}
