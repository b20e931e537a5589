/*
 * Serializable wrapper pairing a list of customer comment resources with its paging metadata.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class CustomerCommentListResponse(
    val data: List<CustomerCommentResource>,
    val meta: Meta,
) {
    /**
     * Serialized under the meta key, with the same fields as the booking history paging metadata.
     */
    @Serializable
    data class Meta(
        val currentPage: Int,
        val perPage: Int,
        val hasMorePages: Boolean,
        val total: Int,
    )
}
