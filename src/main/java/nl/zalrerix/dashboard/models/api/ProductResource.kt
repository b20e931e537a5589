/*
 * Holds one product in the form kotlinx.serialization reads and writes.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class ProductResource(
    val uuid: String,
    val name: String,
    val price: Int,
    val isActive: Boolean,
    val sortOrder: Int,
    val createdAt: String? = null,
    val updatedAt: String? = null,
)
