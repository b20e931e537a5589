package nl.zalrerix.dashboard.ui.treatments

import nl.zalrerix.dashboard.models.api.TreatmentResource

/**
 * UI-vrije logica voor het koppelen van add-ons. Een parent-behandeling
 * kan meerdere add-ons hebben. De lijst toont add-ons gegroepeerd per parent.
 */
object TreatmentAddOnLinker {

    data class Entry(
        val addOn: TreatmentResource,
        val parent: TreatmentResource,
    )

    /** Totaal aantal add-ons over alle behandelingen. */
    fun countAddOns(treatments: List<TreatmentResource>): Int =
        treatments.sumOf { treatment -> treatment.addOns?.size ?: 0 }

    /** Groep parents + hun gefilterde add-ons; parents zonder overgebleven add-ons vallen weg. */
    fun groupMatching(
        treatments: List<TreatmentResource>,
        query: String,
    ): List<Group> {
        // The query is trimmed once here. `matchesQuery` does not trim, so callers get
        // whitespace-insensitive matching only through this step.
        val trimmed = query.trim()
        return treatments.mapNotNull { treatment ->
            val allAddOns = treatment.addOns.orEmpty()
            // An empty query counts as a match for every parent, so every add-on is kept.
            val parentMatches = trimmed.isEmpty() || treatment.name.matchesQuery(trimmed)
            val matchingAddOns = if (trimmed.isEmpty()) {
                allAddOns
            } else if (parentMatches) {
                // Als parent matcht: toon alle add-ons.
                allAddOns
            } else {
                // Add-ons are filtered by name only when the parent name does not match.
                allAddOns.filter { it.name.matchesQuery(trimmed) }
            }
            // A parent with no add-ons left is dropped, even when the query is empty or its own
            // name matches.
            if (matchingAddOns.isEmpty()) null
            else Group(parent = treatment, addOns = matchingAddOns)
        }
    }

    /** Zoekt de add-on met deze uuid samen met zijn parent. */
    fun findAddOnEntry(uuid: String, treatments: List<TreatmentResource>): Entry? {
        // The first parent in list order that holds this uuid wins. The `return` inside the inline
        // `forEach` leaves the whole function.
        treatments.forEach { treatment ->
            val match = treatment.addOns.orEmpty().firstOrNull { it.uuid == uuid }
            if (match != null) return Entry(match, parent = treatment)
        }
        return null
    }

    /** Alle andere behandelingen als koppeldoel, gemarkeerd als er al een add-on met dezelfde naam aan hangt. */
    fun linkTargets(entry: Entry, treatments: List<TreatmentResource>): List<LinkTarget> =
        treatments
            .filterNot { it.uuid == entry.parent.uuid }
            .map { candidate ->
                LinkTarget(
                    treatment = candidate,
                    isAlreadyLinked = candidate.addOns.orEmpty().any {
                        // Names count as equal after trimming and removing diacritics on both
                        // sides. The add-on's own parent is excluded before this check.
                        it.name matchesText entry.addOn.name
                    },
                )
            }

    /**
     * This is the subset of `linkTargets` that already carries an add-on with the same name.
     */
    fun alreadyLinked(entry: Entry, treatments: List<TreatmentResource>): List<TreatmentResource> =
        linkTargets(entry, treatments)
            .filter { it.isAlreadyLinked }
            .map { it.treatment }

    // Fold beide zijden voor consistente vergelijking.
    private infix fun String.matchesQuery(query: String): Boolean =
        foldDiacritics().contains(query.foldDiacritics())

    private infix fun String.matchesText(other: String): Boolean =
        trim().foldDiacritics() == other.trim().foldDiacritics()

    /** Parent met zijn gematchte add-ons. */
    data class Group(
        val parent: TreatmentResource,
        val addOns: List<TreatmentResource>,
    ) {
        val parentKey: String get() = parent.uuid
    }

    /** Andere behandeling met een indicatie of de add-on er al aan gekoppeld is. */
    data class LinkTarget(
        val treatment: TreatmentResource,
        val isAlreadyLinked: Boolean,
    )
}
