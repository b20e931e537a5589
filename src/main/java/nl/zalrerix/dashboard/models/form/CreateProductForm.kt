/*
 * Serializable product-creation body; all four fields are required because none declares a
 * default.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class CreateProductForm(
    val name: String,
    val price: Int,
    val isActive: Boolean,
    val sortOrder: Int,
)
