package nl.zalrerix.dashboard.onboarding

import nl.zalrerix.dashboard.models.api.TreatmentResource

/** Whether the sheet adds a new entry or edits the given treatment. */
sealed interface OverrideSheetMode {
    data object Add : OverrideSheetMode
    /**
     * As a data class, two Edit values are equal when their treatments are equal.
     */
    data class Edit(val treatment: TreatmentResource) : OverrideSheetMode
}
