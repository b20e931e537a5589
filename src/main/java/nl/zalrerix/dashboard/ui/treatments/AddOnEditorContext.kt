/*
 * Pairs an id with an optional TreatmentResource, which may be null.
 */
package nl.zalrerix.dashboard.ui.treatments

import nl.zalrerix.dashboard.models.api.TreatmentResource

internal data class AddOnEditorContext(val id: String, val addOn: TreatmentResource?)
