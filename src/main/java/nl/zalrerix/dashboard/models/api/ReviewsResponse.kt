/*
 * Describes a paged reviews API response: review resources plus page position and rating summary
 * metadata.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class ReviewsResponse(
    val data: List<ReviewResource>,
    val meta: Meta,
) {
    @Serializable
    data class Meta(
        val currentPage: Int,
        val lastPage: Int,
        val averageRating: Double? = null,
        val reviewCount: Int = 0,
    )
}
