/*
 * Decoded search payload: each raw group's string type is mapped to a GlobalSearchType to give
 * typed GlobalSearchGroup lists, and a missing groups or items key decodes as an empty list.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class GlobalSearchResponse(
    val groups: List<RawGroup> = emptyList(),
) {
    @Serializable
    data class RawGroup(
        val type: String,
        val items: List<GlobalSearchItem> = emptyList(),
    )

    // Groups whose type is not a known search type are skipped.
    fun toResultGroups(): List<GlobalSearchGroup> =
        groups.mapNotNull { raw ->
            GlobalSearchType.fromRawValue(raw.type)?.let { type ->
                GlobalSearchGroup(type = type, items = raw.items)
            }
        }

    /**
     * Rebuilds the typed groups on every call, then drops any group with no items.
     */
    fun nonEmptyGroups(): List<GlobalSearchGroup> =
        toResultGroups().filter { it.items.isNotEmpty() }
}
