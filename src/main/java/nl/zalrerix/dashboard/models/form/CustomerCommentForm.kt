/*
 * Serializable payload whose single string field, body, kotlinx.serialization encodes and decodes.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class CustomerCommentForm(
    val body: String
)
