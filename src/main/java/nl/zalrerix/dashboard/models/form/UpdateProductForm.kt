/*
 * Holds a product update in which all four fields are required and none has a default.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class UpdateProductForm(
    val name: String,
    val price: Int,
    val isActive: Boolean,
    val sortOrder: Int,
)
