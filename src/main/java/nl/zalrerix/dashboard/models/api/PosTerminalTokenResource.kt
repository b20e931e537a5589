/*
 * Holds a secret string and a location id as one kotlinx-serializable value.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class PosTerminalTokenResource(
    val secret: String,
    val locationId: String,
)
