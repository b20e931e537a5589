/*
 * Serializable request body whose only field is a single password string.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class DeleteAccountRequest(
    val password: String
)
