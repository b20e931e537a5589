/*
 * Serializable reply that wraps one required message string.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class MessageResponse(val message: String)
