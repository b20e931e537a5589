/*
 * Serializable form holding a list of treatment UUIDs and an optional category UUID that defaults
 * to null.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class ReorderTreatmentsForm(
    val categoryUuid: String? = null,
    val treatmentUuids: List<String>,
)
