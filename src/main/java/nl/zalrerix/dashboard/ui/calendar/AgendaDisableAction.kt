/*
 * Disposable effect result that switches the given AgendaManager off by calling setEnabled(false)
 * when disposed.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.runtime.DisposableEffectResult
import nl.zalrerix.dashboard.managers.AgendaManager

class AgendaDisableAction(private val manager: AgendaManager) : DisposableEffectResult {
    override fun dispose() {
        manager.setEnabled(false)
    }
}
