/*
 * Named group of TreatmentResource items with a title and an optional category UUID.
 */
package nl.zalrerix.dashboard.ui.treatments

import nl.zalrerix.dashboard.models.api.TreatmentResource

internal data class TreatmentGroup(
    val id: String,
    val categoryUuid: String?,
    val title: String,
    val treatments: List<TreatmentResource>,
)
