/*
 * Describes a serializable add-on with price, duration, an optional parent treatment, and a usage
 * count that defaults to one.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

/**
 * When deserializing, fields with defaults may be missing from the input, but uuid, name, price
 * and duration are required.
 */
@Serializable
data class ReusableAddOnResource(
    val uuid: String,
    val name: String,
    val description: String? = null,
    val price: Int,
    val duration: Int,
    val parentTreatment: ParentTreatment? = null,
    val usageCount: Int = 1,
) {
    @Serializable
    data class ParentTreatment(
        val uuid: String,
        val name: String,
    )
}
