package nl.zalrerix.dashboard.ui.calendar.components

import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource
import nl.zalrerix.dashboard.ui.treatments.foldDiacritics

/**
 * Treatment picker sections. Handles category sections, ungrouped lists, and
 * awkward API lists (repeated category names, missing categories, a category
 * that carries the uncategorized title).
 */
object TreatmentSections {
    data class TreatmentSection(
        val id: String,
        val title: String?,
        val treatments: List<CalendarBookingEditMetadataResource.Treatment>,
    ) {
        companion object {
            /**
             * Category section ids; the fixed ids "ungrouped" and "uncategorized" cover the other
             * two cases.
             */
            fun categoryKey(name: String) = "category:$name"
        }
    }

    /**
     * Null never matches. Otherwise trimmed, diacritic-folded text is compared, so a title that
     * differs only in surrounding spaces or accents counts as the same.
     */
    private fun sameText(a: String?, b: String): Boolean {
        if (a == null) return false
        return foldDiacritics(a.trim()) == foldDiacritics(b.trim())
    }

    /** Treatments not already picked in another slot than [index]. */
    fun filterExcludingIndex(
        index: Int,
        treatments: List<CalendarBookingEditMetadataResource.Treatment>,
        uuids: List<String>,
    ): List<CalendarBookingEditMetadataResource.Treatment> {
        val excludeUuids = uuids.toMutableSet()
        // The slot's own pick stays selectable, so the picker for [index] can still show its
        // current treatment. Example: uuids [a, b] with index 0 excludes only b.
        uuids.getOrNull(index)?.let { excludeUuids.remove(it) }
        return treatments.filter { it.uuid !in excludeUuids }
    }

    /**
     * Update one treatment slot, or append when [index] is out of range.
     * A uuid already in the list is never assigned to a second slot.
     */
    fun replaceOrAppend(
        uuid: String,
        index: Int,
        uuids: List<String>,
    ): List<String> =
        when {
            // Assigning a uuid that another slot already holds leaves the list unchanged instead
            // of creating a duplicate. Example: [a, b] with uuid b at index 0 gives [a, b]; uuid c
            // at index 5 gives [a, b, c].
            index in uuids.indices -> {
                if (uuids[index] == uuid) {
                    uuids
                } else if (uuid in uuids) {
                    uuids
                } else {
                    uuids.toMutableList().also { it[index] = uuid }
                }
            }
            uuid in uuids -> uuids
            else -> uuids + uuid
        }

    fun shouldLoadCatalogue(
        treatments: List<CalendarBookingEditMetadataResource.Treatment>,
        isEmployee: Boolean,
        catalogueLoaded: Boolean,
    ): Boolean {
        // Whenever a treatment carries its own category fields, this is false, whatever the
        // account type and catalogue state are.
        if (with(BookingTreatmentCategoryIndex) { treatments.hasFlaggedEntry() }) return false
        return !isEmployee && !catalogueLoaded
    }

    /**
     * Filter by [query], group by category in index order, catch treatments
     * without a listed category into a section titled [uncategorizedTitle], and
     * merge them into an existing category with that title when there is one.
     */
    fun buildSections(
        treatments: List<CalendarBookingEditMetadataResource.Treatment>,
        categoryIndex: BookingTreatmentCategoryIndex,
        query: String,
        uncategorizedTitle: String,
    ): List<TreatmentSection> {
        val q = foldDiacritics(query.trim())
        val filtered =
            treatments.filter { t ->
                if (q.isEmpty()) return@filter true
                // Matching the category name as well means a search for a category shows all of
                // its treatments.
                if (foldDiacritics(t.name).contains(q)) return@filter true
                categoryIndex.nameByTreatmentUuid[t.uuid]?.let { cat ->
                    foldDiacritics(cat).contains(q)
                } == true
            }
        // No matches gives no sections at all, not an empty ungrouped section.
        if (filtered.isEmpty()) return emptyList()

        val anyGrouped =
            filtered.any { categoryIndex.nameByTreatmentUuid[it.uuid] != null }
        // With no categorized match there is a single section, and it has a null title.
        if (!anyGrouped) {
            return listOf(TreatmentSection(id = "ungrouped", title = null, treatments = filtered))
        }

        val consumed = mutableSetOf<String>()
        val sections = mutableListOf<TreatmentSection>()

        for (name in categoryIndex.order) {
            // A name repeated in the order yields only one section, which also keeps category ids
            // unique.
            if (!consumed.add(name)) continue
            val inCat =
                filtered.filter { categoryIndex.nameByTreatmentUuid[it.uuid] == name }
            if (inCat.isNotEmpty()) {
                sections.add(
                    TreatmentSection(
                        id = TreatmentSection.categoryKey(name),
                        title = name,
                        treatments = inCat,
                    ),
                )
            }
        }

        val other =
            filtered.filter { t ->
                val cat = categoryIndex.nameByTreatmentUuid[t.uuid]
                // Treatments whose category is missing from the order end up here along with
                // uncategorized ones.
                cat == null || cat !in consumed
            }
        if (other.isNotEmpty()) {
            // A category that already carries the uncategorized title takes these at its end, so
            // two sections never share that title.
            val existingIdx = sections.indexOfFirst { sameText(it.title, uncategorizedTitle) }
            if (existingIdx >= 0) {
                val existing = sections[existingIdx]
                sections[existingIdx] =
                    existing.copy(treatments = existing.treatments + other)
            } else {
                sections.add(
                    TreatmentSection(
                        id = "uncategorized",
                        title = uncategorizedTitle,
                        treatments = other,
                    ),
                )
            }
        }

        return sections
    }
}
