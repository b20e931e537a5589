/*
 * Serializable body carrying only the required name for a new treatment category.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class CreateTreatmentCategoryForm(
    val name: String,
)
