/*
 * Serializable form wrapping one required list of TreatmentAssignment entries, with no default
 * value.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class SyncEmployeeTreatmentsForm(
    val treatments: List<TreatmentAssignment>,
)
