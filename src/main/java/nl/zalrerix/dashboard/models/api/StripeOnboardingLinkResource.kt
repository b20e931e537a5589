/*
 * Serializable holder for one URL string, read from or written as JSON.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class StripeOnboardingLinkResource(
    val url: String,
)
