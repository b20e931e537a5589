/*
 * Serializable form carrying a required list of add-on UUIDs, with no default.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class ReuseAddOnsForm(
    val addOnUuids: List<String>,
)
