package nl.zalrerix.dashboard.ui.company

import nl.zalrerix.dashboard.models.api.PriceRuleResource

/** Whether the open sheet is for a new rule or editing one. */
sealed interface EditorMode {
    data object Create : EditorMode

    /**
     * Carries the rule being edited; Create has no rule to prefill from.
     */
    data class Edit(val rule: PriceRuleResource) : EditorMode
}
