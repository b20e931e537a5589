/*
 * Serializable portfolio image carrying full and thumbnail URLs plus ordering.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class PortfolioImageResource(
    val id: Int,
    val url: String,
    val thumbnailUrl: String,
    val order: Int,
)
