package nl.zalrerix.dashboard.ui.notifications

import androidx.compose.d.K
import nl.zalrerix.dashboard.managers.NotificationManager

/**
 * Disposal callback that calls [NotificationManager.setActive] with false.
 */
internal class ManagerDisposeCallback(private val manager: NotificationManager) : K {
    /**
     * Only ever passes false; nothing here marks the manager active.
     */
    override fun a() {
        manager.setActive(false)
    }
}
