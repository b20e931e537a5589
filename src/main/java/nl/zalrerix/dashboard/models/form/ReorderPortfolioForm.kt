/*
 * Holds a list of integer image ids that kotlinx.serialization can encode and decode.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class ReorderPortfolioForm(
    val imageIds: List<Int>
)
