/*
 * Small pure helpers for text checks and for building the category choice list.
 */
package nl.zalrerix.dashboard.ui.company

import nl.zalrerix.dashboard.models.api.CompanyCategory

internal object TextHelper {
    fun isFirstBlankSecondNotBlank(first: String, second: String?): Boolean =
        first.isBlank() && !second.isNullOrBlank()

    /**
     * Whitespace-only input such as "  " trims to an empty string and so becomes null.
     */
    fun trimToNull(value: String): String? = value.trim().ifEmpty { null }

    fun getItemsOrDefault(chamberOfCommerceId: String?): List<CompanyCategory?> {
        return if (chamberOfCommerceId != null) {
            CompanyCategory.entries
        } else {
            // Without a chamber of commerce id, a leading null entry is added, giving a list like
            // [null, first category, …].
            listOf(null) + CompanyCategory.entries
        }
    }
}
