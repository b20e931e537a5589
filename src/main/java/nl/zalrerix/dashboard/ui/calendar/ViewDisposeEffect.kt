/*
 * Disposal handler for the calendar view: it first marks the agenda as not visible, then asks the
 * move manager to commit its pending move with ViewDisappeared as the reason.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.runtime.DisposableEffectResult
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.CalendarMoveManager

internal class ViewDisposeEffect(
    private val manager: AgendaManager,
    private val moveManager: CalendarMoveManager,
) : DisposableEffectResult {
    override fun dispose() {
        manager.updateVisible(false)
        moveManager.commitPendingMove(CalendarMoveManager.CancelReason.ViewDisappeared)
    }
}
