/*
 * Serializable pair of strings: a requirement and its accompanying code.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class StripeRequirementError(
    val requirement: String,
    val code: String,
)
