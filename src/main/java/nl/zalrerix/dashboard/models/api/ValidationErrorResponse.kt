package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

/**
 * The validation-error envelope: field name to a list of messages.
 */
@Serializable
data class ValidationErrorResponse(
    val message: String = "",
    val errors: Map<String, List<String>> = emptyMap(),
)
