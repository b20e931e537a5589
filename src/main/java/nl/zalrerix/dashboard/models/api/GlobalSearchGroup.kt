/*
 * Pairs a search result type with its items and exposes the type's wire string.
 */
package nl.zalrerix.dashboard.models.api

data class GlobalSearchGroup(
    val type: GlobalSearchType,
    val items: List<GlobalSearchItem>,
) {
    val typeValue: String
        get() = type.rawValue
}
