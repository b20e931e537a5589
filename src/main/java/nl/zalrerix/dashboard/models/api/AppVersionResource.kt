/*
 * Serializable version-check record for one platform; storeUrl alone may be missing from input and
 * then defaults to null.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class AppVersionResource(
    val platform: String,
    val currentVersion: String,
    val minimumVersion: String,
    val updateRequired: Boolean,
    val storeUrl: String? = null,
)
