/*
 * Serializable comment record whose createdAt and booking may be missing from input, then
 * defaulting to null.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class CustomerCommentResource(
    val id: Int,
    val body: String,
    val createdAt: String? = null,
    val author: Author,
    val booking: CustomerDossierBookingReference? = null,
) {
    /**
     * Author holds only a required name.
     */
    @Serializable
    data class Author(val name: String)
}
