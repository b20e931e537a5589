package nl.zalrerix.dashboard.ui.calendar.components

import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource
import nl.zalrerix.dashboard.models.api.TreatmentCategoryResource
import nl.zalrerix.dashboard.models.api.TreatmentResource
import nl.zalrerix.dashboard.ui.treatments.foldDiacritics

/**
 * The category name of each treatment and the order in which the categories are shown. Empty when
 * no categories are known.
 *
 * Built from the booking edit metadata when any of its entries carries category fields, otherwise
 * from the categories attached to the treatment resources.
 */
data class BookingTreatmentCategoryIndex
    (
    /** treatment uuid → category name */
    val nameByTreatmentUuid: Map<String, String> = emptyMap(),
    /** category names in display order */
    val order: List<String> = emptyList(),
)
{
    companion object
    {
        /** Null when no metadata entry carries category fields. */
        fun fromMetadata(metadata: List<CalendarBookingEditMetadataResource.Treatment>,
                         categories: List<TreatmentCategoryResource>): BookingTreatmentCategoryIndex?
        {
            // Null lets create fall back to the treatment resources. A flagged list whose names
            // are all empty still yields an empty index, not a fallback.
            if (!metadata.hasFlaggedEntry()) return null

            val nameByUuid = buildMap {
                for (treatment in metadata) {
                    // Entries with a null or empty category name are left out of the map. A
                    // repeated uuid keeps the last entry's name.
                    val category = treatment.categoryName?.takeIf { it.isNotEmpty() } ?: continue
                    put(treatment.uuid, category)
                }
            }
            val names = nameByUuid.values.toSet()

            // Keeps the category list's order but drops categories no metadata entry uses.
            val leading = categories.map()
                { it.name } .filter { it in names }
            val trailing = (names - leading.toSet())
                //  Names missing from the category list: diacritics-insensitive order,
                //  ties broken by the exact name.
                .sortedWith(compareBy<String> { it.foldDiacritics() }.thenBy { it })

            return BookingTreatmentCategoryIndex(
                nameByTreatmentUuid = nameByUuid,
                order               = (leading + trailing).distinct()
                )
        }

        fun create(  metadata  : List<CalendarBookingEditMetadataResource.Treatment>
                        , treatments: List<TreatmentResource>
                        , categories: List<TreatmentCategoryResource>
                        )
                    : BookingTreatmentCategoryIndex
        {
            return fromMetadata(metadata, categories)
                    ?: fromTreatments(treatments, categories)
        }

        /** Whether any metadata entry carries category fields. */
        fun List<CalendarBookingEditMetadataResource.Treatment>.hasFlaggedEntry(): Boolean
                = any { (it.hasCategoryFields) }

        /** Builds the index from the categories attached to the treatment resources. */
        fun fromTreatments(treatments: List<TreatmentResource>,
                           categories: List<TreatmentCategoryResource>): BookingTreatmentCategoryIndex
        {
            val nameByUuid = buildMap {
                for (treatment in treatments) {
                    // Treatments without a category, or whose category has no name, get no entry.
                    val category = treatment.category ?: continue
                    val name = category.name ?: continue
                    put(treatment.uuid, name)
                }
            }
            // The category list's order first, then any category name the treatments carry
            // that isn't in the category list.
            val order = (categories.map { it.name } + treatments.mapNotNull { it.category?.name }).distinct()
            // Unlike fromMetadata, the order also keeps listed categories that no treatment uses.
            return BookingTreatmentCategoryIndex(nameByUuid, order)
        }
    }
}
