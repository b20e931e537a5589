/*
 * Serializable category identified by uuid, with a display name.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

/**
 * orderColumn has a null default, so input may omit it.
 */
@Serializable
data class TreatmentCategoryResource(
    val uuid: String,
    val name: String,
    val orderColumn: Int? = null,
)
