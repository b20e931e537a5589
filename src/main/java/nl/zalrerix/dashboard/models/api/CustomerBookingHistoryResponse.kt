/*
 * Serializable wrapper pairing a list of customer booking history resources with its paging
 * metadata.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class CustomerBookingHistoryResponse(
    val data: List<CustomerBookingHistoryResource>,
    val meta: Meta,
) {
    /**
     * Serialized as a nested object under the meta key, alongside the data list.
     */
    @Serializable
    data class Meta(
        val currentPage: Int,
        val perPage: Int,
        val hasMorePages: Boolean,
        val total: Int,
    )
}
