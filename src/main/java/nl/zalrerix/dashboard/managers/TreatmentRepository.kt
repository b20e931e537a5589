/*
 * Holds treatments and treatment categories in two MutableStateFlows, each starting empty. Every
 * update builds a new list and assigns it to value, so the previous list object is never modified.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.flow.MutableStateFlow
import nl.zalrerix.dashboard.models.api.TreatmentCategoryResource
import nl.zalrerix.dashboard.models.api.TreatmentResource

class TreatmentRepository {
    val treatments = MutableStateFlow<List<TreatmentResource>>(emptyList())
    val treatmentCategories = MutableStateFlow<List<TreatmentCategoryResource>>(emptyList())

    fun setTreatments(list: List<TreatmentResource>) {
        treatments.value = list
    }

    fun setTreatmentCategories(list: List<TreatmentCategoryResource>) {
        treatmentCategories.value = list
    }

    fun upsertTreatment(treatment: TreatmentResource) {
        val list = treatments.value
        // Matches by uuid: with no match the item is appended at the end, and with a match it
        // replaces the first such item at the same index, keeping order.
        val index = list.indexOfFirst { it.uuid == treatment.uuid }
        val next = if (index < 0) {
            list + treatment
        } else {
            // Copying keeps the old list unchanged for anyone already holding it; StateFlow skips
            // emission if the new list equals the old.
            list.toMutableList().also { it[index] = treatment }
        }
        treatments.value = next
    }

    fun upsertTreatmentCategory(category: TreatmentCategoryResource) {
        val list = treatmentCategories.value
        val index = list.indexOfFirst { it.uuid == category.uuid }
        val next = if (index < 0) {
            list + category
        } else {
            list.toMutableList().also { it[index] = category }
        }
        treatmentCategories.value = next
    }

    fun clear() {
        treatments.value = emptyList()
        treatmentCategories.value = emptyList()
    }
}
