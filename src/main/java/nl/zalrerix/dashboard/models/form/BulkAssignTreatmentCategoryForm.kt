/*
 * Serializable form assigning several treatments, listed by UUID, to one category.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class BulkAssignTreatmentCategoryForm(
    val treatmentUuids: List<String>,
    val categoryUuid: String? = null,
    val newCategoryName: String? = null,
)
