/*
 * Turns a flat treatment list into display groups: one group per category that holds at least one
 * treatment, in the order of categories, then one trailing group with the fixed id "other" built
 * from what TreatmentManager.mergeTreatments returns.
 */
package nl.zalrerix.dashboard.ui.treatments

import nl.zalrerix.dashboard.managers.TreatmentManager
import nl.zalrerix.dashboard.models.api.TreatmentCategoryResource
import nl.zalrerix.dashboard.models.api.TreatmentResource

/**
 * The treatments grouped per category, in the categories' order; a category without treatments
 * gives no group. Treatments without a known category come last, under [otherTitle].
 */
internal fun groupTreatmentsByCategory(
    treatments: List<TreatmentResource>,
    categories: List<TreatmentCategoryResource>,
    otherTitle: String,
): List<TreatmentGroup> {
    // Matching is by category uuid only, so a treatment with a null category joins no group here.
    val groups = categories.mapNotNull { category ->
        val inCategory = treatments.filter { it.category?.uuid == category.uuid }
        if (inCategory.isEmpty()) null
        else TreatmentGroup(id = category.uuid, categoryUuid = category.uuid, title = category.name, treatments = inCategory)
    }
    val others = TreatmentManager.mergeTreatments(treatments, categories)
    return if (others.isEmpty()) groups
    else groups + TreatmentGroup(id = "other", categoryUuid = null, title = otherTitle, treatments = others)
}
