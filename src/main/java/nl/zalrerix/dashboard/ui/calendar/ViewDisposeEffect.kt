package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.runtime.DisposableEffectResult
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.AgendaRescheduleUndoCoordinator

private class ViewDisposeEffect(
    private val manager: AgendaManager,
    private val moveManager: AgendaRescheduleUndoCoordinator,
) : DisposableEffectResult {
    /**
     * Marks the agenda hidden first, then commits any pending move with ViewDisappeared as the
     * reason.
     */
    override fun dispose() {
        manager.setVisible(false)
        moveManager.commitPendingMove(AgendaRescheduleUndoCoordinator.CancelReason.ViewDisappeared)
    }
}
