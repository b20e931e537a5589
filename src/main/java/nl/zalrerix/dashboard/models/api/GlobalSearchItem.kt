/*
 * Carries one search hit: an id, a title and an optional subtitle.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class GlobalSearchItem(
    val uuid: String,
    val title: String,
    val subtitle: String? = null,
)
