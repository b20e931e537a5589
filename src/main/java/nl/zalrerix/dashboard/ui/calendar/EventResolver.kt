package nl.zalrerix.dashboard.ui.calendar

import nl.zalrerix.dashboard.managers.CalendarMoveManager

/**
 * Picks the overlap prompt to show: none without a create prompt, otherwise the move prompt if there is
 * one, otherwise the create prompt unless it is hidden for a staged create.
 */
internal object EventResolver {
    /**
     * Without a create prompt, the move prompt is ignored too. The staged-create flag only hides
     * the create prompt, never a move prompt.
     */
    fun resolve(createPrompt: CalendarMoveManager.OverlapPrompt?, movePrompt: CalendarMoveManager.OverlapPrompt?, hidePromptForStagedCreate: Boolean): CalendarMoveManager.OverlapPrompt? = when {
        createPrompt == null -> null
        movePrompt != null -> movePrompt
        hidePromptForStagedCreate -> null
        else -> createPrompt
    }
}
