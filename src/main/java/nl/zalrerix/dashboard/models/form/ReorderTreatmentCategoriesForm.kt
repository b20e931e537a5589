/*
 * Holds a list of category UUID strings that kotlinx.serialization can encode and decode.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class ReorderTreatmentCategoriesForm(
    val categoryUuids: List<String>
)
