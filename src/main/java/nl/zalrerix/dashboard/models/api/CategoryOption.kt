/*
 * Serializable pair of two required strings, value and label, with no defaults.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class CategoryOption(val value: String, val label: String)
