/*
 * Serializable page of holidays with its pagination metadata.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class HolidayListResponse(
    val data: List<HolidayResource>,
    val meta: Meta,
) {
    @Serializable
    data class Meta(
        val currentPage: Int,
        val lastPage: Int,
        val perPage: Int,
        val total: Int,
    ) {
        /**
         * For example, currentPage 2 with lastPage 3 gives true, and 3 of 3 gives false.
         */
        val hasNextPage: Boolean get() = currentPage < lastPage
    }
}
