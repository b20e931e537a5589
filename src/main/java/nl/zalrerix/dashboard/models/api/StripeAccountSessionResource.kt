/*
 * Wraps the single client secret string from a Stripe account session response.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class StripeAccountSessionResource(
    val clientSecret: String,
)
