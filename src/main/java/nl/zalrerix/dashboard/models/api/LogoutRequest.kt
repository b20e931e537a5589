/*
 * Serializable logout body whose optional pushToken defaults to null when none is given.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class LogoutRequest(
    val pushToken: String? = null,
)
